/*
 * List adapter over strings with layout id 0; binding a row only calls reset, whose body is empty,
 * so rows receive no data.
 */
package com.dalteto.uushop.features.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    protected MessageAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        reset();
    }

    public void reset() {

    }
}
