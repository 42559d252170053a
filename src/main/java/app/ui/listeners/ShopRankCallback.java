/*
 * Handles the ranking reply of a ShopRankingActivity. Success runs onRankLoadSuccess and parses
 * the JSON with the shared Gson. When code is 0 and the data list is empty, the list view is
 * swapped for the empty-state image. Failure runs onRankLoadFailed and shows an error toast.
 */
package app.ui.listeners;

import android.view.View;

import com.dalteto.uushop.beans.ShopRankBean;
import com.dalteto.uushop.features.myshop.activity.ShopRankingActivity;

import app.common.GsonHolder;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

public class ShopRankCallback extends BaseStringObserver {
    public final ShopRankingActivity activity;

    @Override
    public void handleData(String json) {
        ShopRankingActivity.onRankLoadSuccess(activity);
        ShopRankBean bean = GsonHolder.GSON.fromJson(json, ShopRankBean.class);
        if (bean.getCode() == 0) {
            // A non-empty list changes no views here, so rvRank and llRankImg keep their current
            // visibility.
            if (bean.getData().size() == 0) {
                activity.rvRank.setVisibility(View.GONE);
                activity.llRankImg.setVisibility(View.VISIBLE);
            }
        }
    }

    public ShopRankCallback(ShopRankingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void showError(Integer errorCode, String message) {
        ShopRankingActivity.onRankLoadFailed(activity);
        ToastUtils.showErrorMessage(message);
    }
}
