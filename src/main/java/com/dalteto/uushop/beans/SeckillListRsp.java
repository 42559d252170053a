/*
 * Holds a flash-sale list response made of a server time, a tomorrow value, a first end time,
 * banner ad strings and a list of Goods entries, all read through getters only. Each Goods entry
 * carries its own ids, String prices, stock and limit counts and int times, and no method here
 * derives or checks anything.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class SeckillListRsp {

        /**
         * now_time and frist_end_time are longs at this level, while each Goods entry keeps its
         * times, frist_end_time included, as ints, so the same quantity has different widths at
         * the two levels.
         */
        public long now_time;
        public int tomorrow;
        public long frist_end_time;
        /**
         * Both lists are returned by reference and are null when never assigned, so callers must
         * check before iterating.
         */
        public List<String> banner_ads;
        public List<Goods> gb_list;

        public List<String> getBanner_ads() {
            return banner_ads;
        }

        public long getFrist_end_time() {
            return frist_end_time;
        }

        public List<Goods> getGb_list() {
            return gb_list;
        }

        public long getNow_time() {
            return now_time;
        }

        public int getTomorrow() {
            return tomorrow;
        }

    /**
     * sec_id and id are separate int fields, and nothing here ties them together.
     */
    public static class Goods {

            public int goods_id;
            public String goods_name;
            public String shop_price;
            public String goods_thumb;
            public String market_price;
            public int sec_id;
            public int sec_num;
            public int sec_limit;
            public String sec_price;
            public int end_time;
            public int acti_time;
            public int percent;
            public int is_collect;
            public String acti_title;
            public int is_seller_uu;
            /**
             * valid_goods and sales_volume_base are stored here but never summed with anything,
             * unlike Info.getSales in SeckillGoodsDetailResp.
             */
            public int valid_goods;
            public int sales_volume_base;
            public int begin_time;
            public boolean soon;
            public int id;
            public int frist_end_time;

        public int getActi_time() {
            return acti_time;
        }

        public String getActi_title() {
            return acti_title;
        }

        public int getBegin_time() {
            return begin_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getFrist_end_time() {
            return frist_end_time;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public int getId() {
            return id;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getIs_seller_uu() {
            return is_seller_uu;
        }

        public String getMarket_price() {
            return market_price;
        }

        public int getPercent() {
            return percent;
        }

        public int getSales_volume_base() {
            return sales_volume_base;
        }

        public int getSec_id() {
            return sec_id;
        }

        public int getSec_limit() {
            return sec_limit;
        }

        public int getSec_num() {
            return sec_num;
        }

        public String getSec_price() {
            return sec_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public int getValid_goods() {
            return valid_goods;
        }

        public boolean isSoon() {
            return soon;
        }
    }


}
