/*
 * Shows the study list of BussinessStudyFragment from a StudyBean reply. dataList is emptied at
 * the start of every reply. A page-1 reply with no entries therefore leaves the list empty, shows
 * the empty view and ends the refresh. Any other reply ends the refresh or the load-more, chosen
 * by page, and leaves only that reply's entries. Errors dismiss loading and toast the message.
 */
package app.bussiness.callback;

import android.view.View;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.StudyBean;
import com.dalteto.uushop.features.bussiness.child.BussinessStudyFragment;

import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;

public class BussinessStudyCallback extends BaseRespObserver {
    public final BussinessStudyFragment fragment;

    public BussinessStudyCallback(BussinessStudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showError(Integer errorCode, String msg) {
        fragment.dismissLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void handleData(Object o) {
        StudyBean bean = (StudyBean) o;
        fragment.dismissLoading();
        // The request carries no page, so every reply is the whole list and replaces it.
        fragment.dataList.clear();
        if (fragment.page == 1 && (bean.getData_result().getList() == null
                || bean.getData_result().getList().size() == 0)) {
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.ivEmpty.setImageResource(R.drawable.no_content);
            fragment.tvEmpty.setText("暂无数据");
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.swipeRefreshLayout.finishRefresh();
            // The adapter must be told of the clear above, or it keeps drawing rows that are no
            // longer in dataList.
            fragment.adapter.notifyDataSetChanged();
        } else {
            if (fragment.page == 1) {
                fragment.swipeRefreshLayout.finishRefresh();
                fragment.dataList.clear();
            } else {
                fragment.swipeRefreshLayout.finishLoadMore();
            }
            // Example: a page-2 reply with 4 entries finishes load-more, and dataList ends with
            // those 4 only.
            fragment.dataList.addAll(bean.getData_result().getList());
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
