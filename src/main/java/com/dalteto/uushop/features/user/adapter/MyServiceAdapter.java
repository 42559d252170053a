/*
 * Binds service records into rows whose buttons and labels depend on status. Status 2 shows an
 * activation button, status 3 shows a dividend-in-progress label with a progress count, and status
 * 4 shows a dividend-finished label. Clicks on the registered child views go to the library's
 * item-child click listener, so the host decides what activation does.
 */
package com.dalteto.uushop.features.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ServiceBean;

import app.util.strings.StringHelper;

import java.util.List;

public class MyServiceAdapter extends BaseQuickAdapter<ServiceBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public MyServiceAdapter(List<ServiceBean.ListBean> data) {
        super(R.layout.item_my_service, data);
        // Registers these views so taps on them reach the adapter's OnItemChildClickListener
        // instead of the row click.
        addChildClickViewIds(R.id.order_type1, R.id.order_lin, R.id.order_type1, R.id.order_type2);
    }

    @Override
    public void convert(BaseViewHolder holder, ServiceBean.ListBean item) {
        // 根据状态显示不同按钮
        TextView tv_order_type1 = holder.getView(R.id.order_type1);
        TextView tv_order_type2 = holder.getView(R.id.order_type2);
        TextView tv_order_name = holder.getView(R.id.order_name);
        TextView tv_order_time = holder.getView(R.id.order_time);
        TextView tv_order_code = holder.getView(R.id.order_code);
        TextView tv_order_stater = holder.getView(R.id.order_stater);
        LinearLayout ll_order_lin = holder.getView(R.id.order_lin);


        //  待激活
                if (item.getStatus()==2){
                    // In every branch the code view shows the item name and the name view shows
                    // the update time, which is made into text by appending an empty string.
                    tv_order_code.setText(StringHelper.newBuilder("").append(item.getName()).toString());
                    tv_order_name.setText(item.getUpdatetime()+"");
                    tv_order_type1.setVisibility(View.VISIBLE);
                    tv_order_type1.setText("激活");
                    tv_order_stater.setVisibility(View.GONE);
                    tv_order_time.setVisibility(View.GONE);
                    tv_order_type1.setVisibility(View.VISIBLE);
                    tv_order_type2.setVisibility(View.GONE);
                }else if (item.getStatus()==3){
                    //  分红中
                    tv_order_code.setText(StringHelper.newBuilder("").append(item.getName()).toString());
                    tv_order_name.setText(item.getUpdatetime()+"");
                    tv_order_time.setVisibility(View.VISIBLE);
                    // Shows progress as my_num over all_num, so 3 and 10 give "3/10".
                    tv_order_time.setText(item.getMy_num()+"/"+item.getAll_num());
                    tv_order_stater.setText("分红中");
                    tv_order_stater.setVisibility(View.VISIBLE);
                    tv_order_type2.setVisibility(View.GONE);
                    tv_order_type1.setVisibility(View.GONE);
                }else if (item.getStatus() == 4){
                    //已分红
                    tv_order_code.setText(StringHelper.newBuilder("").append(item.getName()).toString());
                    tv_order_name.setText(item.getUpdatetime()+"");
                    tv_order_time.setVisibility(View.GONE);
                    tv_order_stater.setText("已分红");
                    tv_order_stater.setVisibility(View.VISIBLE);
                    tv_order_type2.setVisibility(View.GONE);
                    tv_order_type1.setVisibility(View.GONE);
                }


    }


   }
