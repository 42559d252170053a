/*
 * Holds a goods-list response: a title, a banner string and a list of GoodsBean entries, all read
 * through getters. The prices in each entry are strings, while share_profits and x_money are
 * doubles, so prices must be parsed before any arithmetic with the numeric fields.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class PlusGoodsRsp {
    public String title;
    public String banner;
    public List<GoodsBean> goods_list;

    public String getTitle() {
        return title;
    }

    public String getBanner() {
        return banner;
    }

    /**
     * Returns the list object held by the field, or null if none was assigned.
     */
    public List<GoodsBean> getGoods_list() {
        return goods_list;
    }

    /**
     * Static nested class, so it can be built without an enclosing PlusGoodsRsp.
     */
    public static class GoodsBean {
        public String goods_id;
        public String goods_name;
        public String goods_sn;
        public String market_price;
        public String goods_thumb;
        public String cost_price;
        public String shop_price;
        /**
         * sales_volume and sales_volume_base are separate ints; no getter here combines them.
         */
        public int sales_volume;
        public int sales_volume_base;

        public int getGoods_type() {
            return goods_type;
        }

        /**
         * share_profits and x_money are doubles and y_jf is an int, so each reads 0 when unset.
         */
        public double share_profits;
        public double x_money;
        public int y_jf;
        public int goods_type;

        public String getCost_price() {
            return cost_price;
        }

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

        public String getMarket_price() {
            return market_price;
        }

        public int getSales_volume() {
            return sales_volume;
        }

        public int getSales_volume_base() {
            return sales_volume_base;
        }

        public double getShare_profits() {
            return share_profits;
        }

        public String getShop_price() {
            return shop_price;
        }

        public double getX_money() {
            return x_money;
        }

        public int getY_jf() {
            return y_jf;
        }

        /**
         * select is the only GoodsBean field with a setter, and it starts as false.
         */
        public boolean isSelect() {
            return select;
        }

        public boolean select;

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
