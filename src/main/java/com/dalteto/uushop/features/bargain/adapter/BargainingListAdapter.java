/*
 * Fills one row per helper entry from the bound bean and skips holders that have no adapter
 * position.
 */
package com.dalteto.uushop.features.bargain.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.BargainDetailsBean;

import app.glide.GlideRequestBuilder;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;

/**
 * Lists users who helped bargain: avatar with the CircleCrop transform, name, a fixed slogan and the
 * amount they cut.
 */
public class BargainingListAdapter extends BaseQuickAdapter<BargainDetailsBean.UserBargainListBean, BaseViewHolder> {

    /**
     * Used to start the avatar image request on each bind.
     */
    public Context context;
    public BargainingListAdapter(Context context, List<BargainDetailsBean.UserBargainListBean> data) {
        super(R.layout.item_bargaining_list, data);
        this.context = context;

    }

    @Override
    public void convert(BaseViewHolder helper, BargainDetailsBean.UserBargainListBean item) {
        // Without an adapter position there is no current index for this holder, so binding stops
        // before any view is changed.
        int position = helper.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;

        ImageView ivBargainingPhoto = helper.getView(R.id.iv_bargaining_photo);

        GlideRequestBuilder request = RxUtils.withContext(context).newRequest();
        request.load(item.getUser_picture());
        request.transform(new CircleCrop()).into(ivBargainingPhoto);
        helper.setText(R.id.tv_bargaining_name,item.getUser_name());
        helper.setText(R.id.tv_bargaining_content,"感情厚，砍到够！");
        // The amount is joined as it prints, so a value printing as 3.5 gives '砍掉3.5元'; no
        // rounding or formatting is applied.
        helper.setText(R.id.tv_bargaining_price,"砍掉"+item.getSubtract_price()+"元");
        // Hides the view with id view only on the last row, using getItemCount at bind time.
        helper.setGone(R.id.view, position == getItemCount()-1 );
    }
}
