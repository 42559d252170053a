/*
 * Holds the parsed data for one bargaining page as a tree of plain mutable objects. An outer int
 * code wraps a DataBean, which pairs status and msg with a ResultBean. The ResultBean groups one
 * goods object, one bargain object and one user object, several int flags, a String bs_id and two
 * lists of per-entry records. Every field is public and each accessor only reads or assigns its
 * own field, with no checks, copies or derived values. Readers must therefore expect null for any
 * object, String or List never filled, and 0 for any number never filled. The nested classes are
 * static, so each one can be built through its implicit no-arg constructor without an enclosing
 * instance.
 */
package com.dalteto.uushop.beans;

import java.util.List;

/**
 * Description :砍价页面
 */
public class GoBargainViewBean {

    /**
     * Stays 0 unless assigned. It is separate from DataBean.status, and nothing here links the
     * two, so a caller has to check each int on its own.
     */
    public int code;
    /**
     * Null until assigned, so a chain such as getData().getResult() throws NullPointerException
     * when the outer object was filled without a data part.
     */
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
     * Second level of the tree: a numeric status and a text message next to the actual page
     * payload in result.
     */
    public static class DataBean {

        public int status;
        public String msg;
        /**
         * Null unless set. Every deeper read, for example getResult().getGoods_data().goods_name,
         * needs a null check at each level, because each nested object can be absent on its own.
         */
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
         * Page payload. It has three single objects (goods, bargain, user), four int flags, an id
         * and two lists, and nothing in the class makes one field depend on another.
         */
        public static class ResultBean {

            /**
             * Each of these three references can be null while the others are present; the class
             * never creates them itself.
             */
            public GoodsDataBean goods_data;
            public BargainDataBean bargain_data;
            public UserDataBean user_data;
            /**
             * Held in a 32-bit int, so no value above 2147483647 fits; the field is independent of
             * the now_time kept in each UserBargainInfoBean entry.
             */
            public int now_time;
            /**
             * These four flags are plain ints, not booleans. The class defines no constants and no
             * checks, so callers compare raw numbers, and a flag that was never filled reads as 0.
             */
            public int is_success;
            public int is_cut;
            public int is_user_bargain;
            public int is_user_cut;
            /**
             * A String here, while UserBargainInfoBean.bs_id and UserSuntanListBean.bs_id are int.
             * Matching them needs a conversion: Integer.parseInt("12") gives 12 to compare with an
             * entry, and parseInt throws NumberFormatException for null or non-numeric text.
             */
            public String bs_id;
            /**
             * A null list and an empty list are different states here: null means the field was
             * never filled, while an empty list was filled with zero entries, so loops over it
             * need a null check first.
             */
            public List<UserBargainInfoBean> user_bargain_info;
            public List<UserSuntanListBean> user_suntan_list;

            public GoodsDataBean getGoods_data() {
                return goods_data;
            }

            public BargainDataBean getBargain_data() {
                return bargain_data;
            }

            public UserDataBean getUser_data() {
                return user_data;
            }

            public int getNow_time() {
                return now_time;
            }

            public int getIs_success() {
                return is_success;
            }

            public int getIs_cut() {
                return is_cut;
            }

            public int getIs_user_bargain() {
                return is_user_bargain;
            }

            public int getIs_user_cut() {
                return is_user_cut;
            }

            public String getBs_id() {
                return bs_id;
            }

            /**
             * Returns the stored list object itself, so adding or removing through the result
             * changes this bean's contents.
             */
            public List<UserBargainInfoBean> getUser_bargain_info() {
                return user_bargain_info;
            }

            public List<UserSuntanListBean> getUser_suntan_list() {
                return user_suntan_list;
            }

            public void setGoods_data(GoodsDataBean goods_data) {
                this.goods_data = goods_data;
            }

            public void setBargain_data(BargainDataBean bargain_data) {
                this.bargain_data = bargain_data;
            }

            public void setUser_data(UserDataBean user_data) {
                this.user_data = user_data;
            }

            public void setNow_time(int now_time) {
                this.now_time = now_time;
            }

            public void setIs_success(int is_success) {
                this.is_success = is_success;
            }

            public void setIs_cut(int is_cut) {
                this.is_cut = is_cut;
            }

