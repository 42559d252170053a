/*
 * Category screen with two linked lists: a left column of top-level category names, and a right
 * single-column list of groups, each holding a three-column grid of child categories. initView
 * builds both adapters over shared lists. lazyLoad fetches the category tree once and flattens it
 * into those lists and into positionMap. Tapping a left row highlights it and scrolls the right
 * list to that category's first group. initView must run before lazyLoad, because the request
 * callback fills the lists and adapters created there.
 */
package com.dalteto.uushop.features.classify;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CategoryBean;
import com.dalteto.uushop.beans.ClassifyLeftBean;
import com.dalteto.uushop.beans.ClassifyRightBean;
import com.dalteto.uushop.beans.ClassifyRightChildBean;

import app.rx.RxUtils;

import app.base.LazyVisibleFragment;
import app.classify.ClassifyScrollListener;
import app.net.ShopApiClient;
import app.net.callback.BaseListObserver;
import app.util.RequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* 分类Fragment。 
 */
public class ClassfityFragment extends LazyVisibleFragment {
    @BindView(R.id.search_edit)
    public TextView searchEdit;
    @BindView(R.id.recyclerViewType)
    public RecyclerView recyclerViewType;
    @BindView(R.id.recyclerViewGoods)
    public RecyclerView recyclerViewGoods;
    public List<ClassifyLeftBean> leftList;
    public LeftAdapter leftAdapter;
    public List<ClassifyRightBean> rightList;
    public RightAdapter rightAdapter;
    /**
     * Maps a left-row index to the index in rightList of that category's first group; a category
     * with no group gets no key.
     */
    public Map<Integer, Integer> positionMap = new HashMap<>();
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.empty_view)
    public ConstraintLayout emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classifity;
    }

    @Override
    public boolean isLazyReady() {
        return true;
    }

    @Override
    public void initView() {
        recyclerViewType.setLayoutManager(new LinearLayoutManager(getActivity()));
        leftList = new ArrayList<>();
        leftAdapter = new LeftAdapter(leftList);
        recyclerViewType.setAdapter(leftAdapter);
        // One span makes the goods list a single column of groups. onItemChildClick casts this
        // manager back to GridLayoutManager.
        recyclerViewGoods.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        rightList = new ArrayList<>();
        // 取屏幕真实宽度
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics reports the full display size, including the area taken by system bars.
        // Its width goes to RightAdapter for sizing the child images.
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        rightAdapter = new RightAdapter(rightList, metrics.widthPixels);
        recyclerViewGoods.setAdapter(rightAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Set right after the request is issued, not when it returns, so a later lazyLoad call makes
     * no request whatever the first result was.
     */
    public boolean dataLoaded = false;

    @Override
    public void lazyLoad() {
        isLazyEnabled = false;
        if(!dataLoaded) {
            showLoading();
            ShopApiClient.getInstance().service.getCategories(3, RequestUtils.buildParams(activity))
                    .compose(RxUtils::applySchedulers)
                    .subscribe(new BaseListObserver() {
                        @Override
                        public void handleData(Object result) {
                            // The result is cast to List<CategoryBean>. Both lists are cleared
                            // before being refilled, so they hold only this response.
                            List<CategoryBean> list = (List<CategoryBean>) result;
                            dismissLoading();
                            leftList.clear();
                            rightList.clear();

                            // 数据转换
                            list.toString();
                            for (int i = 0; i < list.size(); i++) {
                                ClassifyLeftBean classifyLeftBean = new ClassifyLeftBean();
                                classifyLeftBean.content = (list.get(i).getName());
                                // Only the first category starts highlighted, the same state
                                // selectLeftItem(0) would produce.
                                if (i == 0) {
                                    classifyLeftBean.isShowRed = (true);
                                } else {
                                    classifyLeftBean.isShowRed = (false);
                                }
                                leftList.add(classifyLeftBean);

                            }
                            leftAdapter.notifyDataSetChanged();

                            for (int i = 0; i < list.size(); i++) {
                                // A second-level entry becomes a right group only when
                                // getHaschild() equals 1, and the group records its top-level
                                // index i as position. Its third-level entries become child cells
                                // whose id, name and image are turned into strings with + "", so a
                                // null value becomes the text null.
                                if (list.get(i).getCat_id() != null)
                                    for (int j = 0; j < list.get(i).getCat_id().size(); j++) {
                                        if(list.get(i).getCat_id().get(j).getHaschild()==1) {
                                            ClassifyRightBean classifyRightBean = new ClassifyRightBean();
                                            classifyRightBean.name = (list.get(i).getCat_id().get(j).getName());
                                            classifyRightBean.position = (i);

                                            if (list.get(i).getCat_id().get(j).getCat_id() != null) {
                                                for (int k = 0; k < list.get(i).getCat_id().get(j).getCat_id().size(); k++) {
                                                    ClassifyRightChildBean classifyRightChildBean = new ClassifyRightChildBean();
                                                    classifyRightChildBean.id = (list.get(i).getCat_id().get(j).getCat_id().get(k).getId() + "");
                                                    classifyRightChildBean.name = (list.get(i).getCat_id().get(j).getCat_id().get(k).getName() + "");
                                                    classifyRightChildBean.img = (list.get(i).getCat_id().get(j).getCat_id().get(k).getCat_img() + "");
                                                    classifyRightBean.list.add(classifyRightChildBean);
                                                }
                                            }
                                            rightList.add(classifyRightBean);
                                        }
                                    }
                            }


                            rightAdapter.notifyDataSetChanged();


                            // Groups were added in category order, so the first index seen per
                            // position is that category's first group. Example: positions [0, 0,
                            // 2] give {0=0, 2=2}. Category 1 then has no key, and tapping it does
                            // not scroll the goods list.
                            for (int i = 0; i < rightList.size(); i++) {
                                if (rightList.get(i).position != -1) {
                                    if (!positionMap.containsKey(rightList.get(i).position)){
                                            positionMap.put(rightList.get(i).position, i);
                                    }
                                }
                            }

                            // Attached only after a successful load, once positionMap is filled.
                            // If the request fails, neither the left tap handler nor the scroll
                            // listener is set up.
                            leftAdapter.setOnItemChildClickListener(ClassfityFragment.this::onItemChildClick);
                            recyclerViewGoods.addOnScrollListener(new ClassifyScrollListener(ClassfityFragment.this));
                        }

                        @Override
                        public void showError(Integer code, String errorMsg) {
                            // On failure, the empty view shows the no_content image with errorMsg,
                            // and the lists keep their previous contents.
                            dismissLoading();
                            ivEmpty.setImageResource(R.drawable.no_content);
                            emptyView.setVisibility(View.VISIBLE);
                            tvEmpty.setText(errorMsg);
                        }
                    });
        }
        dataLoaded = true;
    }

    /**
     * Only taps on ll_left, which LeftAdapter registers as a child click view, are handled; any
     * other id falls through the switch.
     */
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_left:
                selectLeftItem(position);
                RxUtils.scrollToMiddle(recyclerViewType, position);
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerViewGoods.getLayoutManager();
                // Null when the tapped category has no group, in which case the goods list stays
                // where it is.
                Integer groupPosition = positionMap.get(position);
                if (groupPosition != null) {
                    layoutManager.scrollToPositionWithOffset(groupPosition, 0);
                }
                break;
        }
    }

    /**
     * Resets the flag on every item so at most one row is highlighted; a position outside the list
     * leaves none highlighted. The whole left adapter is then redrawn.
     */
    public void selectLeftItem(int position) {
        ClassifyLeftBean classifyLeftBean;
        for (int i = 0; i < leftList.size(); i++) {
            classifyLeftBean = leftList.get(i);
            if (i == position) {
                classifyLeftBean.isShowRed = true;
            } else {
                classifyLeftBean.isShowRed = false;
            }
        }
        leftAdapter.notifyDataSetChanged();
    }

}
