/*
 * Groups three lists into one page model: banners, categories and the WshangBean content items,
 * which carry their own banner lists. All three nested types are inner (non-static) classes, so
 * each instance holds a reference to an enclosing PublishBean and must be built as outer.new
 * BannerBean() and so on. Setters store the list reference they are given without copying it, and
 * getters return that same list, so a change made through either one shows through the other.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class PublishBean {
    public List<BannerBean> banner;
    public List<CateBean> cate;
    public List<WshangBean> wshang;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<CateBean> getCate() {
        return cate;
    }

    public List<WshangBean> getWshang() {
        return wshang;
    }

    /**
     * Stores the caller's list as is; later edits to that list show up through getBanner.
     */
    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public void setWshang(List<WshangBean> wshang) {
        this.wshang = wshang;
    }

    /**
     * Non-static inner class: every instance keeps its enclosing PublishBean reachable and cannot
     * be created without one.
     */
    public class BannerBean {
        public int adsense_id;
        public String position_name;
        /**
         * tc_type, link_man and link are kept as plain strings; nothing here checks or parses
         * them.
         */
        public String tc_type;
        public String link_man;
        public String link;
        public String name;
        public String pic;

        public int getAdsense_id() {
            return adsense_id;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getTc_type() {
            return tc_type;
        }

        public String getLink_man() {
            return link_man;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public void setAdsense_id(int adsense_id) {
            this.adsense_id = adsense_id;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        public void setTc_type(String tc_type) {
            this.tc_type = tc_type;
        }

        public void setLink_man(String link_man) {
            this.link_man = link_man;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    /**
     * Also an inner class, so creating it needs an enclosing PublishBean instance.
     */
    public class CateBean {
        public int id;
        public String cat_name;
        /**
         * Typed as Object, so its runtime type is not fixed; check it before casting.
         */
        public Object url;

        public int getId() {
            return id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public Object getUrl() {
            return url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public void setUrl(Object url) {
            this.url = url;
        }
    }

    /**
     * Inner class reused for content items; besides its text fields it holds image lists and a
     * nested list of BannerBean.
     */
    public class WshangBean {

        public String link;
        public String title;
        public String file_url;
        public String wxcodeimg;
        public String goods_img;
        /**
         * content and contents are two separate fields with their own accessors; assigning one
         * leaves the other unchanged.
         */
        public String content;
        /**
         * amity_time is an int while add_time is a String, so the two cannot be compared without
         * converting one of them.
         */
        public int amity_time;
        public String add_time;
        public int id;
        /**
         * img and album are both lists of strings, kept apart; either can be null if it was never
         * assigned.
         */
        public List<String> img;
        public List<String> album;
        /**
         * Reuses BannerBean, so these entries are also tied to an enclosing PublishBean.
         */
        public List<BannerBean> banner;

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getWxcodeimg() {
            return wxcodeimg;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getContent() {
            return content;
        }

        public int getAmity_time() {
            return amity_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getId() {
            return id;
        }

        public List<String> getImg() {
            return img;
        }

        public List<String> getAlbum() {
            return album;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public void setWxcodeimg(String wxcodeimg) {
            this.wxcodeimg = wxcodeimg;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setAmity_time(int amity_time) {
            this.amity_time = amity_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Stores the given list directly, so the caller and this object share the same list.
         */
        public void setImg(List<String> img) {
            this.img = img;
        }

        public void setAlbum(List<String> album) {
            this.album = album;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        /**
         * Defaults to 0 when unset, so entries without a value all share that sort position.
         */
        public int sort_order;

        public String description;
        public String keywords;
        /**
         * Typed as Object like CateBean.url; its runtime type must be checked before use.
         */
        public Object url;
        public String contents;
        public String author;

        public int getSort_order() {
            return sort_order;
        }

        public String getDescription() {
            return description;
        }

        public String getKeywords() {
            return keywords;
        }

        public Object getUrl() {
            return url;
        }

        public String getContents() {
            return contents;
        }

        public String getAuthor() {
            return author;
        }

        public void setSort_order(int sort_order) {
            this.sort_order = sort_order;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

    }
}
