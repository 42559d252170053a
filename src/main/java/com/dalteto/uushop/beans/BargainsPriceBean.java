/*
 * Wraps one bargain result in three layers. The top level holds an int code and a DataBean. The
 * DataBean holds an int status, a msg string and a ResultBean, which in turn holds bargain, user
 * and goods objects plus several int flags. Reading a deep value means walking getData(),
 * getResult() and then a nested getter. Any layer left unset is null, so each step needs a null
 * check. None of the classes computes or validates anything, and several fields have getters
 * without setters.
 */
package com.dalteto.uushop.beans;

public class BargainsPriceBean {

    /**
     * code and the inner DataBean.status are independent ints. Nothing here relates them, and both
     * read 0 when never set.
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
     * Middle layer between code and the result. msg is free text with no format imposed, and
     * result is null until set.
     */
    public static class DataBean {
        public int status;
        public String msg;
        public ResultBean result;

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public ResultBean getResult() {
            return result;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        /**
         * Result payload. bs_id is a String here while BargainDetailsBean and BargainListBean use
         * an int, so matching records across them needs Integer.parseInt. For example, "42"
         * becomes 42, but non-numeric text throws NumberFormatException.
         */
        public static class ResultBean {
            public BargainDataBean bargain_data;
            public UserDataBean user_data;
            public GoodsDataBean goods_data;
            /**
             * is_success, is_user_cut and is_user_bargain are ints, not booleans. No values are
             * defined or checked here, so any int is stored and an unset flag reads 0.
             */
            public int is_success;
            public int is_user_cut;
            public String bs_id;
            /**
             * A primitive int, so it reads 0 when absent and cannot hold values above
             * Integer.MAX_VALUE.
             */
            public int now_time;
            public int is_user_bargain;

            public BargainDataBean getBargain_data() {
                return bargain_data;
            }

            public UserDataBean getUser_data() {
                return user_data;
            }

            public GoodsDataBean getGoods_data() {
                return goods_data;
            }

            public int getIs_success() {
                return is_success;
            }

            public int getIs_user_cut() {
                return is_user_cut;
            }

            public String getBs_id() {
                return bs_id;
            }

            public int getNow_time() {
                return now_time;
            }

            public int getIs_user_bargain() {
                return is_user_bargain;
            }

            public void setBargain_data(BargainDataBean bargain_data) {
                this.bargain_data = bargain_data;
            }

            public void setUser_data(UserDataBean user_data) {
                this.user_data = user_data;
            }

            public void setGoods_data(GoodsDataBean goods_data) {
                this.goods_data = goods_data;
            }

            public void setIs_success(int is_success) {
                this.is_success = is_success;
            }

            public void setIs_user_cut(int is_user_cut) {
                this.is_user_cut = is_user_cut;
            }

            public void setBs_id(String bs_id) {
                this.bs_id = bs_id;
            }

            public void setNow_time(int now_time) {
                this.now_time = now_time;
            }

            public void setIs_user_bargain(int is_user_bargain) {
                this.is_user_bargain = is_user_bargain;
            }

            /**
             * Bargain state. Prices are Strings, while success_num is an int and surplus_per_num
             * is a double. user_subtract_price and success_num have getters but no setters, so
             * they change only by direct field assignment.
             */
            public static class BargainDataBean {
                public int bargain_user_id;
                public String bargain_user_name;
                public String bargain_user_picture;
                /**
                 * A String here, unlike the double of the same name in
                 * BargainDetailsBean.BargainInfoListBean. Copying "12.30" across needs
                 * Double.parseDouble, which gives 12.3.
                 */
                public String now_subtract_price;
                public String now_final_price;
                public String user_subtract_price;
                public String surplus_per;
                public int success_num;
                public double surplus_per_num;

                public int getBargain_user_id() {
                    return bargain_user_id;
                }

                public String getBargain_user_name() {
                    return bargain_user_name;
                }

                public String getBargain_user_picture() {
                    return bargain_user_picture;
                }

                public String getNow_subtract_price() {
                    return now_subtract_price;
                }

                public String getNow_final_price() {
                    return now_final_price;
                }

                public String getUser_subtract_price() {
                    return user_subtract_price;
                }

                public String getSurplus_per() {
                    return surplus_per;
                }

                public int getSuccess_num() {
                    return success_num;
                }

                public double getSurplus_per_num() {
                    return surplus_per_num;
                }

                public void setBargain_user_id(int bargain_user_id) {
                    this.bargain_user_id = bargain_user_id;
                }

                public void setBargain_user_name(String bargain_user_name) {
                    this.bargain_user_name = bargain_user_name;
                }

                public void setBargain_user_picture(String bargain_user_picture) {
                    this.bargain_user_picture = bargain_user_picture;
                }

                public void setNow_subtract_price(String now_subtract_price) {
                    this.now_subtract_price = now_subtract_price;
                }

                public void setNow_final_price(String now_final_price) {
                    this.now_final_price = now_final_price;
                }

                public void setSurplus_per(String surplus_per) {
                    this.surplus_per = surplus_per;
                }

                public void setSurplus_per_num(double surplus_per_num) {
                    this.surplus_per_num = surplus_per_num;
                }
            }

            /**
             * Record with int times and their String forms. success_num is a String here, unlike
             * the int in BargainDataBean, and has a getter but no setter. bargain_id is an int,
             * while GoodsDataBean keeps its bargain_id as a String.
             */
            public static class UserBargainInfoBean {
                public int id;
                public int add_time;
                public String final_price;
                public int stop_time;
                public int finish_time;
                public int user_id;
                /**
                 * Text with no parsing or format check in this class.
                 */
                public String goods_attr_id;
                public int status;
                public String success_num;
                public int bargain_id;
                public int order_id;
                public String stop_time_str;
                public String add_time_str;
                /**
                 * An int defaulting to 0, with both getter and setter.
                 */
                public int count_num;

                public int getId() {
                    return id;
                }

                public int getAdd_time() {
                    return add_time;
                }

                public String getFinal_price() {
                    return final_price;
                }

                public int getStop_time() {
                    return stop_time;
                }

                public int getFinish_time() {
                    return finish_time;
                }

                public int getUser_id() {
                    return user_id;
                }

                public String getGoods_attr_id() {
                    return goods_attr_id;
                }

                public int getStatus() {
                    return status;
                }

                public String getSuccess_num() {
                    return success_num;
                }

                public int getBargain_id() {
                    return bargain_id;
                }

                public int getOrder_id() {
                    return order_id;
                }

                public String getStop_time_str() {
                    return stop_time_str;
                }

                public String getAdd_time_str() {
                    return add_time_str;
                }

                public int getCount_num() {
                    return count_num;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setAdd_time(int add_time) {
                    this.add_time = add_time;
                }

                public void setFinal_price(String final_price) {
                    this.final_price = final_price;
                }

                public void setStop_time(int stop_time) {
                    this.stop_time = stop_time;
                }

                public void setFinish_time(int finish_time) {
                    this.finish_time = finish_time;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public void setGoods_attr_id(String goods_attr_id) {
                    this.goods_attr_id = goods_attr_id;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setBargain_id(int bargain_id) {
                    this.bargain_id = bargain_id;
                }

                public void setOrder_id(int order_id) {
                    this.order_id = order_id;
                }

                public void setStop_time_str(String stop_time_str) {
                    this.stop_time_str = stop_time_str;
                }

                public void setAdd_time_str(String add_time_str) {
                    this.add_time_str = add_time_str;
                }

                public void setCount_num(int count_num) {
                    this.count_num = count_num;
                }
            }

            /**
             * Separate from BargainDetailsBean.UserDataBean despite having the same three fields,
             * so values must be copied field by field between them.
             */
            public static class UserDataBean {
                public int user_id;
                public String user_picture;
                public String user_name;

                public int getUser_id() {
                    return user_id;
                }

                public String getUser_picture() {
                    return user_picture;
                }

                public String getUser_name() {
                    return user_name;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public void setUser_picture(String user_picture) {
                    this.user_picture = user_picture;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }
            }

            /**
             * Goods summary. bargain_id is a String with a getter but no setter, while goods_id is
             * an int with both, so the two ids differ in type and in how they can be written.
             */
            public static class GoodsDataBean {
                public String bargain_id;
                public int goods_id;
                public String goods_name;
                public String goods_thumb;

                public String getBargain_id() {
                    return bargain_id;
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

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public void setGoods_thumb(String goods_thumb) {
                    this.goods_thumb = goods_thumb;
                }
            }
        }
    }
}
