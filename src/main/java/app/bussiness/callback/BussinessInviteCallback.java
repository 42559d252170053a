/*
 * Loads the invite list of BussinessInviteFragment from a ShopInviteBean reply. It also stores the
 * reply's code link in the fragment's inviteUrl. Page 1 ends the refresh and replaces items, and
 * later pages end load-more and append. An empty first page clears the list and shows the empty
 * view. Errors only dismiss the loading state.
 */
package app.bussiness.callback;

import android.view.View;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ShopInviteBean;
import com.dalteto.uushop.features.bussiness.child.BussinessInviteFragment;

import app.net.callback.BaseRespObserver;

public class BussinessInviteCallback extends BaseRespObserver {
    public final BussinessInviteFragment fragment;

    public BussinessInviteCallback(BussinessInviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showError(Integer errorCode, String msg) {
        fragment.dismissLoading();
    }

    @Override
    public void handleData(Object o) {
        ShopInviteBean bean = (ShopInviteBean) o;
        fragment.dismissLoading();
        // inviteUrl is set from every reply, with or without list entries, before the list is
        // handled.
        fragment.inviteUrl = bean.getData_result().getDrp_qc_code();
        // Empty means null or size 0, and it counts only on page 1. A later page with an empty
        // list still ends load-more and adds nothing.
        if (fragment.pageNo == 1 && (bean.getData_result().getList() == null
                || bean.getData_result().getList().size() == 0)) {
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.ivEmpty.setImageResource(R.drawable.no_content);
            fragment.tvEmpty.setText("暂无数据");
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.swipeRefreshLayout.finishRefresh();
            fragment.items.clear();
            fragment.adapter.notifyDataSetChanged();
        } else {
            if (fragment.pageNo == 1) {
                fragment.swipeRefreshLayout.finishRefresh();
                fragment.items.clear();
            } else {
                fragment.swipeRefreshLayout.finishLoadMore();
            }
            fragment.items.addAll(bean.getData_result().getList());
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
