/*
 * Holds the reply for a chosen attribute combination: prices, stock text, points and counts at top
 * level, plus an Info with goods identity and flags that may carry a Seckill block. Getters return
 * fields as stored. There are no setters, and unfilled fields keep Java defaults. Members of
 * BaseErrorData come along with each instance.
 */
package com.dalteto.uushop.beans;

public class GoodsPropertyRsp extends BaseErrorData {

    public String attr_img;

    public int cart_num;

    public String cost_price;

    public String discount;

    public int get_jf;

    public Info goods_info;

    public String goods_price;

    public String market_price;

    public int qty;

    public String save_money;

    public double share_profits;

    /**
     * stock is a String here, while GoodsDetailResp.Info.stock is an int, so code moving a value
     * between the two must convert it; stock_descs and stock_msg are further Strings kept beside
     * it.
     */
    public String stock;

    public String stock_descs;

    public String stock_msg;

    /**
     * A boolean that is false when never filled; its getter is named isIs_check_area, following
     * the is-prefix pattern for booleans.
     */
    public boolean is_check_area;

    public double x_money;

    public int y_jf;

    public String getAttr_img() {
        return attr_img;
    }

    public int getCart_num() {
        return cart_num;
    }

    public String getCost_price() {
        return cost_price;
    }

    public String getDiscount() {
        return discount;
    }

    public int getGet_jf() {
        return get_jf;
    }

    public Info getGoods_info() {
        return goods_info;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public int getQty() {
        return qty;
    }

    public String getSave_money() {
        return save_money;
    }

    public double getShare_profits() {
        return share_profits;
    }

    public String getStock() {
        return stock;
    }

    public String getStock_descs() {
        return stock_descs;
    }

    public String getStock_msg() {
        return stock_msg;
    }

    public boolean isIs_check_area() {
        return is_check_area;
    }

    public double getX_money() {
        return x_money;
    }

    public int getY_jf() {
        return y_jf;
    }

    /**
     * A different class from GoodsDetailResp.Info despite the same simple name; code importing
     * both must qualify one of them.
     */
    public static class Info {

        public String goods_id;

        public String goods_name;

        public String goods_sn;

        public String goods_thumb;

        public int is_seller_uu;

        public int is_xiangou;

        /**
         * Null unless filled, so check it before reading Seckill fields; getSeckill returns it as
         * is.
         */
        public Seckill seckill;

        public int xiangou_end_date;

        public int xiangou_num;

        public String xiangou_prompt;

        public int xiangou_start_date;


        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public int getIs_seller_uu() {
            return is_seller_uu;
        }

        public int getIs_xiangou() {
            return is_xiangou;
        }

        public Seckill getSeckill() {
            return seckill;
        }

        public int getXiangou_end_date() {
            return xiangou_end_date;
        }

        public int getXiangou_num() {
            return xiangou_num;
        }

        public String getXiangou_prompt() {
            return xiangou_prompt;
        }

        public int getXiangou_start_date() {
            return xiangou_start_date;
        }
    }

    /**
     * sec_limit, sec_num and sell_num are ints while goods_price and sec_price are Strings;
     * nothing here compares or combines them.
     */
    public static class Seckill {

        public String goods_price;

        public int sec_limit;

        public int sec_num;

        public String sec_price;

        public int sell_num;

        public String getGoods_price() {
            return goods_price;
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

        public int getSell_num() {
            return sell_num;
        }
    }
}
