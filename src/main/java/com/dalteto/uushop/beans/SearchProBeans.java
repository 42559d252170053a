/*
 * Holds one product record from a shop search as public fields with matching getters and setters,
 * and no accessor transforms or checks its value. Prices are kept as strings next to separately
 * stored formatted copies, while stock, type and sales figures are ints.
 */
package com.dalteto.uushop.beans;

public class SearchProBeans{

        public String goods_sn;   //货号
        /**
         * An int here, unlike the long goods_id in SearchGoodBean, so an id above 2147483647
         * cannot be held.
         */
        public int goods_id;//商品Id
        public String goods_name; //商品名称
        public int goods_number;//商品库存
        public int goods_type;  //商品类型
        /**
         * An int flag that defaults to 0, so an unset value reads the same as an explicit 0.
         */
        public int is_seller_uu;
        public int sales_volume;  //销量
        /**
         * Stored apart from sales_volume and never added to it in this class, unlike Info.getSales
         * in SeckillGoodsDetailResp, which sums its base into the count it returns.
         */
        public int sales_volume_base;
        public int y_jf;
        public String goods_thumb; //商品缩略图
        /**
         * x_money and share_profits are doubles while the price fields below are Strings, so
         * arithmetic across them needs the strings parsed first.
         */
        public double x_money;
        public double share_profits;
        public String cost_price; //成本价
        /**
         * Raw and formatted prices are separate fields: setting market_price or shop_price leaves
         * its _formated copy unchanged, so both must be written to stay consistent.
         */
        public String market_price; //市场价格
        public String market_price_formated;  //已格式化的市场价格
        public String shop_price; //商品价格
        public String shop_price_formated;  //已格式化的商品价格
        public String brand_name; //商品品牌名


    public String getBrand_name() {
        return brand_name;
    }

    public String getCost_price() {
        return cost_price;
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

    public String getGoods_sn() {
        return goods_sn;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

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

    public String getShop_price_formated() {
        return shop_price_formated;
    }

    public double getX_money() {
        return x_money;
    }

    public int getY_jf() {
        return y_jf;
    }

    /**
     * Setters store whatever they are given, so a null string or a negative count is accepted as
     * is.
     */
    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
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

    public void setSales_volume(int sales_volume) {
        this.sales_volume = sales_volume;
    }

    public void setSales_volume_base(int sales_volume_base) {
        this.sales_volume_base = sales_volume_base;
    }

    public void setShare_profits(double share_profits) {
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

    public void setY_jf(int y_jf) {
        this.y_jf = y_jf;
    }
}
