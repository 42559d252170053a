/*
 * Binds rows of goods with a rounded thumbnail, a name and a price, and sends taps on each row's
 * tv_evaluated view to the adapter's child-click listener. The adapter takes the load-more module
 * so pages can be appended.
 */
package com.dalteto.uushop.features.user.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.EvaluatedBean;

import app.rx.RxUtils;

import app.glide.GlideRequestBuilder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class EvaluatedAdapter extends BaseQuickAdapter<EvaluatedBean, BaseViewHolder>
        implements LoadMoreModule {


    public Context context;

    public EvaluatedAdapter(Context context, List<EvaluatedBean> list) {
        super(R.layout.item_evaluated_list, list);
        this.context = context;
        addChildClickViewIds(R.id.tv_evaluated);
    }

    @Override
    public void convert(BaseViewHolder holder, EvaluatedBean bean) {

        ImageView ivPhoto = holder.getView(R.id.iv_photo);

        ((GlideRequestBuilder) RxUtils.with(context).load(bean.getGoods_thumb())
                .transform(new RoundedCorners(10)))
                .into(ivPhoto);

        holder.setText(R.id.tv_name, bean.getGoods_name());
        // The price has spaces around the "¥" sign, so a shop_price of 59.00 shows as " ¥ 59.00".
        holder.setText(R.id.tv_money, " ¥ " + bean.getShop_price());

    }

}
