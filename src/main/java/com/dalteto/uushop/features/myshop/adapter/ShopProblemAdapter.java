/*
 * Renders one row per problem category: a round icon, the category name, up to two title previews,
 * and a nested list of every article title built from the same list. Each bind attaches fresh
 * listeners: ll_more gets a ProblemToggleListener holding the more text, both preview rows and the
 * nested list, while the two preview rows get article click listeners holding this adapter and the
 * row's bean. Because views are recycled, every branch sets the preview text and the second row's
 * visibility again.
 */
package com.dalteto.uushop.features.myshop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ShopProblemBean;

import app.rx.RxUtils;
import app.shop.problem.ProblemArticleClickListener;
import app.shop.problem.ProblemToggleListener;
import app.shop.problem.SecondProblemArticleClickListener;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;

/**
 * 商家问题适配器
 */
public class ShopProblemAdapter extends BaseQuickAdapter<ShopProblemBean.DataResultBean, BaseViewHolder> {

    public Context context;

    /**
     * context is used for the image loader, the grid layout manager and the nested child adapter.
     */
    public ShopProblemAdapter(Context mContext, List<ShopProblemBean.DataResultBean> mData) {
        super(R.layout.item_shop_problem, mData);
        context = mContext;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ShopProblemBean.DataResultBean dataResultBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_pro);
        LinearLayout llContent1 = baseViewHolder.getView(R.id.ll_content_pro1);
        LinearLayout llContent2 = baseViewHolder.getView(R.id.ll_content_pro2);
        LinearLayout llMore = baseViewHolder.getView(R.id.ll_more);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_pro);
        // tv_zk is passed to the toggle listener along with the views it switches between.
        TextView more = baseViewHolder.getView(R.id.tv_zk);

        // A GridLayoutManager with one span lays the nested titles out in a single column; a new
        // one is set on every bind.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));

        // The category image is cropped to a circle and has no placeholder.
        RxUtils.getRequestManager(context)
                .load(dataResultBean.getImage_url())
                .transform(new CircleCrop())
                .into(imageView);
        baseViewHolder.setText(R.id.tv_problem, dataResultBean.getCat_name());
        // The two tests together hold exactly when the list has two or more titles; e.g. three
        // titles show titles 0 and 1 and ignore the rest here.
        if (dataResultBean.getArticle_title_list().size() > 2 || dataResultBean.getArticle_title_list().size() > 1) {
            baseViewHolder.setText(R.id.tv_content_pro1, dataResultBean.getArticle_title_list().get(0).getTitle());
            // Set visible again because a recycled row may have hidden it on an earlier bind.
            llContent2.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_content_pro2, dataResultBean.getArticle_title_list().get(1).getTitle());
        } else if (dataResultBean.getArticle_title_list().size() > 0) {
            baseViewHolder.setText(R.id.tv_content_pro1, dataResultBean.getArticle_title_list().get(0).getTitle());
            llContent2.setVisibility(View.GONE);
        } else {
            // With no titles the first preview is cleared so a recycled row does not keep an old
            // title; the list must still be non-null for size to be read.
            baseViewHolder.setText(R.id.tv_content_pro1, "");
            llContent2.setVisibility(View.GONE);
        }

        // A new ShopProblemChildAdapter is made on each bind over the same title list used for the
        // previews.
        recyclerView.setAdapter(new ShopProblemChildAdapter(context, dataResultBean.getArticle_title_list()));
        //更多
        llMore.setOnClickListener(new ProblemToggleListener(this, more, llContent1, llContent2, recyclerView));

        // Both preview rows get new listeners on each bind, holding this adapter and the current
        // bean, which replaces any listener left on a recycled view.
        llContent1.setOnClickListener(new ProblemArticleClickListener(this, dataResultBean));
        llContent2.setOnClickListener(new SecondProblemArticleClickListener(this, dataResultBean));
    }

}
