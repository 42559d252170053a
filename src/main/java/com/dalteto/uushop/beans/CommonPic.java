/*
 * Holds one picture entry and exposes it through IconEntity's getIcon and getName.
 */
package com.dalteto.uushop.beans;

public class CommonPic implements IconEntity {
    public int adsense_id;
    public int cate_id;
    public String ad_code_bg;
    public String link;
    public String link_man;
    public String link_color;
    public String name;
    public int page_view_id;
    public String pic;
    public String position_name;
    public String tc_type;
    public String url;

    public String getAd_code_bg() {
        return ad_code_bg;
    }

    public int getAdsense_id() {
        return adsense_id;
    }

    public int getCate_id() {
        return cate_id;
    }

    /**
     * Returns pic, the same value getPic returns, so both getters change together when pic
     * changes.
     */
    @Override
    public String getIcon() {
        return pic;
    }

    public String getLink() {
        return link;
    }

    public String getLink_color() {
        return link_color;
    }

    public String getLink_man() {
        return link_man;
    }

    /**
     * Overrides an interface member and returns the name field unchanged.
     */
    @Override
    public String getName() {
        return name;
    }

    public int getPage_view_id() {
        return page_view_id;
    }

    public String getPic() {
        return pic;
    }

    public String getPosition_name() {
        return position_name;
    }

    public String getTc_type() {
        return tc_type;
    }

    public String getUrl() {
        return url;
    }
}
