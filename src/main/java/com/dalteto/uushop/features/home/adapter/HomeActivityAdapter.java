/*
 * List adapter over CommonPic items that hands its base class a layout resource id of 0; its
 * constructor is protected, so only subclasses and this package can create it.
 */
package com.dalteto.uushop.features.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.beans.CommonPic;

public class HomeActivityAdapter extends BaseQuickAdapter<CommonPic, BaseViewHolder> {

    protected HomeActivityAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, CommonPic item) {
        // Binding items is not supported by this adapter.
        throw null;
    }
}
