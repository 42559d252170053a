/*
 * Binds each saved address to a row of the address dialog, showing its text and ticking the icon
 * of the row whose id equals selectedId.
 */
package com.dalteto.uushop.features.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.AddressListBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {
    /**
     * Id of the chosen address, compared per row in convert; -1 matches no row unless an address
     * has id -1. Callers set it and then refresh the adapter so rows rebind.
     */
    public int selectedId = -1;

    public AddressAdapter(List<AddressListBean> data) {
        super(R.layout.item_address_dialog, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressListBean item) {
        helper.setText(R.id.tv_address, item.getAddress())
                .getView(R.id.iv_address).setSelected(item.getId() == selectedId);
    }
}
