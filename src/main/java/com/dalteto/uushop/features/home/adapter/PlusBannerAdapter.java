/*
 * Shows banner pages that each hold a list of goods, laid out in a two-column grid inside a nested
 * RecyclerView. Tapping a goods opens its detail page; tapping its select control makes it the
 * only selected goods across all pages.
 */
package com.dalteto.uushop.features.home.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.PlusGoodsRsp;
import com.dalteto.uushop.decoration.GridSpacingItemDecoration;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;

import java.util.List;

public class PlusBannerAdapter extends BaseQuickAdapter<List<PlusGoodsRsp.GoodsBean>, BaseViewHolder> {

    public Context context;
    public String goodsType;
    public int itemSpacing;

    public PlusBannerAdapter(Context context, String goodsType) {
        super(R.layout.banner_plus);
        this.context = context;
        this.goodsType = goodsType;
        itemSpacing = context.getResources().getDimensionPixelOffset(R.dimen.dp_8);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, List<PlusGoodsRsp.GoodsBean> item) {
        RecyclerView recyclerView = viewHolder.getView(R.id.recyclerView);
        PlusGoodsAdapter adapter;
        // The layout manager, the spacing decoration and the adapter are set up only on the first
        // bind of a page view, because adding the decoration again on a rebind would stack its
        // spacing. Later binds just replace the list.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                    itemSpacing, false));
            adapter = new PlusGoodsAdapter(context, goodsType);
            adapter.getData();
            adapter.setList(item);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (PlusGoodsAdapter) recyclerView.getAdapter();
            adapter.setList(item);
        }

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            GoodsDetailActivity.start(context, item.get(position).getGoods_id());
        });


        // Clears the flag on every goods in every page, selects the tapped one, then refreshes all
        // pages; each rebind hands its list to the nested adapter again, so the labels redraw.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            for (List<PlusGoodsRsp.GoodsBean> goodsBeanList : getData()) {
                for (PlusGoodsRsp.GoodsBean goodsBean : goodsBeanList) {
                    goodsBean.setSelect(false);
                }
            }
            item.get(position).setSelect(true);
            notifyDataSetChanged();
        });
    }
}
