/*
 * Shows new-person entries as a title under a banner image whose size is computed from itemWidth
 * on every bind. Taps on the row, share area and image are registered as child clicks so the
 * adapter's child-click listener can handle them.
 */
package com.dalteto.uushop.features.myshop.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.NewPersonBean;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

/**
 * 新人区适配器
 */
public class NewPersonAdapter extends BaseQuickAdapter<NewPersonBean.DataResultBean.TopListBean, BaseViewHolder> {

    /**
     * Must be assigned before rows are bound, since convert reads it on every bind and it starts
     * at 0.
     */
    public int itemWidth;

    public NewPersonAdapter(List<NewPersonBean.DataResultBean.TopListBean> mData) {
        super(R.layout.item_new_person, mData);
        // addChildClickViewIds routes taps on these three views to the adapter's child-click
        // listener instead of the item click.
        addChildClickViewIds(R.id.rl_new_person, R.id.ll_share, R.id.iv_new_person);
    }


    @Override
    public void convert(BaseViewHolder helper, NewPersonBean.DataResultBean.TopListBean item) {
        ImageView imageView = helper.getView(R.id.iv_new_person);
        // The cast requires the image's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        int width = itemWidth - 40;
        // The height keeps a 12:5 ratio with integer division; e.g. itemWidth 400 gives width 360
        // and height 5*360/12 = 150.
        int height = 5 * width / 12;
        lp.width = width;
        lp.height = height;
        imageView.setLayoutParams(lp);

        // error shows default_img only when the load fails, and the image corners are rounded with
        // a 10-pixel radius.
        RxUtils.getRequestManager(getContext())
                .load(item.getFile_url())
                .error(R.drawable.default_img)
                .transform(new RoundedCorners(10))
                .into(imageView);
        helper.setText(R.id.tv_name, item.getTitle());
    }
}
