/*
 * Groups lists of pictures, categories, goods, activities and messages in one reply, each returned
 * unchanged; app_check_status has no getter and is read as a field.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class HomeResp {

    public List<ActivityListBean> activity_list;

    public List<CommonPic> ad_list;

    public int app_check_status;

    public List<CommonPic> banner_list;

    public List<HomeCategory> cate_list;

    public List<CommonGoods> goods_best_list;

    public List<CommonPic> icon_list;

    public List<HomeMarqueeBean> msg_list;

    public List<ActivityListBean> getActivity_list() {
        return activity_list;
    }

    public List<CommonPic> getAd_list() {
        return ad_list;
    }

    public List<CommonPic> getBanner_list() {
        return banner_list;
    }

    /**
     * Returns cate_list even though the method name differs, so code looking for a cate_list
     * getter must use this one.
     */
    public List<HomeCategory> getFrist_category() {
        return cate_list;
    }

    public List<CommonGoods> getGoods_best_list() {
        return goods_best_list;
    }

    public List<CommonPic> getIcon_list() {
        return icon_list;
    }

    public List<HomeMarqueeBean> getMsg_list() {
        return msg_list;
    }
}
