/*
 * Shows the common-question list of BussinessProblemFragment from a ShopProblemBean reply. Every
 * reply hides the loading state and sets the fragment's isLoading flag. An empty reply on page 1
 * clears the list and shows the empty view. Any other reply ends the refresh or the load-more,
 * chosen by page, and then puts its own entries in dataList. Errors dismiss the loading state and
 * toast the message.
 */
package app.bussiness.callback;

import android.view.View;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ShopProblemBean;
import com.dalteto.uushop.features.bussiness.child.BussinessProblemFragment;

import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;

/**
 * Loads the common questions. The request carries no page, so every reply is the whole list and
 * replaces dataList.
 */
public class BussinessProblemCallback extends BaseRespObserver {
    public final BussinessProblemFragment fragment;

    public BussinessProblemCallback(BussinessProblemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showError(Integer errorCode, String msg) {
        fragment.dismissLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void handleData(Object o) {
        ShopProblemBean bean = (ShopProblemBean) o;
        // isLoading is set to true on every reply, and nothing in this callback sets it back.
        fragment.isLoading = true;
        fragment.dismissLoading();
        // Here data_result is itself the list; page only tells a refresh from a load-more.
        if (fragment.page == 1 && (bean.getData_result() == null || bean.getData_result().size() == 0)) {
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.ivEmpty.setImageResource(R.drawable.no_content);
            fragment.tvEmpty.setText("暂无数据");
            fragment.swipeRefreshLayout.finishRefresh();
            fragment.dataList.clear();
            fragment.adapter.notifyDataSetChanged();
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            if (fragment.page == 1) {
                fragment.swipeRefreshLayout.finishRefresh();
            } else {
                fragment.swipeRefreshLayout.finishLoadMore();
            }
            // Example: with 8 questions shown, a page-2 reply of 5 leaves dataList at 5, not 13.
            fragment.dataList.clear();
            fragment.dataList.addAll(bean.getData_result());
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
