/*
 * Describes one advertising slot with its goods list and an optional timing block. TimeListBean
 * works out a countdown from its own now_time field rather than the device clock.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class ActivityListBean {

    public int adsense_id;
    public int page_view_id;
    public String name;
    public int cate_id;
    public String pic;
    public String link;
    public String position_name;
    public String ad_title_name;
    public String parent_shop_code;
    public TimeListBean time_list;
    public List<CommonGoods> goods_list;

    public String getAd_title_name() {
        return ad_title_name;
    }

    public int getAdsense_id() {
        return adsense_id;
    }

    public int getCate_id() {
        return cate_id;
    }

    public List<CommonGoods> getGoods_list() {
        return goods_list;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public int getPage_view_id() {
        return page_view_id;
    }

    public String getParent_shop_code() {
        return parent_shop_code;
    }

    public String getPic() {
        return pic;
    }

    public String getPosition_name() {
        return position_name;
    }

    public TimeListBean getTime_list() {
        return time_list;
    }

    public static class TimeListBean {
        /**
         * Counts down to begin_time while it is ahead, then to end_time, and then returns 0.
         * Example: begin 100, end 300; now 40 gives 60, now 150 gives 150, now 300 gives 0.
         */
        public int getLeftTime() {

            if (begin_time > now_time) {
                return begin_time - now_time;
            }

            if (end_time > now_time) {
                return end_time - now_time;
            }

            return 0;
        }

        /**
         * Checks only begin_time, so once start has passed it returns the second label even after
         * end_time, when getLeftTime already returns 0.
         */
        public String getTitle() {
            if (begin_time > now_time) {
                return "距开始";
            } else {
                return "距结束";
            }
        }

        public int begin_time;
        public int end_time;
        public int now_time;
        public String title;
    }
}
