/*
 * Holds a category tree four levels deep, one class per level, filled through public fields or
 * setters and read back through getters. Each level from CategoryBean down to CatIdBeanX has the
 * same four scalar fields plus a cat_id list of the next nested class. CatIdBean, the deepest
 * level, has no list, so the tree can be no deeper than four levels. No method checks or links
 * values across levels: each object only stores what it is given.
 */
package com.dalteto.uushop.beans;

import java.util.List;

/**
 * Top level of the tree. Its cat_id list holds CatIdBeanXX objects, not objects of its own type.
 */
public class CategoryBean {

    public int id;
    public String name;
    public String cat_img;
    /**
     * A plain int that is stored and returned as given. Nothing here keeps it consistent with
     * whether cat_id is null, empty or filled.
     */
    public int haschild;
    /**
     * Stays null until set. The getter returns this same list reference, so changes made through
     * it also change this bean.
     */
    public List<CatIdBeanXX> cat_id;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCat_img() {
        return cat_img;
    }

    public int getHaschild() {
        return haschild;
    }

    public List<CatIdBeanXX> getCat_id() {
        return cat_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCat_img(String cat_img) {
        this.cat_img = cat_img;
    }

    public void setHaschild(int haschild) {
        this.haschild = haschild;
    }

    /**
     * Stores the caller's list reference as given, null included, without copying it.
     */
    public void setCat_id(List<CatIdBeanXX> cat_id) {
        this.cat_id = cat_id;
    }

    /**
     * Second level. Its fields match the top level, but its cat_id list holds CatIdBeanX objects.
     */
    public static class CatIdBeanXX {

        public int id;
        public String name;
        public String cat_img;
        public int haschild;
        /**
         * Holds the third level and is null until it is assigned.
         */
        public List<CatIdBeanX> cat_id;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCat_img() {
            return cat_img;
        }

        public int getHaschild() {
            return haschild;
        }

        public List<CatIdBeanX> getCat_id() {
            return cat_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCat_img(String cat_img) {
            this.cat_img = cat_img;
        }

        public void setHaschild(int haschild) {
            this.haschild = haschild;
        }

        public void setCat_id(List<CatIdBeanX> cat_id) {
            this.cat_id = cat_id;
        }

        /**
         * Third level, nested inside CatIdBeanXX. Because it is static, it can be created without
         * an outer instance.
         */
        public static class CatIdBeanX {

            public int id;
            public String name;
            public String cat_img;
            public int haschild;
            /**
             * Holds CatIdBean objects, the leaves of the tree, and is null until set.
             */
            public List<CatIdBean> cat_id;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCat_img() {
                return cat_img;
            }

            public int getHaschild() {
                return haschild;
            }

            public List<CatIdBean> getCat_id() {
                return cat_id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCat_img(String cat_img) {
                this.cat_img = cat_img;
            }

            public void setHaschild(int haschild) {
                this.haschild = haschild;
            }

            public void setCat_id(List<CatIdBean> cat_id) {
                this.cat_id = cat_id;
            }

            /**
             * Fourth and deepest level. Having no cat_id field, it ends the tree whatever haschild
             * holds.
             */
            public static class CatIdBean {

                public int id;
                public String name;
                public String cat_img;
                public int haschild;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getCat_img() {
                    return cat_img;
                }

                public int getHaschild() {
                    return haschild;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setCat_img(String cat_img) {
                    this.cat_img = cat_img;
                }

                public void setHaschild(int haschild) {
                    this.haschild = haschild;
                }
            }
        }
    }
}
