/*
 * Loads the new-person top list into BussinessNewFragment from a NewPersonBean reply. Page 1 ends
 * the refresh and replaces items, and later pages end load-more and append. An empty first page
 * clears items and shows the empty view. Errors dismiss the loading state and toast the server
 * message.
 */
package app.bussiness.callback;

import android.view.View;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.NewPersonBean;
import com.dalteto.uushop.features.bussiness.child.BussinessNewFragment;

import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;

public class BussinessNewCallback extends BaseRespObserver {
    public final BussinessNewFragment fragment;

    public BussinessNewCallback(BussinessNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showError(Integer errorCode, String msg) {
        fragment.dismissLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void handleData(Object o) {
        NewPersonBean bean = (NewPersonBean) o;
        fragment.dismissLoading();
        // Example: pageNo 1 with an empty top_list shows "暂无数据". pageNo 3 with an empty top_list
        // ends load-more and leaves items unchanged.
        if (fragment.pageNo == 1 && (bean.getData_result().getTop_list() == null
                || bean.getData_result().getTop_list().size() == 0)) {
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.ivEmpty.setImageResource(R.drawable.no_content);
            fragment.tvEmpty.setText("暂无数据");
            fragment.swipeRefreshLayout.finishRefresh();
            fragment.items.clear();
            fragment.adapter.notifyDataSetChanged();
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            if (fragment.pageNo == 1) {
                fragment.swipeRefreshLayout.finishRefresh();
                fragment.items.clear();
            } else {
                fragment.swipeRefreshLayout.finishLoadMore();
            }
            fragment.items.addAll(bean.getData_result().getTop_list());
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
