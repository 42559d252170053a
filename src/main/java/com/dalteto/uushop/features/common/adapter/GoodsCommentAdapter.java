/*
 * Renders paged product reviews, showing user name, text, time and star rating per row.
 * LoadMoreModule lets the list append further pages.
 */
package com.dalteto.uushop.features.common.adapter;

import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.GoodsComment;

import java.util.List;

public class GoodsCommentAdapter extends BaseQuickAdapter<GoodsComment, BaseViewHolder> implements LoadMoreModule {
    public GoodsCommentAdapter(List<GoodsComment> data) {
        super(R.layout.item_goods_comment, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsComment item) {
        helper.setText(R.id.tv_user, item.getUser_name())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getAdd_time());
        ((RatingBar) helper.getView(R.id.rating_bar)).setRating(item.getComment_rank());
    }
}
