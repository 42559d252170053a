/*
 * Renders each right-side group: its title, and a nested three-column grid built by
 * RightChildAdapter over the group's child list. The screen width is passed through for sizing the
 * cells.
 */
package com.dalteto.uushop.features.classify;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ClassifyRightBean;

import java.util.List;

/**
* 分类右侧适配器。 
 */
public class RightAdapter extends BaseQuickAdapter<ClassifyRightBean, BaseViewHolder> {
	public int screenWidth;

public RightAdapter(List<ClassifyRightBean> data, int screenWidth) {
	super(R.layout.item_right_classify, data);
	this.screenWidth = screenWidth;
}

@Override
public void convert(BaseViewHolder helper, ClassifyRightBean item) {
		helper.setText(R.id.tv_right_title,item.name);

		RecyclerView myRecyclerView = helper.getView(R.id.my_child);
		// A new child adapter and layout manager are created on each bind, so a recycled row shows
		// only the current group's children.
		RightChildAdapter rightChildAdapter = new RightChildAdapter(item.list,screenWidth);
	myRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
		myRecyclerView.setAdapter(rightChildAdapter);

}
}
