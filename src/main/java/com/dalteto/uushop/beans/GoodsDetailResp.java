/*
 * Carries a goods detail result as public fields: counts and flags at top level, a Detail with
 * seller shop data, an Info with the goods' own values, a GoodsProperty, and lists of images,
 * comments and recommendations. Each getter returns its field as stored, except Info.getSales,
 * which adds three counters. There are no setters, so whatever fills an instance writes the fields
 * directly. A field left unwritten keeps its Java default: 0 for int and double, and null for
 * String, List, Map and nested objects. Members inherited from BaseErrorData come with every
 * instance.
 */
package com.dalteto.uushop.beans;

import java.util.List;
import java.util.Map;

/**
 * Nested objects can be null, so a chain such as detail.sellershopinfo.shop_name throws
 * NullPointerException when either level was never filled.
 */
public class GoodsDetailResp extends BaseErrorData {

    public int cart_number;//购物车列表数量

    public int coll_num;

    public Detail detail;

    /**
     * Maps String keys to String values; any number conversion is left to the caller.
     */
    public Map<String, String> gid_list;

    /**
     * Its size and total_comment_number are stored separately, and nothing here keeps the two
     * equal.
     */
    public List<GoodsComment> goods_comment;

    /**
     * Image strings in their stored order; root_path is a separate field and nothing here joins
     * the two.
     */
    public List<String> goods_img;

    public Info goods_info;

    public GoodsProperty goods_properties;

    /**
     * Kept apart from Info.is_collect; neither getter reads the other, so the two values can
     * differ.
     */
    public int is_collect_goods;

    public List<Recommend> recommend;

    public String root_path;

    /**
     * This shop_name and Detail.sellershopinfo.shop_name are separate fields with no link between
     * them.
     */
    public String shop_name;

    public int total_comment_number;

    public int getCart_number() {
        return cart_number;
    }

    public int getColl_num() {
        return coll_num;
    }

    public Detail getDetail() {
        return detail;
    }

    public Map<String, String> getGid_list() {
        return gid_list;
    }

    public List<GoodsComment> getGoods_comment() {
        return goods_comment;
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

    public List<Recommend> getRecommend() {
        return recommend;
    }

    public String getRoot_path() {
        return root_path;
    }

    public String getShop_name() {
        return shop_name;
    }

    public int getTotal_comment_number() {
        return total_comment_number;
    }

    /**
     * shop_id and user_id sit beside sellershopinfo, whose id and ru_id are separate fields;
     * nothing here links their values.
     */
    public static class Detail {

        public ShopInfo sellershopinfo;

        public int shop_id;

        public int user_id;

        public ShopInfo getSellershopinfo() {
            return sellershopinfo;
        }

        public int getShop_id() {
            return shop_id;
        }

        public int getUser_id() {
            return user_id;
        }

        /**
         * Static nested, so instances can exist without a Detail; each getter returns its field as
         * stored, null for an unset String.
         */
        public static class ShopInfo {
            public int id;

            public String logo_thumb;

            public int ru_id;

            public String shop_name;

            public int getId() {
                return id;
            }

            public String getLogo_thumb() {
                return logo_thumb;
            }

            public int getRu_id() {
                return ru_id;
            }

            public String getShop_name() {
                return shop_name;
            }
        }
    }

    /**
     * All four values are Strings, including goods_id and shop_price, so callers must parse them
     * before comparing or computing.
     */
    public static class Recommend {

        public String goods_id;

        public String goods_name;

        public String goods_thumb;

        public String shop_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getShop_price() {
            return shop_price;
        }
    }

    /**
     * Mixes representations: most price fields are Strings with _formated variants beside them,
     * share_profits and x_money are doubles, and dates and counts are ints.
     */
    public static class Info {

        public String bar_code;
        public int cloud_id;
        public String cost_price;
        public String desc_mobile;
        public String diff_profits;
        /**
         * goods_attr and goods_desc_list are String lists kept beside the single goods_desc
         * String; nothing here builds one from another.
         */
        public List<String> goods_attr;
        public String goods_brief;
        public String goods_desc;

        public List<String> goods_desc_list;
        public String goods_name;
        public String goods_price;
        public String goods_price_formated;
        public String goods_sn;
        public String goods_thumb;
        public int goods_type;

        public String goods_video;
        public int is_collect;
        public int is_on_sale;
        public int is_plus_goods;
        public int is_seller_uu;
        public int is_xiangou;
        public String market_price;
        public String market_price_formated;
        public int model_attr;
        public String param;
        public String plus_profits;

        public String product_price;
        public String product_promote_price;
        public int promote_end_date;
        public String promote_price;
        public int promote_start_date;
        public int sales_volume_base;
        /**
         * Raw counter only; getSales adds two other fields to it, and no getter returns this value
         * alone.
         */
        public int sales;

        public double share_profits;
        /**
         * An int here, while GoodsPropertyRsp.stock is a String, so moving a value between them
         * needs a conversion.
         */
        public int stock;
        public String user_profits;
        public double x_money;

        public int xiangou_end_date;
        public int xiangou_num;
        public String xiangou_prompt;
        public int xiangou_start_date;
        public int y_jf;
        /**
         * Has no getter of its own; within this class only getSales reads it.
         */
        public int valid_goods;

        public String getBar_code() {
            return bar_code;
        }

        public int getCloud_id() {
            return cloud_id;
        }

        public String getCost_price() {
            return cost_price;
        }

        public String getDesc_mobile() {
            return desc_mobile;
        }

        public String getDiff_profits() {
            return diff_profits;
        }

        public List<String> getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_brief() {
            return goods_brief;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public List<String> getGoods_desc_list() {
            return goods_desc_list;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_price_formated() {
            return goods_price_formated;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public String getGoods_video() {
            return goods_video;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getIs_on_sale() {
            return is_on_sale;
        }

        public int getIs_plus_goods() {
            return is_plus_goods;
        }

        public int getIs_seller_uu() {
            return is_seller_uu;
        }

        public int getIs_xiangou() {
            return is_xiangou;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getMarket_price_formated() {
            return market_price_formated;
        }

        public int getModel_attr() {
            return model_attr;
        }

        public String getParam() {
            return param;
        }

        public String getPlus_profits() {
            return plus_profits;
        }

        public String getProduct_price() {
            return product_price;
        }

        public String getProduct_promote_price() {
            return product_promote_price;
        }

        public int getPromote_end_date() {
            return promote_end_date;
        }

        public String getPromote_price() {
            return promote_price;
        }

        public int getPromote_start_date() {
            return promote_start_date;
        }

        /**
         * Returns sales + sales_volume_base + valid_goods, not the raw sales field: with 40, 100
         * and 3 it returns 143. The sum uses int arithmetic, so a total above Integer.MAX_VALUE
         * wraps to a negative number.
         */
        public int getSales() {
            return sales + sales_volume_base + valid_goods;
        }

        /**
         * Returns the base alone, whereas getSales already includes it.
         */
        public int getSales_volume_base() {
            return sales_volume_base;
        }

        public double getShare_profits() {
            return share_profits;
        }

        public int getStock() {
            return stock;
        }

        public String getUser_profits() {
            return user_profits;
        }

        public double getX_money() {
            return x_money;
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

        public int getY_jf() {
            return y_jf;
        }
    }
}
