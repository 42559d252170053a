/*
 * Holds one search-result goods record as public fields, each readable through a getter and most
 * writable through a setter. Nested static classes group the category, commission, coupon, image,
 * price and shop details, and the outer record points to one instance of each through its own
 * field. Nothing here computes or validates: each getter returns its field untouched and each
 * setter stores its argument as given, so callers own any parsing, rounding or null handling. No
 * call order matters; a fresh instance holds null references and zero numbers until something
 * fills them.
 */
package com.dalteto.uushop.beans;

import java.util.List;

/**
 * The public fields and the accessors reach the same state, so a value assigned directly to a
 * field is the one its getter later returns, and the reverse.
 */
public class SearchGoodBean {

    /**
     * String fields stay null until assigned, and an empty string is kept as given, so callers
     * must handle both cases themselves.
     */
    public String brandCode;
    public String brandName;
    public CategoryInfoBean categoryInfo;
    /**
     * Numeric fields default to 0, so a count that was never filled cannot be told apart from a
     * real zero.
     */
    public int comments;
    /**
     * This top-level commission is stored apart from commissionInfo.commission, and nothing copies
     * one into the other, so the two can disagree.
     */
    public double commission;
    public CommissionInfoBean commissionInfo;
    public CouponInfoBean couponInfo;
    /**
     * Stored apart from the discount of each CouponListBean entry; nothing derives one from the
     * others.
     */
    public int coupon_discount;
    /**
     * diff_profits, plus_profits and user_profits have getters but no setters, so they are written
     * only by assigning the public field.
     */
    public double diff_profits;
    public int goodCommentsShare;
    /**
     * goods_id, skuId and spuid are longs, while SearchProBeans stores its goods_id as an int, so
     * only this class can hold ids above 2147483647.
     */
    public long goods_id;
    public String goods_name;
    public String goods_thumbnail_url;
    public String goods_title;
    public ImageInfoBean imageInfo;
    public double inOrderComm30Days;
    public int inOrderCount30Days;
    public int isHot;
    public int isJdSale;
    public String materialUrl;
    /**
     * Prices are kept as text, so comparing or adding them needs parsing first, and a null or
     * non-numeric string passes through unchanged.
     */
    public String min_group_price;
    public String now_price;
    public String owner;
    /**
     * plus_profits and user_profits are Strings while diff_profits and share_profits are doubles,
     * so combining the profit figures needs a conversion.
     */
    public String plus_profits;
    public PriceInfoBean priceInfo;
    public double share_profits;
    public ShopInfoBean shopInfo;
    public long skuId;
    public String skuName;
    public int sold_quantity;
    public long spuid;

    /**
     * Declared ahead of its field; Java lets a method read a field declared later in the class, so
     * this order has no effect.
     */
    public String getUser_profits() {
        return user_profits;
    }

    public String user_profits;

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public CategoryInfoBean getCategoryInfo() {
        return categoryInfo;
    }

    public int getComments() {
        return comments;
    }

    public double getCommission() {
        return commission;
    }

    public CommissionInfoBean getCommissionInfo() {
        return commissionInfo;
    }

    public CouponInfoBean getCouponInfo() {
        return couponInfo;
    }

    public int getCoupon_discount() {
        return coupon_discount;
    }

    public double getDiff_profits() {
        return diff_profits;
    }

    public int getGoodCommentsShare() {
        return goodCommentsShare;
    }

