/*
 * Replaces the notice screen's category list with the fetched items, refreshes its adapter and
 * then starts loading the list. Errors only toast the message.
 */
package app.user.callback;

import com.dalteto.uushop.features.user.activity.NoticeActivity;

import app.net.callback.BaseListObserver;
import app.util.ToastUtils;

import java.util.List;

public class NoticeCallback extends BaseListObserver<Object> {
    public NoticeCallback(NoticeActivity activity) {
        this.activity = activity;
    }

    public final NoticeActivity activity;

    @Override
    public void showError(Integer code, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void handleData(List<Object> data) {
        List list = data;
        // Clearing and refilling in place keeps activity.cateList the same object, and
        // notifyDataSetChanged then redraws it.
        activity.cateList.clear();
        activity.cateList.addAll(list);
        activity.cateAdapter.notifyDataSetChanged();
        // The list load starts only after the categories have arrived.
        activity.loadList(false);
    }
}
