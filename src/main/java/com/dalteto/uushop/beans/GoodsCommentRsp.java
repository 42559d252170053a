/*
 * Comment counts by category plus a list of GoodsComment entries, on top of the fields inherited
 * from BaseErrorData.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class GoodsCommentRsp extends BaseErrorData {

    /**
     * The class does not check that the category counts add up to total_comment_number, or that
     * goods_comment holds that many entries; the list may also be null.
     */
    public int total_comment_number;
    public int img_comment_number;
    public int bad_comment_number;
    public int medium_comment_number;
    public int good_comment_number;
    public List<GoodsComment> goods_comment;

    public int getTotal_comment_number() {
        return total_comment_number;
    }

    public int getImg_comment_number() {
        return img_comment_number;
    }

    public int getBad_comment_number() {
        return bad_comment_number;
    }

    public int getMedium_comment_number() {
        return medium_comment_number;
    }

    public int getGood_comment_number() {
        return good_comment_number;
    }

    public List<GoodsComment> getGoods_comment() {
        return goods_comment;
    }

}
