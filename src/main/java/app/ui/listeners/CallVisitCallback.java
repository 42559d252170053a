/*
 * Fills the visit screen of a CallVisitActivity from a reply. On success, handleData casts the
 * payload to CallVisitBean, ends the loading state and keeps the bean on the activity. It then
 * binds the name and loads two circle-cropped images with Glide. On failure, showError ends
 * loading through the error hook and toasts the message.
 */
package app.ui.listeners;

import com.dalteto.uushop.beans.CallVisitBean;
import com.dalteto.uushop.features.myshop.activity.CallVisitActivity;

import app.glide.GlideRequestBuilder;
import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;

public class CallVisitCallback extends BaseRespObserver {
    public final CallVisitActivity activity;

    @Override
    public void handleData(Object data) {
        // The cast assumes the payload is a CallVisitBean. Any other type throws
        // ClassCastException here, before loading is ended.
        CallVisitBean bean = (CallVisitBean) data;
        CallVisitActivity.onLoadFinished(activity);
        //存下店铺营业信息
        activity.visitBean = bean;
        //对控件进行赋值
        activity.tvBranchName.setText(bean.getName());
        ((GlideRequestBuilder) app.rx.RxUtils.with(activity)
                .load(bean.getPic())
                .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .into(activity.ivBranchPhoto);
        ((GlideRequestBuilder) app.rx.RxUtils.with(activity)
                .load(bean.getImage_name())
                .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .into(activity.ivBranch);
    }

    public CallVisitCallback(CallVisitActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void showError(Integer errorCode, String message) {
        CallVisitActivity.onLoadError(activity);
        ToastUtils.showMessage(message);
    }
}
