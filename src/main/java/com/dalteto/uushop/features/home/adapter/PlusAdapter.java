/*
 * Multi-type list of PlusCardBean entries: the constructor registers item type 1 as a title row
 * and type 2 as a content row, and convert branches on the holder's view type. Title rows show the
 * category name, and content rows show an ad name, a subtitle and a picture loaded as a bitmap.
 * Any other type value binds nothing.
 */
package com.dalteto.uushop.features.home.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.DragonCardBean;
import com.dalteto.uushop.beans.PlusCardBean;
import app.glide.GlideRequestBuilder;

import app.rx.RxUtils;

import java.util.List;

public class PlusAdapter extends BaseMultiItemQuickAdapter<PlusCardBean, BaseViewHolder> {

    public PlusAdapter(List<PlusCardBean> list) {
        super(list);
        addItemType(1, R.layout.item_plus_title);
        addItemType(2, R.layout.item_plus_content);
    }

    @Override
    public void convert(BaseViewHolder helper, PlusCardBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_title, item.getCateBean().getCate_name());
                break;
            case 2:
                // Content rows read only the item bean, so a type-2 entry must carry one.
                DragonCardBean.CateItemBean bean = item.getItemBean();

                helper.setText(R.id.tv_content, bean.getAd_name());
                helper.setText(R.id.tv_desc, bean.getAd_title_name());

                ImageView imageView = helper.getView(R.id.iv_photo);
                GlideRequestBuilder<Bitmap> request = RxUtils.with(getContext()).asBitmap();
                request.load(bean.getPic());
                request.into(imageView);
                break;
        }
    }
}
