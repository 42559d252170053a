/*
 * Lists redeem records using the same item_line_code_list layout as TreamCodeListAdapter, showing
 * the name and the creation time.
 */
package com.dalteto.uushop.features.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.RedeemBean;

import java.util.List;

public class RedeemFoundAdapter extends BaseQuickAdapter<RedeemBean.ListBean, BaseViewHolder> implements LoadMoreModule {


    public RedeemFoundAdapter( List<RedeemBean.ListBean> data) {
        super(R.layout.item_line_code_list, data);
        // Only sh_text4 is clickable here, while TreamCodeListAdapter registers sh_text3 in the
        // shared layout.
        addChildClickViewIds(R.id.sh_text4);
    }

    @Override
    public void convert(BaseViewHolder holder, RedeemBean.ListBean item) {
        TextView tv_right_now = holder.getView(R.id.sh_text3);
        TextView tv_right_now1 = holder.getView(R.id.sh_text4);
        // Both visibilities are set on every bind, so the shared layout always shows sh_text4 and
        // hides sh_text3.
        tv_right_now.setVisibility(View.GONE);
        tv_right_now1.setVisibility(View.VISIBLE);
        holder.setText(R.id.sh_text1,item.getBc_name());
        holder.setText(R.id.sh_text2,item.getCreate_time());
    }
}
