/*
 * Holds a response made of banner pictures, an integer-keyed map of categories and a second
 * category list, where each category carries its own list of item entries. All fields are public,
 * and the outer class and CateItemBean have getters only, so their values arrive by direct field
 * writes. Reference fields stay null and int fields stay 0 until written, and each getter returns
 * the stored object itself, not a copy.
 */
package com.dalteto.uushop.beans;

import java.util.List;
import java.util.Map;

public class DragonCardBean extends BaseErrorData {

    public List<CommonPic> banner_list;
    /**
     * Keyed by Integer, and nothing here checks the key against the CateBean's own id, so the two
     * can differ.
     */
    public Map<Integer, CateBean> list;
    public List<CateBean> lk_cate_list;
    public List<CommonPic> getBanner_list() {
        return banner_list;
    }

    public Map<Integer, CateBean> getList() {
        return list;
    }

    public List<CateBean> getLk_cate_list() {
        return lk_cate_list;
    }

    /**
     * One category with its item list; index is its only field with a setter, so it is the one
     * value that can be changed through an accessor after the others are filled.
     */
    public static class CateBean {

        public int id;
        public String cate_name;
        public String sub_cate_name;
        public int is_public;

        public List<CateItemBean> lk_list;
        public int index;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getCate_name() {
            return cate_name;
        }

        public int getId() {
            return id;
        }

        public int getIs_public() {
            return is_public;
        }

        public List<CateItemBean> getLk_list() {
            return lk_list;
        }
        public String getSub_cate_name() {
            return sub_cate_name;
        }
    }
    /**
     * One item entry; link_color and ad_code_bg are plain strings, and no format is enforced on
     * them here.
     */
    public static class CateItemBean {
        public int cate_id;
        public int is_phone;
        public String link;
        public String link_color;
        public String position_name;
        public String ad_name;
        public String ad_title_name;
        public String ad_code_bg;
        public int adsense_id;
        public String pic;

        public int getCate_id() {
            return cate_id;
        }

        public int getIs_phone() {
            return is_phone;
        }

        public String getLink() {
            return link;
        }

        public String getLink_color() {
            return link_color;
        }
        public String getPosition_name() {
            return position_name;
        }
        public int getAdsense_id() {
            return adsense_id;
        }

        public String getPic() {
            return pic;
        }
        public String getAd_name() {
            return ad_name;
        }
        public String getAd_title_name() {
            return ad_title_name;
        }
        public String getAd_code_bg() {
            return ad_code_bg;
        }
    }

}