    public long getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumbnail_url() {
        return goods_thumbnail_url;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public ImageInfoBean getImageInfo() {
        return imageInfo;
    }

    public double getInOrderComm30Days() {
        return inOrderComm30Days;
    }

    public int getInOrderCount30Days() {
        return inOrderCount30Days;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getIsJdSale() {
        return isJdSale;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public String getMin_group_price() {
        return min_group_price;
    }

    public String getNow_price() {
        return now_price;
    }

    public String getOwner() {
        return owner;
    }

    public String getPlus_profits() {
        return plus_profits;
    }

    public PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public double getShare_profits() {
        return share_profits;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getSold_quantity() {
        return sold_quantity;
    }

    public long getSpuid() {
        return spuid;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryInfo(CategoryInfoBean categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setCommissionInfo(CommissionInfoBean commissionInfo) {
        this.commissionInfo = commissionInfo;
    }

    public void setCouponInfo(CouponInfoBean couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setCoupon_discount(int coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public void setGoodCommentsShare(int goodCommentsShare) {
        this.goodCommentsShare = goodCommentsShare;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_thumbnail_url(String goods_thumbnail_url) {
        this.goods_thumbnail_url = goods_thumbnail_url;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public void setImageInfo(ImageInfoBean imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setInOrderComm30Days(double inOrderComm30Days) {
        this.inOrderComm30Days = inOrderComm30Days;
    }

    public void setInOrderCount30Days(int inOrderCount30Days) {
        this.inOrderCount30Days = inOrderCount30Days;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsJdSale(int isJdSale) {
        this.isJdSale = isJdSale;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public void setMin_group_price(String min_group_price) {
        this.min_group_price = min_group_price;
    }

    public void setNow_price(String now_price) {
        this.now_price = now_price;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPriceInfo(PriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setShare_profits(double share_profits) {
        this.share_profits = share_profits;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSold_quantity(int sold_quantity) {
        this.sold_quantity = sold_quantity;
    }

    public void setSpuid(long spuid) {
        this.spuid = spuid;
    }

    /**
     * Three category levels, each an int id paired with a name; the pairs are independent fields,
     * so nothing ensures that a name matches its id.
     */
    public static class CategoryInfoBean {

        public int cid1;
        public String cid1Name;
        public int cid2;
        public String cid2Name;
        public int cid3;
        public String cid3Name;

        public int getCid1() {
            return cid1;
        }

        public String getCid1Name() {
            return cid1Name;
        }

        public int getCid2() {
            return cid2;
        }

        public String getCid2Name() {
            return cid2Name;
        }

        public int getCid3() {
            return cid3;
        }

        public String getCid3Name() {
            return cid3Name;
        }

        public void setCid1(int cid1) {
            this.cid1 = cid1;
        }

        public void setCid1Name(String cid1Name) {
            this.cid1Name = cid1Name;
        }

        public void setCid2(int cid2) {
            this.cid2 = cid2;
        }

        public void setCid2Name(String cid2Name) {
            this.cid2Name = cid2Name;
        }

        public void setCid3(int cid3) {
            this.cid3 = cid3;
        }

        public void setCid3Name(String cid3Name) {
            this.cid3Name = cid3Name;
        }
    }

    /**
     * commissionShare is a String while the two amounts are doubles, so any arithmetic on the
     * share needs parsing first.
     */
    public static class CommissionInfoBean {

        public double commission;
        public String commissionShare;
        public double couponCommission;

        public double getCommission() {
            return commission;
        }

        public String getCommissionShare() {
            return commissionShare;
        }

        public double getCouponCommission() {
            return couponCommission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setCommissionShare(String commissionShare) {
            this.commissionShare = commissionShare;
        }

        public void setCouponCommission(double couponCommission) {
            this.couponCommission = couponCommission;
        }
    }

    /**
     * getCouponList returns the same List object it stores, so edits through it change this bean,
     * and it is null until set, so callers must check before iterating.
     */
    public static class CouponInfoBean {
        public List<CouponListBean> couponList;

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        /**
         * Because two fields are named getEndTime and getStartTime, their accessors come out as
         * getGetEndTime and getGetStartTime.
         */
        public static class CouponListBean {

            public int bindType;
            /**
             * discount and quota are whole numbers here, unlike the String prices in
             * PriceInfoBean.
             */
            public int discount;
            public long getEndTime;
            public long getStartTime;
            public int isBest;
            public String link;
            public int platformType;
            public int quota;
            /**
             * The use and get windows are four separate longs; nothing checks that a start comes
             * before its end.
             */
            public long useEndTime;
            public long useStartTime;

            public int getBindType() {
                return bindType;
            }

            public int getDiscount() {
                return discount;
            }

            public long getGetEndTime() {
                return getEndTime;
            }

            public long getGetStartTime() {
                return getStartTime;
            }

            public int getIsBest() {
                return isBest;
            }

            public String getLink() {
                return link;
            }

            public int getPlatformType() {
                return platformType;
            }

            public int getQuota() {
                return quota;
            }

            public long getUseEndTime() {
                return useEndTime;
            }

            public long getUseStartTime() {
                return useStartTime;
            }

            public void setBindType(int bindType) {
                this.bindType = bindType;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public void setGetEndTime(long getEndTime) {
                this.getEndTime = getEndTime;
            }

            public void setGetStartTime(long getStartTime) {
                this.getStartTime = getStartTime;
            }

            public void setIsBest(int isBest) {
                this.isBest = isBest;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setPlatformType(int platformType) {
                this.platformType = platformType;
            }

            public void setQuota(int quota) {
                this.quota = quota;
            }

            public void setUseEndTime(long useEndTime) {
                this.useEndTime = useEndTime;
            }

            public void setUseStartTime(long useStartTime) {
                this.useStartTime = useStartTime;
            }
        }
    }

    /**
     * As with the coupon list, imageList is returned by reference and may be null; each entry
     * wraps one url string.
     */
    public static class ImageInfoBean {
        public List<ImageListBean> imageList;

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        public static class ImageListBean {

            public String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Every price field, and lowestPriceType too, is text, so comparing them as strings orders
     * them lexically: "9.9" sorts after "10.0" because '9' is greater than '1'.
     */
    public static class PriceInfoBean {

        public String lowestCouponPrice;
        public String lowestPrice;
        public String lowestPriceType;
        public String price;

        public String getLowestCouponPrice() {
            return lowestCouponPrice;
        }

        public String getLowestPrice() {
            return lowestPrice;
        }

        public String getLowestPriceType() {
            return lowestPriceType;
        }

        public String getPrice() {
            return price;
        }

        public void setLowestCouponPrice(String lowestCouponPrice) {
            this.lowestCouponPrice = lowestCouponPrice;
        }

        public void setLowestPrice(String lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public void setLowestPriceType(String lowestPriceType) {
            this.lowestPriceType = lowestPriceType;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * shopId is an int, so it defaults to 0 when no shop was set.
     */
    public static class ShopInfoBean {

        public int shopId;
        public String shopName;

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}
