/*
 * Fills one row per child store with a round photo, a name and a money amount. convert falls back
 * to a bundled drawable when the picture URL is empty and to a fixed shop name when the nickname
 * is empty.
 */
package com.dalteto.uushop.features.myshop.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CommissionBean;

import app.rx.RxUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;

public class FdStoreAdapter extends BaseQuickAdapter<CommissionBean.MyStoreChildBean, BaseViewHolder> {

    public Context context;

    public FdStoreAdapter(Context mContext, List<CommissionBean.MyStoreChildBean> mData) {
        super(R.layout.item_fd_commission, mData);
        context = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, CommissionBean.MyStoreChildBean item) {

        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        RequestManager requestManager = RxUtils.getRequestManager(context);
        // Typed as Object because the model is either a drawable resource id or a URL string; a
        // null or empty picture loads youyou instead.
        Object loadPhoto = TextUtils.isEmpty(item.getUser_picture()) ? R.drawable.youyou : item.getUser_picture();
        RequestBuilder<Drawable> request = requestManager.asDrawable();
        request.load(loadPhoto);
        // CircleCrop applies to whichever model was chosen, so both the fallback and the remote
        // photo appear round.
        request.transform(new CircleCrop())
                .into(ivPhoto);
        // An empty or null nickname shows the fixed text "示例小店" rather than a blank name.
        helper.setText(R.id.sh_text1, TextUtils.isEmpty(item.getNick_name()) ? "示例小店" : item.getNick_name());
        // The amount is prefixed with a yuan sign, e.g. money 8.00 shows as ¥8.00.
        helper.setText(R.id.sh_text3, "¥" + item.getMoney());
    }
}