            public void setIs_user_bargain(int is_user_bargain) {
                this.is_user_bargain = is_user_bargain;
            }

            public void setIs_user_cut(int is_user_cut) {
                this.is_user_cut = is_user_cut;
            }

            public void setBs_id(String bs_id) {
                this.bs_id = bs_id;
            }

            /**
             * Stores the given reference without copying, so later changes the caller makes to
             * that list show through this bean, and passing null clears the field.
             */
            public void setUser_bargain_info(List<UserBargainInfoBean> user_bargain_info) {
                this.user_bargain_info = user_bargain_info;
            }

            public void setUser_suntan_list(List<UserSuntanListBean> user_suntan_list) {
                this.user_suntan_list = user_suntan_list;
            }

            /**
             * Basic goods details for the page. The numeric goods_id sits next to a bargain_id
             * that is held as text.
             */
            public static class GoodsDataBean {

                public int goods_id;
                public String goods_name;
                public String goods_thumb;
                /**
                 * Has a getter but no matching setter in this class, so code can assign it only by
                 * writing the public field directly.
                 */
                public String bargain_id;

                public int getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_thumb() {
                    return goods_thumb;
                }

                public String getBargain_id() {
                    return bargain_id;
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

            /**
             * Bargain state for the page. Most amounts are Strings here, alongside one double,
             * surplus_per_num.
             */
            public static class BargainDataBean {

                public int bargain_user_id;
                public String bargain_user_name;
                /**
                 * Kept apart from surplus_per_num below. Setting either one never updates the
                 * other, so a caller writing one must write both if they are to agree.
                 */
                public String surplus_per;
                /**
                 * Prices are held as text, so ordering them as Strings is wrong:
                 * "10.00".compareTo("9.00") is negative. Parse them, for example with new
                 * java.math.BigDecimal, before comparing or subtracting.
                 */
                public String now_subtract_price;
                public String now_final_price;
                /**
                 * goods_price and target_price have getters but no setters here and are written
                 * only through their public fields.
                 */
                public String goods_price;
                public String target_price;
                /**
                 * A double, unlike the surplus_per text above. Binary floating point cannot hold
                 * most decimals exactly (0.1 + 0.2 != 0.3), so formatting is needed before
                 * display.
                 */
                public double surplus_per_num;
                public String bargain_user_picture;
                /**
                 * url, short_url and user_subtract_price are likewise read-only through accessors
                 * and assignable only as public fields; no link between url and short_url is kept.
                 */
                public String url;
                public String short_url;
                public String user_subtract_price;
                public int getBargain_user_id() {
                    return bargain_user_id;
                }

                public String getBargain_user_name() {
                    return bargain_user_name;
                }

                public String getSurplus_per() {
                    return surplus_per;
                }

                public String getNow_subtract_price() {
                    return now_subtract_price;
                }

                public String getNow_final_price() {
                    return now_final_price;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public String getTarget_price() {
                    return target_price;
                }

                public double getSurplus_per_num() {
                    return surplus_per_num;
                }

                public String getBargain_user_picture() {
                    return bargain_user_picture;
                }

                public String getUrl() {
                    return url;
                }

                public String getShort_url() {
                    return short_url;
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

                public void setSurplus_per(String surplus_per) {
                    this.surplus_per = surplus_per;
                }

                public void setNow_subtract_price(String now_subtract_price) {
                    this.now_subtract_price = now_subtract_price;
                }

                public void setNow_final_price(String now_final_price) {
                    this.now_final_price = now_final_price;
                }


                public void setSurplus_per_num(double surplus_per_num) {
                    this.surplus_per_num = surplus_per_num;
                }

                public String getUser_subtract_price() {
                    return user_subtract_price;
                }
            }

            /**
             * User details as three Strings. Note that user_id is a String here but an int in
             * UserSuntanListBean, so comparing the two needs a parse.
             */
            public static class UserDataBean {

                public String user_id;
                public String user_name;
                public String user_picture;

                public String getUser_id() {
                    return user_id;
                }

                public String getUser_name() {
                    return user_name;
                }

                public String getUser_picture() {
                    return user_picture;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }

                public void setUser_picture(String user_picture) {
                    this.user_picture = user_picture;
                }
            }

            /**
             * One entry of the user_bargain_info list. Unlike BargainDataBean, it holds
             * now_final_price and now_subtract_price as double, and bs_id as int.
             */
            public static class UserBargainInfoBean {

                public int id;
                public int now_time;
                /**
                 * Doubles, so the exact-decimal caveat applies: sums of these values can differ in
                 * the last digits from the amounts shown as text elsewhere.
                 */
                public double now_final_price;
                public String surplus_per;
                public double now_subtract_price;
                public int bs_id;
                /**
                 * stop_time and stop_time_str are set separately and nothing keeps them in step,
                 * so changing the int leaves the text unchanged.
                 */
                public int stop_time;
                public String stop_time_str;
                public double surplus_per_num;
                /**
                 * target_price_str and shop_price_str sit alongside target_price and shop_price
                 * further down. All four are independent Strings, and the class never derives one
                 * from another.
                 */
                public String target_price_str;
                public String shop_price_str;
                /**
                 * url, short_url and status have getters only and are filled through their public
                 * fields.
                 */
                public String url;
                public String short_url;
                public int status;
                /**
                 * total_num and cut_num are independent ints; nothing here checks that one stays
                 * within the other.
                 */
                public int total_num;
                public String goods_name;
                public String goods_thumb;
                public String goods_img;
                public int add_time;
                public int goods_id;
                /**
                 * target_price and shop_price are also getter-only; the matching _str fields above
                 * do have setters.
                 */
                public String target_price;
                public String shop_price;
                /**
                 * add_time_str is set separately from the int add_time, with no conversion between
                 * them.
                 */
                public String add_time_str;
                public int cut_num;

                public int getId() {
                    return id;
                }

                public int getNow_time() {
                    return now_time;
                }

                public double getNow_final_price() {
                    return now_final_price;
                }

                public String getSurplus_per() {
                    return surplus_per;
                }


                public double getNow_subtract_price() {
                    return now_subtract_price;
                }

                public int getBs_id() {
                    return bs_id;
                }

                public int getStop_time() {
                    return stop_time;
                }

                public String getStop_time_str() {
                    return stop_time_str;
                }

                public double getSurplus_per_num() {
                    return surplus_per_num;
                }

                public String getTarget_price_str() {
                    return target_price_str;
                }

                public String getShop_price_str() {
                    return shop_price_str;
                }

                public String getUrl() {
                    return url;
                }

                public String getShort_url() {
                    return short_url;
                }

                public int getStatus() {
                    return status;
                }

                public int getTotal_num() {
                    return total_num;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_thumb() {
                    return goods_thumb;
                }

                public String getGoods_img() {
                    return goods_img;
                }

                public int getAdd_time() {
                    return add_time;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public String getTarget_price() {
                    return target_price;
                }

                public String getShop_price() {
                    return shop_price;
                }

                public String getAdd_time_str() {
                    return add_time_str;
                }

                public int getCut_num() {
                    return cut_num;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setNow_time(int now_time) {
                    this.now_time = now_time;
                }

                public void setNow_final_price(double now_final_price) {
                    this.now_final_price = now_final_price;
                }

                public void setSurplus_per(String surplus_per) {
                    this.surplus_per = surplus_per;
                }

                public void setCut_num(int cut_num) {
                    this.cut_num = cut_num;
                }

                public void setNow_subtract_price(double now_subtract_price) {
                    this.now_subtract_price = now_subtract_price;
                }

                public void setBs_id(int bs_id) {
                    this.bs_id = bs_id;
                }

                public void setStop_time(int stop_time) {
                    this.stop_time = stop_time;
                }

                public void setStop_time_str(String stop_time_str) {
                    this.stop_time_str = stop_time_str;
                }

                public void setSurplus_per_num(double surplus_per_num) {
                    this.surplus_per_num = surplus_per_num;
                }

                public void setTarget_price_str(String target_price_str) {
                    this.target_price_str = target_price_str;
                }

                public void setShop_price_str(String shop_price_str) {
                    this.shop_price_str = shop_price_str;
                }


                public void setTotal_num(int total_num) {
                    this.total_num = total_num;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public void setGoods_thumb(String goods_thumb) {
                    this.goods_thumb = goods_thumb;
                }

                public void setGoods_img(String goods_img) {
                    this.goods_img = goods_img;
                }

                public void setAdd_time(int add_time) {
                    this.add_time = add_time;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }


                public void setAdd_time_str(String add_time_str) {
                    this.add_time_str = add_time_str;
                }
            }

            /**
             * One entry of the user_suntan_list list. It repeats many UserBargainInfoBean field
             * names with different types: final_price is text here, and user_id is an int.
             */
            public static class UserSuntanListBean {

                public int id;
                public int order_id;
                /**
                 * Text, whereas UserBargainInfoBean keeps its now_final_price as a double, so
                 * mixing the two needs a parse.
                 */
                public String final_price;
                public int stop_time;
                public String stop_time_str;
                /**
                 * finish_time and finish_time_str are filled separately, as are stop_time and
                 * add_time with their _str partners.
                 */
                public int finish_time;
                public String finish_time_str;
                public int total_num;
                public int add_time;
                public String add_time_str;
                public int bs_id;
                /**
                 * Plain int with no constants here; an entry that was never filled reads as 0.
                 */
                public int status;
                public String goods_img;
                public String goods_name;
                public int goods_id;
                public String target_price;
                /**
                 * An int here, while UserDataBean.user_id is a String:
                 * Integer.parseInt(userData.user_id) is needed to compare them, and it throws
                 * NumberFormatException for null or non-numeric text.
                 */
                public int user_id;
                public String user_name;
                public String user_picture;
                public String goods_thumb;
                /**
                 * shop_price, goods_price and target_price are separate Strings; nothing orders or
                 * relates them, so parse before doing any arithmetic.
                 */
                public String shop_price;
                public String goods_price;

                public int getId() {
                    return id;
                }

                public int getOrder_id() {
                    return order_id;
                }

                public String getFinal_price() {
                    return final_price;
                }

                public int getStop_time() {
                    return stop_time;
                }

                public String getStop_time_str() {
                    return stop_time_str;
                }

                public int getFinish_time() {
                    return finish_time;
                }

                public String getFinish_time_str() {
                    return finish_time_str;
                }

                public int getTotal_num() {
                    return total_num;
                }

                public int getAdd_time() {
                    return add_time;
                }

                public String getAdd_time_str() {
                    return add_time_str;
                }

                public int getBs_id() {
                    return bs_id;
                }

                public int getStatus() {
                    return status;
                }

                public String getGoods_img() {
                    return goods_img;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public String getTarget_price() {
                    return target_price;
                }

                public int getUser_id() {
                    return user_id;
                }

                public String getUser_name() {
                    return user_name;
                }

                public String getUser_picture() {
                    return user_picture;
                }

                public String getGoods_thumb() {
                    return goods_thumb;
                }

                public String getShop_price() {
                    return shop_price;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setOrder_id(int order_id) {
                    this.order_id = order_id;
                }

                public void setFinal_price(String final_price) {
                    this.final_price = final_price;
                }

                public void setStop_time(int stop_time) {
                    this.stop_time = stop_time;
                }

                public void setStop_time_str(String stop_time_str) {
                    this.stop_time_str = stop_time_str;
                }

                public void setFinish_time(int finish_time) {
                    this.finish_time = finish_time;
                }

                public void setFinish_time_str(String finish_time_str) {
                    this.finish_time_str = finish_time_str;
                }

                public void setTotal_num(int total_num) {
                    this.total_num = total_num;
                }

                public void setAdd_time(int add_time) {
                    this.add_time = add_time;
                }

                public void setAdd_time_str(String add_time_str) {
                    this.add_time_str = add_time_str;
                }

                public void setBs_id(int bs_id) {
                    this.bs_id = bs_id;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setGoods_img(String goods_img) {
                    this.goods_img = goods_img;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public void setTarget_price(String target_price) {
                    this.target_price = target_price;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }

                public void setUser_picture(String user_picture) {
                    this.user_picture = user_picture;
                }

                public void setGoods_thumb(String goods_thumb) {
                    this.goods_thumb = goods_thumb;
                }

                public void setShop_price(String shop_price) {
                    this.shop_price = shop_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }
            }
        }
    }
}
