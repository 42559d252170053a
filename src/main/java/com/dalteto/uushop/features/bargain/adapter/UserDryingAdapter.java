/*
 * Binds rows that each show a user's circular avatar and a name line (the user name followed by
 * '已经免费拿'). Each row also shows the goods name, and the view with id view is hidden on the last
 * row.
 */
package com.dalteto.uushop.features.bargain.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.BargainDetailsBean;

import app.glide.GlideRequestBuilder;
import app.util.SpanTextBuilder;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;

public class UserDryingAdapter extends BaseQuickAdapter<BargainDetailsBean.UserSunTanListBean, BaseViewHolder> {
    /**
     * Used to load images and to resolve the two colors used in convert.
     */
    public Context context;
    public UserDryingAdapter(Context context, List<BargainDetailsBean.UserSunTanListBean> data) {
        super(R.layout.item_user_drying, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, BargainDetailsBean.UserSunTanListBean item) {
        ImageView ivDryingPhoto = helper.getView(R.id.iv_drying_photo);
        TextView tvDryingName = helper.getView(R.id.tv_drying_name);
        TextView tvDryingContent = helper.getView(R.id.tv_drying_content);
        // The three views are looked up before this check, but a holder with no adapter position
        // is left unchanged.
        int position = helper.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        GlideRequestBuilder request = RxUtils.withContext(context).newRequest();
        request.load(item.getUser_picture());
        request.transform(new CircleCrop()).into(ivDryingPhoto);

        // The line is built in two segments, the user name and '已经免费拿', with colors bargain_text
        // and red_500 set between them, and build is called last.
        SpanTextBuilder nameSpan = SpanTextBuilder.from(tvDryingName);
        nameSpan.append(item.getUser_name());
        nameSpan.textColor = context.getResources().getColor(R.color.bargain_text);
        nameSpan.reset();
        nameSpan.textStyle = 0;
        nameSpan.text = "已经免费拿";
        nameSpan.textColor = context.getResources().getColor(R.color.red_500);
        nameSpan.build();

        // Adding "" turns the value into a String, so a null goods name shows as the text 'null'.
        tvDryingContent.setText(item.getGoods_name() + "");
        helper.setGone(R.id.view, position == getItemCount() - 1);
    }
}
