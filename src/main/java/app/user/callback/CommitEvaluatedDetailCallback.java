/*
 * Fills the review screen's goods header from the fetched CommitDetailBean with its thumbnail,
 * name and price. Errors hide the progress indicator and toast the message.
 */
package app.user.callback;

import com.dalteto.uushop.beans.CommitDetailBean;
import com.dalteto.uushop.features.user.activity.CommitEvaluatedActivity;

import app.rx.RxUtils;

import app.glide.GlideRequestBuilder;
import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

public class CommitEvaluatedDetailCallback extends BaseRespObserver<CommitDetailBean> {
    public CommitEvaluatedDetailCallback(CommitEvaluatedActivity activity) {
        this.activity = activity;
    }

    public final CommitEvaluatedActivity activity;

    @Override
    public void showError(Integer code, String msg) {
        CommitEvaluatedActivity.hideProgress(activity);
        ToastUtils.showToast(msg);
    }

    @Override
    public void handleData(CommitDetailBean commitDetailBean) {
        // After progress is hidden, the thumbnail is loaded into ivPhoto through Glide with
        // corners rounded by a radius of 10 pixels.
        CommitEvaluatedActivity.hideProgressAfterLoad(activity);
        ((GlideRequestBuilder) RxUtils.with(activity).load(commitDetailBean.getGoods_thumb()).transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(10))).into(activity.ivPhoto);
        activity.tvName.setText(commitDetailBean.getGoods_name());
        // Prefixes the price with " ¥ ", so a price of 12.50 reads " ¥ 12.50".
        activity.tvMoney.setText(StringHelper.newBuilder(" ¥ ").append(commitDetailBean.getGoods_price()).toString());
    }
}
