/*
 * Renders one child category cell: its name, and a square image sized from the screen width and
 * loaded with default_img as placeholder. The cell gets a RightChildClickListener built from this
 * adapter and the item.
 */
package com.dalteto.uushop.features.classify;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ClassifyRightChildBean;

import app.rx.RxUtils;

import app.classify.RightChildClickListener;

import java.util.List;

/**
* 分类右侧子项适配器。 
 */
public class RightChildAdapter extends BaseQuickAdapter<ClassifyRightChildBean, BaseViewHolder> {
	public long lastClickTime = 0L;
	public int screenWidth;
	public RightChildAdapter(List<ClassifyRightChildBean> data, int screenWidth) {
		super(R.layout.item_right_classify_child, data);
		this.screenWidth = screenWidth;
	}

	@Override
	public void convert(BaseViewHolder helper, ClassifyRightChildBean item) {
		helper.setText(R.id.tv_child, item.name);
		LinearLayout llChild = helper.getView(R.id.ll_child);
		ImageView ivChild = helper.getView(R.id.iv_child);
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivChild.getLayoutParams();
		// Side = (screenWidth - 410) / 3 with integer division, used for both height and width.
		// Example: 1080 px gives 670 / 3 = 223 px. A width below 410 gives a negative value.
		layoutParams.height = (screenWidth - 200 - 10 - 200) / 3;
		layoutParams.width = (screenWidth - 200 - 10 - 200) / 3;
		ivChild.setLayoutParams(layoutParams);

		RxUtils.with(getContext()).load(item.img).placeholder(R.drawable.default_img).into(ivChild);
		llChild.setOnClickListener(new RightChildClickListener(this, item));

	}
}
