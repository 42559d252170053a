/*
 * Pairs a list of navigation entries with a list of banners, both stored and returned by reference
 * without checks. Its BannerBean is a separate type from the one in ConsumpIndexBean, has
 * different fields and does not implement IconEntity, so the two cannot be used interchangeably.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class CouponCateBean {

    public List<NavBean> nav;
    public List<BannerBean> banner;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<NavBean> getNav() {
        return nav;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setNav(List<NavBean> nav) {
        this.nav = nav;
    }

    public static class NavBean {

        public String cateid;
        public String name;
        /**
         * isClick defaults to false and has a getter named isClick() but no setter, so a selection
         * state can be changed only by writing the public field directly.
         */
        public boolean isClick;
        /**
         * quan is an int and reads as 0 when never set, so a zero cannot be told apart from an
         * unset value.
         */
        public int quan;

        public String getCateid() {
            return cateid;
        }

        public String getName() {
            return name;
        }

        public int getQuan() {
            return quan;
        }

        public boolean isClick() {
            return isClick;
        }

        public void setCateid(String cateid) {
            this.cateid = cateid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQuan(int quan) {
            this.quan = quan;
        }
    }

    /**
     * The nav entries use a string cateid while cate_id here is an int, so matching a banner to a
     * nav entry needs a conversion.
     */
    public static class BannerBean {

        public int adsense_id;
        public int page_view_id;
        public int cate_id;
        public String pic;
        public String link_color;
        public String position_name;
        public String name;

        public int getAdsense_id() {
            return adsense_id;
        }

        public int getCate_id() {
            return cate_id;
        }

        public String getLink_color() {
            return link_color;
        }

        public String getName() {
            return name;
        }

        public int getPage_view_id() {
            return page_view_id;
        }

        public String getPic() {
            return pic;
        }

        public String getPosition_name() {
            return position_name;
        }

        public void setAdsense_id(int adsense_id) {
            this.adsense_id = adsense_id;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public void setLink_color(String link_color) {
            this.link_color = link_color;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPage_view_id(int page_view_id) {
            this.page_view_id = page_view_id;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }
    }
}
