/*
 * Fills the business-circle list of BussinessCircleFragment from a PublishBean reply, page by
 * page. Page 1 finishes the pull-to-refresh and replaces items. Later pages finish load-more and
 * append. An empty first page instead clears the list and shows the empty view. New entries are
 * staged in the fragment's pendingItems before being added to items, and errors only dismiss the
 * loading state.
 */
package app.bussiness.callback;

import android.view.View;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.PublishBean;
import com.dalteto.uushop.features.bussiness.child.BussinessCircleFragment;

import app.net.callback.BaseRespObserver;

public class BussinessCircleCallback extends BaseRespObserver {
    public final BussinessCircleFragment fragment;

    public BussinessCircleCallback(BussinessCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showError(Integer errorCode, String msg) {
        fragment.dismissLoading();
    }

    @Override
    public void handleData(Object o) {
        PublishBean bean = (PublishBean) o;
        fragment.dismissLoading();
        new com.google.gson.Gson().toJson(bean);
        // pendingItems holds only this reply's entries, so it is emptied first. items keeps
        // everything loaded so far.
        fragment.pendingItems.clear();

        // An empty first page shows the empty view, finishes the refresh and clears items.
        if (fragment.pageNo == 1
                && (bean.getWshang() == null || bean.getWshang().size() == 0)) {
            fragment.swipeRefreshLayout.finishRefresh();
            fragment.items.clear();
            fragment.adapter.notifyDataSetChanged();
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.ivEmpty.setImageResource(R.drawable.no_content);
            fragment.tvEmpty.setText("暂无数据");
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            if (fragment.pageNo == 1) {
                fragment.swipeRefreshLayout.finishRefresh();
                fragment.items.clear();
            } else {
                fragment.swipeRefreshLayout.finishLoadMore();
            }
            // The null check sits in the loop condition, so a later page with no wshang list adds
            // nothing and only ends load-more.
            for (int i = 0; bean.getWshang() != null && i < bean.getWshang().size(); i++) {
                fragment.pendingItems.add(bean.getWshang().get(i));
            }
            // The banner goes onto the first entry of page 1 only. That entry exists because an
            // empty page 1 took the branch above.
            if (fragment.pageNo == 1 && bean.getBanner() != null && bean.getBanner().size() > 0) {
                fragment.pendingItems.get(0).setBanner(bean.getBanner());
            }

            // pendingItems holds the same objects as wshang, index for index. Each entry's
            // wxcodeimg is therefore appended to that entry's own img list.
            for (int i = 0; bean.getWshang() != null && i < bean.getWshang().size(); i++) {
                fragment.pendingItems.get(i).getImg().add(bean.getWshang().get(i).getWxcodeimg());
            }
            fragment.items.addAll(fragment.pendingItems);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
