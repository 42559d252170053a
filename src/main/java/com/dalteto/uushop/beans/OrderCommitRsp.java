/*
 * Holds order-confirmation data as a tree of plain objects with public fields and getters, and no
 * logic. The root carries one CartGoodsListBean, a default AddressBean, a UserInfoBean and several
 * scalar flags. The cart holds a list of ShopBean entries, and each entry pairs a TotalBean with
 * lists of ShopInfoBean and ShopGoodsBean. Callers read the tree through fields or getters. The
 * only setters let them overwrite the cart's number and deliveryFee and each ShopInfoBean's fee
 * pair after the tree is filled.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class OrderCommitRsp {

    /**
     * Object and list fields in this file start null unless assigned, so callers must null-check
     * before walking down the tree. The only fields with initializers are deliveryFee, fee and
     * fee_formated.
     */
    public CartGoodsListBean cart_goods_list;

    public AddressBean default_address;
    /**
     * Held as an int here and in OrderCommitRst, but OrderCommitShippingRst takes flow_type as a
     * String. Passing it on needs a conversion such as String.valueOf, which turns 1 into "1".
     */
    public int flow_type;
    public int can_invoice;
    public String vat_invoice;
    public int is_show_points;

    public UserInfoBean user_info;

    public int getCan_invoice() {
        return can_invoice;
    }

    public CartGoodsListBean getCart_goods_list() {
        return cart_goods_list;
    }

    public AddressBean getDefault_address() {
        return default_address;
    }

    public int getFlow_type() {
        return flow_type;
    }

    public int getIs_show_points() {
        return is_show_points;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public String getVat_invoice() {
        return vat_invoice;
    }

    public static class CartGoodsListBean {
        public int number;
        /**
         * amount_money is a double, while order_total, order_total_formated, deliveryFee and
         * TotalBean.price are Strings. Any sum across them must parse the Strings first.
         */
        public double amount_money;
        public int amount_jf;
        public String order_total;
        public String order_total_formated;
        public List<ShopBean> list;
        /**
         * Starts as "0" rather than null, so getDeliveryFee returns "0" if nothing was assigned.
         * setDeliveryFee replaces it as given, with no parsing or check.
         */
        public String deliveryFee = "0";

        public int getAmount_jf() {
            return amount_jf;
        }

        public double getAmount_money() {
            return amount_money;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public List<ShopBean> getList() {
            return list;
        }

        public int getNumber() {
            return number;
        }

        public String getOrder_total() {
            return order_total;
        }

        public String getOrder_total_formated() {
            return order_total_formated;
        }

        public void setDeliveryFee(String deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        /**
         * Overwrites only the cart-level count. TotalBean.number inside each ShopBean is not
         * touched, so the two can disagree after this call.
         */
        public void setNumber(int number) {

            this.number = number;
        }

        /**
         * total, shop_info and shop_list are independent fields. Nothing here links a shop_info
         * entry to shop_list entries except the ru_id field that both element types carry.
         */
        public static class ShopBean {
            /*
                    按给一个商家的总消费
             */
            public TotalBean total;
            /*
                    配送方式
             */
            public List<ShopInfoBean> shop_info;
            /*
             *  给公司的物品信息
             */
            public List<ShopGoodsBean> shop_list;

            public List<ShopInfoBean> getShop_info() {
                return shop_info;
            }

            public List<ShopGoodsBean> getShop_list() {
                return shop_list;
            }

            public TotalBean getTotal() {
                return total;
            }

            public static class TotalBean {
                /**
                 * 用户总件数
                 */
                public int number;
                /**
                 * Both price values are Strings, and nothing in this class keeps them consistent
                 * with each other or with number.
                 */
                public String price;
                public String price_formated;

                public int getNumber() {
                    return number;
                }

                public String getPrice() {
                    return price;
                }

                public String getPrice_formated() {
                    return price_formated;
                }
            }

            /**
             * Has the same fee and fee_formated names and types as OrderCommitShippingBean, so
             * values read from that bean can be stored here unchanged through setFee and
             * setFee_formated.
             */
            public static class ShopInfoBean {

                public int ru_id;
                /**
                 * An int here but a String in OrderCommitRst.ShippingBean. Copying it across needs
                 * String.valueOf, so 3 becomes "3".
                 */
                public int shipping_id;
                public String shipping_name;
                /**
                 * fee is a String that starts as "0", while fee_formated is an int that starts at
                 * 0. The getters return these defaults until the setters or direct assignment
                 * replace them.
                 */
                public String fee = "0";
                public int fee_formated = 0;

                public String getFee() {
                    return fee;
                }

                public int getFee_formated() {
                    return fee_formated;
                }

                public int getRu_id() {
                    return ru_id;
                }

                public int getShipping_id() {
                    return shipping_id;
                }

                public String getShipping_name() {
                    return shipping_name;
                }

                public void setFee(String fee) {
                    this.fee = fee;
                }

                public void setFee_formated(int fee_formated) {
                    this.fee_formated = fee_formated;
                }
            }

            /**
             * The price-like fields (goods_price, cost_price, market_price and the *_profits
             * fields) are Strings, while x_money is a double and y_jf an int. Arithmetic on the
             * Strings requires parsing, and any of them may be null.
             */
            public static class ShopGoodsBean {
                public int rec_id;
                public int user_id;
                public int goods_id;
                public String goods_name;
                public String goods_price;
                public String plus_profits;
                public String user_profits;
                public String share_profits;
                public String cost_price;
                public int is_seller_uu;
                public String diff_profits;
                public String goods_price_formated;
                public String market_price;
                public String market_price_formated;
                public int goods_number;
                public int cat_id;
                public String goods_thumb;
                public String shop_name;
                public int ru_id;
                public int y_jf;
                public String goods_attr;
                public double x_money;

                public int getCat_id() {
                    return cat_id;
                }

                public String getCost_price() {
                    return cost_price;
                }

                public String getDiff_profits() {
                    return diff_profits;
                }

                public String getGoods_attr() {
                    return goods_attr;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public int getGoods_number() {
                    return goods_number;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public String getGoods_price_formated() {
                    return goods_price_formated;
                }

                public String getGoods_thumb() {
                    return goods_thumb;
                }

                public int getIs_seller_uu() {
                    return is_seller_uu;
                }

                public String getMarket_price() {
                    return market_price;
                }

                public String getMarket_price_formated() {
                    return market_price_formated;
                }

                public String getPlus_profits() {
                    return plus_profits;
                }

                public int getRec_id() {
                    return rec_id;
                }

                public int getRu_id() {
                    return ru_id;
                }

                public String getShare_profits() {
                    return share_profits;
                }

                public String getShop_name() {
                    return shop_name;
                }

                public int getUser_id() {
                    return user_id;
                }

                public String getUser_profits() {
                    return user_profits;
                }

                public double getX_money() {
                    return x_money;
                }

                public int getY_jf() {
                    return y_jf;
                }
            }
        }
    }

    /**
     * address_id is the only int field. The other fields are Strings that stay null when not
     * assigned.
     */
    public static class AddressBean {
        public String address;
        public int address_id;
        public String city;
        public String consignee;
        public String country;
        public String district;
        public String mobile;
        public String province;

        public String getAddress() {
            return address;
        }

        public int getAddress_id() {
            return address_id;
        }

        public String getCity() {
            return city;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getCountry() {
            return country;
        }

        public String getDistrict() {
            return district;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }
    }

    /**
     * The point counts are ints, while user_money, buy_money and ratio are Strings. Nothing here
     * converts between them, and pay_points becomes a String in OrderCommitRst.
     */
    public static class UserInfoBean {
        public int agent_points;
        public int pay_points;
        public String user_money;
        public String buy_money;
        public String ratio;

        public int getAgent_points() {
            return agent_points;
        }

        public String getBuy_money() {
            return buy_money;
        }

        public int getPay_points() {
            return pay_points;
        }

        public String getRatio() {
            return ratio;
        }

        public String getUser_money() {
            return user_money;
        }
    }
}
