/*
 * Holds a title and a list of ImageBean entries, each with an id, a picture string and a link;
 * here banner is a list, not the single string used by PlusGoodsRsp.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class PlusImageRsp {
    public String title;
    public List<ImageBean> banner;

    public String getTitle() {
        return title;
    }

    public List<ImageBean> getBanner() {
        return banner;
    }

    /**
     * Static nested class, so entries can be built without an outer PlusImageRsp.
     */
    public static class ImageBean {
        public int adsense_id;
        public String pic;
        public String link;

        public int getAdsense_id() {
            return adsense_id;
        }

        public String getLink() {
            return link;
        }

        public String getPic() {
            return pic;
        }
    }
}
