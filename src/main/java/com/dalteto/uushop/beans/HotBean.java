/*
 * Wraps a reply with an int code and a DataBean holding two lists, BannerBean entries and NavBean
 * entries. Unlike most neighbouring beans, every level has both getters and setters, so an object
 * can be built up by calls as well as by writing public fields, and both routes reach the same
 * fields. Nothing checks values: a null data or null list is returned as is, and code reading
 * getData().getBanner() must handle either being null.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class HotBean {

    /**
     * An int with no meaning enforced here; callers decide which values count as success.
     */
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a HotBean instance and moved between replies.
     */
    public static class DataBean {
        public List<BannerBean> banner;
        public List<NavBean> nav;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<NavBean> getNav() {
            return nav;
        }

        /**
         * Stores the given list reference itself, so later changes to that list show through
         * getBanner.
         */
        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public void setNav(List<NavBean> nav) {
            this.nav = nav;
        }

        /**
         * displayorder is a String here but an int in NavBean, so sorting banners by it compares
         * text unless callers parse it: "10" sorts before "9" as text.
         */
        public static class BannerBean {

            public String displayorder;
            public int id;
            /**
             * is_show and jump are plain ints; no method here tests them or limits their range.
             */
            public int is_show;
            public int jump;
            public String title;
            public String title2;
            public String titlecolor;
            public String toppic;
            public int uniacid;

            public String getDisplayorder() {
                return displayorder;
            }

            public int getId() {
                return id;
            }

            public int getIs_show() {
                return is_show;
            }

            public int getJump() {
                return jump;
            }

            public String getTitle() {
                return title;
            }

            public String getTitle2() {
                return title2;
            }

            public String getTitlecolor() {
                return titlecolor;
            }

            public String getToppic() {
                return toppic;
            }

            public int getUniacid() {
                return uniacid;
            }

            public void setDisplayorder(String displayorder) {
                this.displayorder = displayorder;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public void setJump(int jump) {
                this.jump = jump;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitle2(String title2) {
                this.title2 = title2;
            }

            public void setTitlecolor(String titlecolor) {
                this.titlecolor = titlecolor;
            }

            public void setToppic(String toppic) {
                this.toppic = toppic;
            }

            public void setUniacid(int uniacid) {
                this.uniacid = uniacid;
            }
        }

        /**
         * Holds cateid, jdcateid and parentid as independent ints; no method here resolves
         * parentid to another entry or checks that any id is present.
         */
        public static class NavBean {

            public int cateid;
            public int displayorder;
            public String icon;
            public int id;
            public int jdcateid;
            public int jump;
            public String name;
            public int parentid;
            public int status;
            /**
             * tpl and url are returned as stored, and are null if never set.
             */
            public String tpl;
            public int uniacid;
            public String url;

            public int getCateid() {
                return cateid;
            }

            public int getDisplayorder() {
                return displayorder;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public int getJdcateid() {
                return jdcateid;
            }

            public int getJump() {
                return jump;
            }

            public String getName() {
                return name;
            }

            public int getParentid() {
                return parentid;
            }

            public int getStatus() {
                return status;
            }

            public String getTpl() {
                return tpl;
            }

            public int getUniacid() {
                return uniacid;
            }

            public String getUrl() {
                return url;
            }

            public void setCateid(int cateid) {
                this.cateid = cateid;
            }

            /**
             * Takes an int, so a value copied from BannerBean.displayorder needs Integer.parseInt,
             * which throws NumberFormatException for text that is not a number.
             */
            public void setDisplayorder(int displayorder) {
                this.displayorder = displayorder;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setJdcateid(int jdcateid) {
                this.jdcateid = jdcateid;
            }

            public void setJump(int jump) {
                this.jump = jump;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParentid(int parentid) {
                this.parentid = parentid;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTpl(String tpl) {
                this.tpl = tpl;
            }

            public void setUniacid(int uniacid) {
                this.uniacid = uniacid;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
