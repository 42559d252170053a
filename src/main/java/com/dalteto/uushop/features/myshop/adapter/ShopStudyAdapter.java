/*
 * Binds study entries to item_shop_study rows, sizing the banner image from screenWidth, loading
 * its file_url with rounded corners, and showing the title. Clicks on the image and the share area
 * go to whatever item-child click listener the owner sets.
 */
package com.dalteto.uushop.features.myshop.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.StudyBean;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class ShopStudyAdapter extends BaseQuickAdapter<StudyBean.DataResultBean.ListBean, BaseViewHolder> {
    /**
     * Not set in this class, so it stays 0 unless the owner assigns it before rows are bound.
     */
    public int screenWidth;

    public ShopStudyAdapter ( List<StudyBean.DataResultBean.ListBean> data) {
        super(R.layout.item_shop_study, data);

        // Registers these child views so their taps reach the adapter's item-child click listener
        // with the row position.
        addChildClickViewIds(R.id.iv_new_person, R.id.ll_share);
    }

    @Override
    public void convert(BaseViewHolder helper, StudyBean.DataResultBean.ListBean item) {
        ImageView tvNewPerson = helper.getView(R.id.iv_new_person);

        /*设置view的宽度和高度*/
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvNewPerson.getLayoutParams();
        // The image is 40 px narrower than screenWidth and its height is 5/12 of that width, with
        // integer division; for screenWidth 1080, width is 1040 and height is 1040*5/12 = 433.
        params.width = screenWidth - 40;
        int height = params.width * 5;
        params.height = height / 12;
        tvNewPerson.setLayoutParams(params);

        // RoundedCorners(10) rounds each corner with a 10 px radius after loading.
        RxUtils.glideWith(getContext())
                .load(item.getFile_url())

                .transform(new RoundedCorners(10))
                .into(tvNewPerson);


        helper.setText(R.id.tv_name, item.getTitle());
    }

}
