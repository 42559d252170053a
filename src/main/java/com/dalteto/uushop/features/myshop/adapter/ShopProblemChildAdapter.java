/*
 * Binds each article-title entry to an item_shop_problem_child row by putting its title into
 * tv_content_pro2 and attaching a ProblemChildClickListener built from this adapter and that row's
 * item, so each row's click handler is tied to its own entry.
 */
package com.dalteto.uushop.features.myshop.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ShopProblemBean;

import app.shop.problem.ProblemChildClickListener;

import java.util.List;

public class ShopProblemChildAdapter extends BaseQuickAdapter<ShopProblemBean.DataResultBean.ArticleTitleListBean, BaseViewHolder> {
    /**
     * Stored by the constructor but not read anywhere in this adapter.
     */
    public Context context;

    public ShopProblemChildAdapter(Context context, List<ShopProblemBean.DataResultBean.ArticleTitleListBean> data) {
        super(R.layout.item_shop_problem_child, data);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder helper, ShopProblemBean.DataResultBean.ArticleTitleListBean item) {

        TextView tvContent = helper.getView(R.id.tv_content_pro2);

        helper.setText(R.id.tv_content_pro2, item.getTitle());

        // A new listener is made on every bind because recycled rows show different items, and the
        // old listener would otherwise still hold the previous item.
        tvContent.setOnClickListener(new ProblemChildClickListener(this, item));
    }
}
