/*
 * run() clears all cache on whatever thread calls it. It then posts the toast and the refreshed
 * cache size to the UI thread through runOnUiThread, since views may only be changed there.
 */
package app.user.callback;

import com.dalteto.uushop.features.user.activity.SettingActivity;

import app.rx.RxUtils;

import app.util.ToastUtils;

public class ClearCacheTask implements Runnable {
    public ClearCacheTask(SettingActivity activity) {
        this.activity = activity;
    }

    public final SettingActivity activity;

    @Override
    public void run() {
        RxUtils.clearAllCache(activity);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showErrorToast("清除缓存成功");
                // Re-reads the remaining cache size. If that read throws, the stack trace is
                // printed and tvCache keeps its old text.
                try {
                    activity.tvCache.setText(RxUtils.getTotalCacheSize(activity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
