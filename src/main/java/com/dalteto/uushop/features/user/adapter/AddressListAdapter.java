/*
 * Binds address rows showing the name with the phone, the address, and a default marker. Taps on
 * the marker, edit and delete views go to the adapter's child-click listener.
 */
package com.dalteto.uushop.features.user.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.AddressListBean;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {

    public AddressListAdapter(List<AddressListBean> list) {
        super(R.layout.item_address, list);
        addChildClickViewIds(R.id.address_moren, R.id.address_bianji, R.id.address_delete);

    }

    @Override
    public void convert(BaseViewHolder holder, AddressListBean bean) {

        TextView moren_text = holder.getView(R.id.address_moren);
        holder.setText(R.id.address_name, bean.getConsignee() + " " + bean.getMobile());
        holder.setText(R.id.address_address, bean.getAddress());
        // Both branches set the icon because rows are reused: a row that last showed the default
        // address would otherwise keep the checked circle. Only 1 counts as default.
        if (bean.getAddress_default() == 1) {
            moren_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xz_yuan_yes, 0, 0, 0);
        } else {
            moren_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xz_yuan, 0, 0, 0);
        }
    }
}
