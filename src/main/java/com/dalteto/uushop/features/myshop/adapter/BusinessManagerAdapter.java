package com.dalteto.uushop.features.myshop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.BusinessManagerBean;

import java.util.List;

/**
 * 我的商务经理
 */
public class BusinessManagerAdapter extends BaseQuickAdapter<BusinessManagerBean.ListBean, BaseViewHolder> {


    public BusinessManagerAdapter(List<BusinessManagerBean.ListBean> mData) {
        super(R.layout.item_business_manager, mData);
    }

    /**
     * Maps the audit code to its label.
     */
    @Override
    public void convert(BaseViewHolder helper, BusinessManagerBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getShop_name());
        helper.setText(R.id.tv_time, item.getNeedtime());
        String type = "";
        switch (item.getAudit()) {
            case 0://未审核
                type = "未审核";
                break;
            case 1://已审核
                type = "已审核";
                break;
            case 2://审核未通过
                type = "审核未通过";
                break;
            // Any code other than 0, 1 or 2 leaves type empty, so tv_type is cleared
            // rather than keeping whatever text the view already held.
            default:
                break;
        }
        helper.setText(R.id.tv_type, type);
    }
}
