/*
 * Models a cart response in three parts: a TotalBean of aggregate figures, nested lists of
 * CartListBean lines, and a flat list of BestGoodsBean entries. Money and counts arrive mostly as
 * Strings, with plain and currency-prefixed forms kept side by side, so callers parse the plain
 * form for arithmetic and display the formatted one. Every field is public, and every accessor
 * reads or writes it directly, with no copying, validation or derived values. The bean therefore
 * holds whatever was last assigned.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class CartBean {
    /**
     * cart_list : [[{"ru_id":0,"rec_id":63,"goods_id":17,"user_id":189,"goods_name":"限量版法拉利赛车","goods_price":"1000300.00","goods_price_formated":"¥1000300.00","goods_attr_id":"","goods_attr":"","use_integral":0,"use_card":0,"year":0,"add_sub_year":"","from_bone":1,"plus_bone":"111.5000","diff_bone":11145.0000,"share_bone":"59.4667","bone_distributions":"111.5000,1000.0000","max_bone":"168.5000","min_bone":"74.5000","goods_number":2,"market_price":"1000500.00","market_price_formated":"¥1000500.00","goods_thumb":"themes/ecmoban_dsc2017/images/17_thumb_G_1489977585586.jpg","shop_name":"uuvip","be_used":1,"diff_profits":11145,"is_seller_uu":0},{"ru_id":0,"rec_id":25,"goods_id":48,"user_id":189,"goods_name":"赛车忆","goods_price":"150001.00","goods_price_formated":"¥150001.00","goods_attr_id":"","goods_attr":"","use_integral":0,"use_card":0,"year":0,"add_sub_year":"","from_bone":1,"plus_bone":"222.5000","diff_bone":22245,"share_bone":"40","bone_distributions":"222.5000,1500.0100","max_bone":"262.5000","min_bone":"182.5000","goods_number":5,"market_price":"200000.00","market_price_formated":"¥200000.00","goods_thumb":"themes/ecmoban_dsc2017/images/48_thumb_G_1487836616680.png","shop_name":"uuvip","be_used":0,"diff_profits":22245,"is_seller_uu":1}]]
     * total : {"goods_price":"1150301.00","market_price":"1200500.00","saving":"50199.99","save_rate":"4%","goods_price_formated":"¥1150301.00","market_price_formated":"¥1200500.00","saving_formated":"¥50199.99","real_goods_count":"2","virtual_goods_count":"0","goods_number":"7","plus_price":333.75}
     * best_goods : [{"goods_id":17,"goods_name":"限量版法拉利赛车","market_price":"1000500.00","shop_price":"1000300.00","goods_thumb":"themes/ecmoban_dsc2017/images/17_thumb_G_1489977585586.jpg","shop_price_formated":"¥1000300.00","market_price_formated":"¥1000500.00","x_money":0,"cost_price":"1064.9767","share_profits":"111.5000","diff_profits":11145,"y_jf":3,"is_seller_uu":0,"user_profits":"168.5000","goods_type":0,"plus_profits":"88.81933"},{"goods_id":60,"goods_name":"惊喜的发现","market_price":"300000.00","shop_price":"290010.00","goods_thumb":"themes/ecmoban_dsc2017/images/60_thumb_G_1489977503241.png","shop_price_formated":"¥290010.00","market_price_formated":"¥300000.00","x_money":0,"cost_price":"295115.1400","share_profits":"11650.0000","diff_profits":110905,"y_jf":89242,"is_seller_uu":0,"user_profits":"18360.0000","goods_type":0,"plus_profits":"13944"},{"goods_id":13,"goods_name":"自然文化促进又一城","market_price":"99700.00","shop_price":"91700.00","goods_thumb":"themes/ecmoban_dsc2017/images/13_thumb_G_1489977245224.jpg","shop_price_formated":"¥91700.00","market_price_formated":"¥99700.00","x_money":0,"cost_price":"71267.7370","share_profits":"1034.0000","diff_profits":9840,"y_jf":7474,"is_seller_uu":0,"user_profits":"11216.0000","goods_type":0,"plus_profits":"4755.664"},{"goods_id":36,"goods_name":"小花嘲制作成型的时候会学习咯","market_price":"87000.00","shop_price":"81000.00","goods_thumb":"themes/ecmoban_dsc2017/images/36_thumb_G_1489977408873.jpg","shop_price_formated":"¥81000.00","market_price_formated":"¥87000.00","x_money":0,"cost_price":"77740.5066","share_profits":"12500.0000","diff_profits":59500,"y_jf":40500,"is_seller_uu":0,"user_profits":"12000.0000","goods_type":0,"plus_profits":"2053.92"},{"goods_id":16,"goods_name":"viv哟唷哟","market_price":"0.00","shop_price":"0.00","goods_thumb":"themes/ecmoban_dsc2017/images/16_thumb_G_1484111660308.jpg","shop_price_formated":"¥0.00","market_price_formated":"¥0.00","x_money":0,"cost_price":"0.0000","share_profits":"0","diff_profits":0,"y_jf":0,"is_seller_uu":0,"user_profits":"23080.0000","goods_type":0,"plus_profits":"0"},{"goods_id":55,"goods_name":"很好很好","market_price":"100.00","shop_price":"0.00","goods_thumb":"themes/ecmoban_dsc2017/images/55_thumb_G_1489977489025.jpeg","shop_price_formated":"¥0.00","market_price_formated":"¥100.00","x_money":0,"cost_price":"0.0000","share_profits":"0","diff_profits":0,"y_jf":0,"is_seller_uu":0,"user_profits":"23080.0000","goods_type":0,"plus_profits":"0"}]
     */

    public TotalBean total;
    /**
     * The outer list groups inner lists of lines. The sample has one group holding two lines, so
     * reaching a single line takes two indexes, as in cart_list.get(0).get(1) for the second line.
     * Either level may be null or empty, so check both before indexing.
     */
    public List<List<CartListBean>> cart_list;
    /**
     * A flat list of BestGoodsBean entries, independent of cart_list; the sample has six entries
     * while the cart holds two lines.
     */
    public List<BestGoodsBean> best_goods;

    /**
     * Returns null until total is assigned, so guard before reading any TotalBean field.
     */
    public TotalBean getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, so adding or removing lines through it changes this bean.
     */
    public List<List<CartListBean>> getCart_list() {
        return cart_list;
    }

    public List<BestGoodsBean> getBest_goods() {
        return best_goods;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setCart_list(List<List<CartListBean>> cart_list) {
        this.cart_list = cart_list;
    }

    public void setBest_goods(List<BestGoodsBean> best_goods) {
        this.best_goods = best_goods;
    }

    /**
     * Aggregate figures for the cart. In the sample, goods_price 1150301.00 equals the two lines'
     * unit prices, 1000300.00 + 150001.00, and market_price 1200500.00 equals 1000500.00 +
     * 200000.00, so these are sums of unit prices rather than of price times quantity. This class
     * never recomputes them; they change only when assigned.
     */
    public static class TotalBean {
        /**
         * goods_price : 1150301.00
         * market_price : 1200500.00
         * saving : 50199.99
         * save_rate : 4%
         * goods_price_formated : ¥1150301.00
         * market_price_formated : ¥1200500.00
         * saving_formated : ¥50199.99
         * real_goods_count : 2
         * virtual_goods_count : 0
         * goods_number : 7
         * plus_price : 333.75
         */

        public String goods_price;
        public String market_price;
        public String saving;
        /**
         * Kept with its percent sign, as in "4%", so strip the sign before parsing it to a number.
         */
        public String save_rate;
        /**
         * The three *_formated fields repeat the plain amounts with a currency sign in front, so
         * use the plain ones for arithmetic.
         */
        public String goods_price_formated;
        public String market_price_formated;
        public String saving_formated;
        /**
         * Counts are Strings here. In the sample, real_goods_count "2" matches the two cart lines,
         * and Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        public String real_goods_count;
        public String virtual_goods_count;
        /**
         * In the sample, goods_number "7" is the sum of the two lines' quantities, 2 + 5.
         */
        public String goods_number;
        /**
         * The only numeric field in TotalBean, so it reads 0.0 when unset rather than null like
         * the String fields.
         */
        public double plus_price;

        public String getGoods_price() {
            return goods_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getSaving() {
            return saving;
        }

        public String getSave_rate() {
            return save_rate;
        }

        public String getGoods_price_formated() {
            return goods_price_formated;
        }

        public String getMarket_price_formated() {
            return market_price_formated;
        }

        public String getSaving_formated() {
            return saving_formated;
        }

        public String getReal_goods_count() {
            return real_goods_count;
        }

        public String getVirtual_goods_count() {
            return virtual_goods_count;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public double getPlus_price() {
            return plus_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setSaving(String saving) {
            this.saving = saving;
        }

        public void setSave_rate(String save_rate) {
            this.save_rate = save_rate;
        }

        public void setGoods_price_formated(String goods_price_formated) {
            this.goods_price_formated = goods_price_formated;
        }

        public void setMarket_price_formated(String market_price_formated) {
            this.market_price_formated = market_price_formated;
        }

        public void setSaving_formated(String saving_formated) {
            this.saving_formated = saving_formated;
        }

        public void setReal_goods_count(String real_goods_count) {
            this.real_goods_count = real_goods_count;
        }

        public void setVirtual_goods_count(String virtual_goods_count) {
            this.virtual_goods_count = virtual_goods_count;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public void setPlus_price(double plus_price) {
            this.plus_price = plus_price;
        }
    }

    /**
     * One cart line. Prices are Strings, the quantity is an int, and diff_profits and x_money are
     * doubles, so totals that mix them need the Strings parsed first; for example, goods_price
     * "1000300.00" times goods_number 2 gives 2000600.00 once parsed.
     */
    public static class CartListBean {
        /**
         * ru_id : 0
         * rec_id : 63
         * goods_id : 17
         * user_id : 189
         * goods_name : 限量版法拉利赛车
         * goods_price : 1000300.00
         * goods_price_formated : ¥1000300.00
         * goods_attr_id :
         * goods_attr :
         * use_integral : 0
         * use_card : 0
         * year : 0
         * add_sub_year :
         * from_bone : 1
         * plus_bone : 111.5000
         * diff_bone : 11145.0000
         * share_bone : 59.4667
         * bone_distributions : 111.5000,1000.0000
         * max_bone : 168.5000
         * min_bone : 74.5000
         * goods_number : 2
         * market_price : 1000500.00
         * market_price_formated : ¥1000500.00
         * goods_thumb : themes/ecmoban_dsc2017/images/17_thumb_G_1489977585586.jpg
         * shop_name : uuvip
         * be_used : 1
         * diff_profits : 11145
         * is_seller_uu : 0
         */

        public int ru_id;
        /**
         * rec_id and goods_id are different numbers in the sample (63 and 17), so a line's rec_id
         * cannot stand in for its goods_id when looking up goods.
         */
        public int rec_id;
        public int goods_id;
        public int user_id;
        public String goods_name;
        /**
         * Unit price as text; it stays null when unset, so guard before parsing.
         */
        public String goods_price;
        public String goods_price_formated;
        /**
         * goods_attr_id and goods_attr are empty strings in the sample, but null is also possible,
         * so do a null check before calling isEmpty.
         */
        public String goods_attr_id;
        public String goods_attr;
        public String market_price;
        public String market_price_formated;
        /**
         * goods_thumb holds a relative path in the sample, not a full address.
         */
        public String goods_thumb;
        public String shop_name;
        /**
         * The quantity for this line; 0 when unset.
         */
        public int goods_number;
        /**
         * A double, although the sample sends whole numbers such as 11145, which read back as
         * 11145.0.
         */
        public double diff_profits;
        /**
         * 0 or 1 in the sample; any other int is stored unchanged.
         */
        public int is_seller_uu;

        /**
         * These five fields match keys in the BestGoodsBean sample rather than the cart sample, so
         * on a cart line they may stay at 0, 0.0 or null unless assigned.
         */
        public double x_money;
        public String share_profits;
        public String user_profits;
        public int y_jf;
        public String plus_profits;


        /**
         * A selection flag held only by this object. It defaults to false and changes only through
         * setIdSelected or a direct write, never from the cart figures.
         */
        public boolean idSelected;

        /**
         * Returns the double as stored, or 0.0 when unset.
         */
        public double getDiff_profits() {
            return diff_profits;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_attr_id() {
            return goods_attr_id;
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

        /**
         * Returns the raw int flag without mapping it to a boolean.
         */
        public int getIs_seller_uu() {
            return is_seller_uu;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getMarket_price_formated() {
            return market_price_formated;
        }

        /**
         * Returns the stored text or null, so callers parse it before use.
         */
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

        public boolean isIdSelected() {
            return idSelected;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public void setGoods_attr_id(String goods_attr_id) {
            this.goods_attr_id = goods_attr_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        /**
         * There is no bounds check, so a zero or negative quantity is stored as given.
         */
        public void setGoods_number(int goods_number) {
            this.goods_number = goods_number;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setGoods_price_formated(String goods_price_formated) {
            this.goods_price_formated = goods_price_formated;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        /**
         * Changing the selection here does not update TotalBean, which holds only the figures last
         * assigned.
         */
        public void setIdSelected(boolean idSelected) {
            this.idSelected = idSelected;
        }

        public void setIs_seller_uu(int is_seller_uu) {
            this.is_seller_uu = is_seller_uu;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setMarket_price_formated(String market_price_formated) {
            this.market_price_formated = market_price_formated;
        }

        public void setRec_id(int rec_id) {
            this.rec_id = rec_id;
        }

        public void setRu_id(int ru_id) {
            this.ru_id = ru_id;
        }

        public void setShare_profits(String share_profits) {
            this.share_profits = share_profits;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * Stores the double directly, with no rounding or range check.
         */
        public void setX_money(double x_money) {
            this.x_money = x_money;
        }

        public void setY_jf(int y_jf) {
            this.y_jf = y_jf;
        }
    }

    /**
     * One entry of best_goods. Unlike CartListBean, it uses shop_price in place of goods_price,
     * carries no quantity, and adds cost_price and goods_type. In the sample, goods 17 has
     * shop_price 1000300.00 against market_price 1000500.00, a difference of 200.00, but nothing
     * here computes such differences.
     */
    public static class BestGoodsBean {
        /**
         * goods_id : 17
         * goods_name : 限量版法拉利赛车
         * market_price : 1000500.00
         * shop_price : 1000300.00
         * goods_thumb : themes/ecmoban_dsc2017/images/17_thumb_G_1489977585586.jpg
         * shop_price_formated : ¥1000300.00
         * market_price_formated : ¥1000500.00
         * x_money : 0
         * cost_price : 1064.9767
         * share_profits : 111.5000
         * diff_profits : 11145
         * y_jf : 3
         * is_seller_uu : 0
         * user_profits : 168.5000
         * goods_type : 0
         * plus_profits : 88.81933
         */

        public int goods_id;
        public String goods_name;
        public String market_price;
        /**
         * shop_price can be "0.00" while market_price is not, as in the sample entry for goods 55
         * with market_price "100.00", so a zero shop price is a possible value.
         */
        public String shop_price;
        public String goods_thumb;
        public String shop_price_formated;
        public String market_price_formated;
        public double x_money;
        /**
         * cost_price has four decimal places in the sample, as in "1064.9767"; parsing it to a
         * double may not keep it exact, while BigDecimal keeps every digit.
         */
        public String cost_price;
        public String share_profits;
        /**
         * A double, so whole-number values such as 110905 read back as 110905.0.
         */
        public double diff_profits;
        public int y_jf;
        public int is_seller_uu;
        /**
         * user_profits, share_profits and plus_profits are all Strings and may be null when unset.
         */
        public String user_profits;
        /**
         * An int code that is 0 on every sample entry; the class gives no meaning to other values.
         */
        public int goods_type;
        /**
         * Decimal places vary in the sample, from "0" to "88.81933", so compare parsed values
         * rather than the strings.
         */
        public String plus_profits;

        public String getCost_price() {
            return cost_price;
        }

        public double getDiff_profits() {
            return diff_profits;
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

        /**
         * Returns the raw code, with no mapping applied.
         */
        public int getGoods_type() {
            return goods_type;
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

        public String getShare_profits() {
            return share_profits;
        }

        /**
         * Returns text such as "290010.00"; use getShop_price_formated for the currency-prefixed
         * form.
         */
        public String getShop_price() {
            return shop_price;
        }

        public String getShop_price_formated() {
            return shop_price_formated;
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

        /**
         * Stores the text as given, without checking that it is numeric.
         */
        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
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

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setMarket_price_formated(String market_price_formated) {
            this.market_price_formated = market_price_formated;
        }

        public void setShare_profits(String share_profits) {
            this.share_profits = share_profits;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public void setShop_price_formated(String shop_price_formated) {
            this.shop_price_formated = shop_price_formated;
        }

        public void setX_money(double x_money) {
            this.x_money = x_money;
        }

        /**
         * Sample values range from 0 to 89242, well within the int range.
         */
        public void setY_jf(int y_jf) {
            this.y_jf = y_jf;
        }
    }
}
