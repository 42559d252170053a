/*
 * Holds the detail response for a flash-sale goods item, extending BaseErrorData and adding
 * getters for its public fields. The outer object carries sale timing, price and limits, an image
 * list, a gid map and a nested Info record. Info repeats many of the same names, and nothing here
 * keeps the two copies in step. The only computed value is Info.getSales, which folds two extra
 * counters into the sales figure; every other getter returns its field unchanged.
 */
package com.dalteto.uushop.beans;

import java.util.List;
import java.util.Map;

/**
 * Only getters are declared, so values are set by assigning the public fields directly.
 */
public class SeckillGoodsDetailResp extends BaseErrorData{

        public int is_end;
        public int valid_goods;
        /**
         * formated_end_date and now_time are longs, while Info's xiangou_start_date and
         * xiangou_end_date are ints, so comparisons across them widen the ints to long.
         */
        public long formated_end_date;
        public long now_time;
        /**
         * The boolean field gets an isStatus getter rather than getStatus, following the usual
         * bean naming for booleans.
         */
        public boolean status;
        public String seckill_id;
        public String sec_price;
        public int sec_limit;
        public int sec_num;
        public Info goods_info;
        /**
         * tomorrow is a String here but an int in SeckillListRsp and SeckillRst, so passing it
         * between them needs a conversion.
         */
        public String tomorrow;
        public String root_path;
        public String title;
        public GoodsProperty goods_properties;
        public int is_collect_goods;
        public int total_comment_number;
        /**
         * goods_img and gid_list are returned by reference and stay null when never assigned, so
         * callers must check before iterating; the declared Map type promises no key order.
         */
        public List<String> goods_img;
        public Map<String,String>gid_list;

    public long getFormated_end_date() {
        return formated_end_date;
    }

    public Map<String, String> getGid_list() {
        return gid_list;
    }

    public List<String> getGoods_img() {
        return goods_img;
    }

    public Info getGoods_info() {
        return goods_info;
    }

    public GoodsProperty getGoods_properties() {
        return goods_properties;
    }

    public int getIs_collect_goods() {
        return is_collect_goods;
    }

    public int getIs_end() {
        return is_end;
    }

    public long getNow_time() {
        return now_time;
    }

    public String getRoot_path() {
        return root_path;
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

    public String getSeckill_id() {
        return seckill_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTomorrow() {
        return tomorrow;
    }

    public int getTotal_comment_number() {
        return total_comment_number;
    }

    public int getValid_goods() {
        return valid_goods;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Info keeps its own seckill_id, sec_price, now_time, formated_end_date, is_end, sec_limit,
     * sec_num, tomorrow, valid_goods, status and title, separate from the outer fields of the same
     * names, so reading one copy says nothing about the other.
     */
    public static class Info {

            public int is_xiangou;
            public int xiangou_num;
            public String seckill_id;
            public String sec_price;
            public String goods_name;
            public int goods_id;
            public String goods_video;
            public String goods_thumb;
            public String goods_sn;
            public String goods_price;
            public String market_price;
            public String goods_desc;
            public long now_time;
            public int is_seller_uu;
            public long formated_end_date;
            public String xiangou_prompt;
            public String bar_code;
            public String param;
            public int sales;
            public int is_end;
            public int sec_limit;
            public int sec_num;
            public String tomorrow;
            /**
             * The xiangou dates are ints, unlike the long now_time and formated_end_date in the
             * same class.
             */
            public int xiangou_end_date;
            public int xiangou_start_date;
            public int is_on_sale;
            public String cost_price;
            public int valid_goods;
            /**
             * Together with valid_goods, this is added into the figure getSales returns, although
             * the raw field itself is left untouched.
             */
            public int sales_volume_base;

            /**
             * Declared before the status field it reads, which Java allows inside a class body.
             */
            public boolean isStatus() {
                return status;
            }

            public boolean status;
            public String title;

            public int getIs_xiangou() {
                return is_xiangou;
            }

            public int getXiangou_num() {
                return xiangou_num;
            }

            public String getSeckill_id() {
                return seckill_id;
            }

            public int getIs_end() {
                return is_end;
            }

            public int getXiangou_start_date() {
                return xiangou_start_date;
            }

            public int getXiangou_end_date() {
                return xiangou_end_date;
            }

            public String getSec_price() {
                return sec_price;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_video() {
                return goods_video;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getGoods_desc() {
                return goods_desc;
            }

            public int getIs_on_sale() {
                return is_on_sale;
            }

            public long getNow_time() {
                return now_time;
            }

            public int getSec_limit() {
                return sec_limit;
            }

            public int getSec_num() {
                return sec_num;
            }

            public String getCost_price() {
                return cost_price;
            }

            public int getIs_seller_uu() {
                return is_seller_uu;
            }

            public long getFormated_end_date() {
                return formated_end_date;
            }

            public String getXiangou_prompt() {
                return xiangou_prompt;
            }

            public String getBar_code() {
                return bar_code;
            }

            public String getParam() {
                return param;
            }

            public String getTomorrow() {
                return tomorrow;
            }

            public String getTitle() {
                return title;
            }

            // shown sales count adds the base and valid-goods counts to the real sales
            public int getSales() {
                // For example, with sales 12, sales_volume_base 300 and valid_goods 5 this returns
                // 317, while reading the public sales field directly still gives 12; the sum is
                // int arithmetic, so a total past 2147483647 wraps to a negative number without
                // error.
                return sales+sales_volume_base+valid_goods;
            }
        }

}
