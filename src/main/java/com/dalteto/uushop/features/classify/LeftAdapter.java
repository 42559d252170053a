/*
 * Renders each left category row from a ClassifyLeftBean: its content text, in a selected style
 * when isShowRed is true and a plain one otherwise. The constructor registers ll_left as a child
 * click view, so row taps reach the fragment's onItemChildClick.
 */
package com.dalteto.uushop.features.classify;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ClassifyLeftBean;

import java.util.List;

/**
* 分类左侧适配器。
 */
public class LeftAdapter extends BaseQuickAdapter<ClassifyLeftBean, BaseViewHolder> {
	public LeftAdapter(List<ClassifyLeftBean> data) {
		super(R.layout.item_left_classify,data);
	this.addChildClickViewIds(R.id.ll_left);
	}

	@Override
	public void convert(BaseViewHolder helper, ClassifyLeftBean item) {
		LinearLayout llLeft = helper.getView(R.id.ll_left);
		TextView tvLeft = helper.getView(R.id.tv_left);
		ImageView ivLeft = helper.getView(R.id.iv_left);
		helper.setText(R.id.tv_left,item.content);
		Typeface typeface;
		// Both branches set the background, the indicator and the typeface, so a recycled row
		// never keeps the previous row's look. INVISIBLE rather than GONE keeps the indicator's
		// space, so the text does not shift.
		if (item.isShowRed) {
			llLeft.setBackgroundColor(Color.parseColor("#ffffff"));
			ivLeft.setVisibility(View.VISIBLE);

			typeface = Typeface.defaultFromStyle(Typeface.BOLD);

		}else {
			llLeft.setBackgroundColor(Color.parseColor("#F7F7F7"));
			ivLeft.setVisibility(View.INVISIBLE);

			typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
		}
		tvLeft.setTypeface(typeface);
	}
}
