/*
 * Lists bonus codes in item_line_code_list rows showing name, bonus price and need time, with
 * sh_text3 registered for child clicks and LoadMoreModule for paging.
 */
package com.dalteto.uushop.features.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.LineCodeListBean;

import java.util.List;

public class TreamCodeListAdapter extends BaseQuickAdapter<LineCodeListBean.BonusCodeListBean, BaseViewHolder> implements LoadMoreModule {
    public int position;

    public TreamCodeListAdapter(List<LineCodeListBean.BonusCodeListBean> data) {
        super(R.layout.item_line_code_list, data);
        addChildClickViewIds(R.id.sh_text3);
    }

    @Override
    public void convert(BaseViewHolder holder, LineCodeListBean.BonusCodeListBean item) {
        holder.setText(R.id.sh_text1,item.getName());
        // Converting to String makes setText use the text overload rather than the one that treats
        // an int as a string resource id.
        holder.setText(R.id.sh_text2,String.valueOf(item.getBonus_price()));
        holder.setText(R.id.sh_text3,item.getNeedtime());
    }
}
