/*
 * Binds order rows showing the order number, the confirm-take time and the paid amount, with a
 * tv_dh action whose taps go to the child-click listener.
 */
package com.dalteto.uushop.features.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.FoundBean;

import java.util.List;

public class FoundAdapter extends BaseQuickAdapter<FoundBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * The owner sets this before binding. It starts at 0, which keeps tv_dh hidden on every row,
     * and a change affects only rows bound afterwards.
     */
    public int type;

    public FoundAdapter(List<FoundBean.ListBean> list) {
        super(R.layout.item_found, list);
        addChildClickViewIds(R.id.tv_dh);
    }

    @Override
    public void convert(BaseViewHolder holder, FoundBean.ListBean bean) {

        holder.setText(R.id.tv_order_number, "订单号：" + bean.getOrder_sn());
        holder.setText(R.id.tv_time, "" + bean.getConfirm_take_time());
        holder.setText(R.id.tv_money, "" + bean.getOrder_money_paid());
        TextView dhTv = holder.getView(R.id.tv_dh);
        // Type 2 with is_agree 0 shows tv_dh; type 2 with is_agree 1, or any other type, hides it.
        dhTv.setVisibility((bean.getIs_agree() == 0 && type==2) ? View.VISIBLE : View.GONE);
    }

}
