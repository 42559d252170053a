/*
 * Replaces the search screen's history list with the history in the reply and refreshes the
 * adapter. On failure, the loading is hidden and a toast shows the error.
 */
package app.home.handlers.activity;

import com.dalteto.uushop.beans.ConsumpSearchBean;
import com.dalteto.uushop.features.home.activity.ConsumpSearchActivity;

import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;

public class SearchHistoryCallback extends BaseRespObserver {
    public final ConsumpSearchActivity activity;

    public SearchHistoryCallback(ConsumpSearchActivity consumpSearchActivity) {
        this.activity = consumpSearchActivity;
    }

    @Override // app.net.callback.BaseRespObserver
    public void showError(Integer code, String message) {
        ConsumpSearchActivity.hideHistoryFailureLoading(this.activity);
        ToastUtils.showError(message);
    }

    @Override // app.net.callback.BaseRespObserver
    public void handleData(Object o) {
        ConsumpSearchBean consumpSearchBean = (ConsumpSearchBean) o;
        ConsumpSearchActivity.hideHistoryLoading(this.activity);
        // Clearing first means the list holds only the latest reply's history, never entries from
        // earlier replies.
        this.activity.list.clear();
        this.activity.list.addAll(consumpSearchBean.getHistory_search());
        this.activity.adapter.notifyDataSetChanged();
    }
}
