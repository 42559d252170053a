/*
 * Models a payload of a banner list plus a category tree that is at most four levels deep.
 * FristCategoryBean is the top level, and each level holds a list named cat_id of the next level
 * down: CatIdBeanXX, then CatIdBeanX, then CatIdBean, which has no cat_id list and so ends the
 * tree. Every level repeats the same name, haschild, id and cat_img fields with plain accessors,
 * and BannerBean adapts its own fields to IconEntity so banners can be handed to code that expects
 * that interface. Nothing here validates, copies or defaults the lists, so any of them may be
 * null.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class ConsumpIndexBean {

    /**
     * Both lists are returned and stored by reference; a caller that mutates the list from
     * getBanner changes this object's state.
     */
    public List<BannerBean> banner;
    public List<FristCategoryBean> frist_category;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<FristCategoryBean> getFrist_category() {
        return frist_category;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setFrist_category(List<FristCategoryBean> frist_category) {
        this.frist_category = frist_category;
    }

    /**
     * getIcon and getPic both read pic, so the image seen through IconEntity and through the bean
     * getter is always the same value, and setPic changes both.
     */
    public static class BannerBean implements IconEntity {

        /**
         * position_name, link_man and tc_type are carried as plain strings with no meaning
         * assigned in this class.
         */
        public String position_name;
        public int adsense_id;
        public String link;
        public String pic;
        public String link_man;
        public String name;
        public String tc_type;

        public int getAdsense_id() {
            return adsense_id;
        }

        @Override
        public String getIcon() {
            return pic;
        }

        public String getLink() {
            return link;
        }

        public String getLink_man() {
            return link_man;
        }

        @Override
        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getTc_type() {
            return tc_type;
        }

        public void setAdsense_id(int adsense_id) {
            this.adsense_id = adsense_id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLink_man(String link_man) {
            this.link_man = link_man;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        public void setTc_type(String tc_type) {
            this.tc_type = tc_type;
        }
    }

    /**
     * Top category level; cat_id here is a list of child categories rather than a number, while id
     * is the category's own numeric id.
     */
    public static class FristCategoryBean {

        public String name;
        /**
         * haschild is stored as given and never checked against cat_id, so it can report children
         * while cat_id is null or empty, or the reverse; code walking the tree should test the
         * list itself.
         */
        public int haschild;
        public int id;
        public String cat_img;
        public List<CatIdBeanXX> cat_id;

        public List<CatIdBeanXX> getCat_id() {
            return cat_id;
        }

        public String getCat_img() {
            return cat_img;
        }

        public int getHaschild() {
            return haschild;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCat_id(List<CatIdBeanXX> cat_id) {
            this.cat_id = cat_id;
        }

        public void setCat_img(String cat_img) {
            this.cat_img = cat_img;
        }

        public void setHaschild(int haschild) {
            this.haschild = haschild;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Second level, same shape as its parent, with cat_id holding the third-level CatIdBeanX
         * entries.
         */
        public static class CatIdBeanXX {

            public String name;
            public int haschild;
            public int id;
            public String cat_img;
            public List<CatIdBeanX> cat_id;

            public List<CatIdBeanX> getCat_id() {
                return cat_id;
            }

            public String getCat_img() {
                return cat_img;
            }

            public int getHaschild() {
                return haschild;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setCat_id(List<CatIdBeanX> cat_id) {
                this.cat_id = cat_id;
            }

            public void setCat_img(String cat_img) {
                this.cat_img = cat_img;
            }

            public void setHaschild(int haschild) {
                this.haschild = haschild;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Third level; its accessors are ordered differently from the other levels but behave
             * identically, and cat_id holds the fourth-level CatIdBean entries.
             */
            public static class CatIdBeanX {

                public String name;
                public int haschild;
                public int id;
                public String cat_img;
                public List<CatIdBean> cat_id;

                public List<CatIdBean> getCat_id() {
                    return cat_id;
                }

                public void setCat_id(List<CatIdBean> cat_id) {
                    this.cat_id = cat_id;
                }

                public String getCat_img() {
                    return cat_img;
                }

                public int getHaschild() {
                    return haschild;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setCat_img(String cat_img) {
                    this.cat_img = cat_img;
                }

                public void setHaschild(int haschild) {
                    this.haschild = haschild;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Fourth and deepest level: it has no cat_id field, so a recursive walk over the
                 * tree must stop here, and deeper nesting has nowhere to be stored.
                 */
                public static class CatIdBean {
                    public String name;
                    public int haschild;
                    public int id;
                    public String cat_img;

                    public String getCat_img() {
                        return cat_img;
                    }

                    public int getHaschild() {
                        return haschild;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setCat_img(String cat_img) {
                        this.cat_img = cat_img;
                    }

                    public void setHaschild(int haschild) {
                        this.haschild = haschild;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
