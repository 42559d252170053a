/*
 * Reports the outcome of one prize draw. The loading state is closed and the raw JSON reply is
 * parsed. A toast then shows either the server's data text or, for code 0, a congratulation built
 * from the tag and name stored at this callback's index.
 */
package app.home.handlers.activity;

import com.dalteto.uushop.beans.WheelStringBean;
import com.dalteto.uushop.features.home.activity.WheelActivity;

import app.common.GsonHolder;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

public class PrizeDrawCallback extends BaseStringObserver {
    public final WheelActivity activity;
    /**
     * Position of the drawn prize in the activity's prizeTags and prizeNames lists. It must lie
     * within both lists when a code 0 reply arrives.
     */
    public final int index;

    public PrizeDrawCallback(WheelActivity wheelActivity, int index) {
        this.activity = wheelActivity;
        this.index = index;
    }

    @Override // app.net.callback.BaseStringObserver
    public void showError(Integer code, String message) {
        WheelActivity.closeLoadingFromWheel(this.activity);
        ToastUtils.showMessage(message);
    }

    @Override // app.net.callback.BaseStringObserver
    public void handleData(String json) {
        WheelActivity.closeLoadingFromPrize(this.activity);
        WheelStringBean wheelStringBean = GsonHolder.GSON.fromJson(json, WheelStringBean.class);
        String data = wheelStringBean.getData();
        if (wheelStringBean.getCode() == 0) {
            data = StringHelper.appendTwo(StringHelper.newBuilder("恭喜您抽中").append(this.activity.prizeTags.get(this.index)), " ", this.activity.prizeNames.get(this.index));
        }
        ToastUtils.showMessage(data);
    }
}
