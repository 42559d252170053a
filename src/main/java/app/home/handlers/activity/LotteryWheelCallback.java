/*
 * Populates the prize wheel from the server's wheel reply. The activity's prize lists are cleared,
 * and the number of remaining spins decides between closing the screen and starting the wheel. The
 * lottery entries are then copied into the name, image and tag lists that later prize results
 * index into.
 */
package app.home.handlers.activity;

import com.dalteto.uushop.beans.WheelBean;
import com.dalteto.uushop.features.home.activity.WheelActivity;

import app.net.callback.BaseRespObserver;
import app.util.AppPrefs;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

public class LotteryWheelCallback extends BaseRespObserver {
    public final WheelActivity activity;

    public LotteryWheelCallback(WheelActivity wheelActivity) {
        this.activity = wheelActivity;
    }

    @Override // app.net.callback.BaseRespObserver
    public void showError(Integer code, String message) {
        WheelActivity.closeLoadingFromRotate(this.activity);
        ToastUtils.showMessage(message);
    }

    @Override // app.net.callback.BaseRespObserver
    public void handleData(Object o) {
        WheelBean wheelBean = (WheelBean) o;
        WheelActivity.closeLoadingFromAd(this.activity);
        this.activity.prizeIds.clear();
        this.activity.prizeNames.clear();
        this.activity.prizeImages.clear();
        this.activity.prizeTags.clear();
        // With zero spins left, the current drp_id is saved under the wheel key and the activity
        // finishes. The loop below still runs after finish is called.
        if (wheelBean.getWheel_num() == 0) {
            AppPrefs.saveInt("wheel", AppPrefs.getIntWithDefault("drp_id", 0));
            this.activity.tvNum.setText("您已经领过奖了！");
            ToastUtils.showMessage("您已经领过奖了");
            this.activity.finish();
        } else {
            this.activity.tvNum.setText(StringHelper.concatLong("您还有", wheelBean.getWheel_num()) + "次抽奖机会");
            this.activity.luckpanLayout.rotate(-1, 100);
        }
        for (int i = 0; i < wheelBean.getLottery().size(); i++) {
            // Entries are appended in lottery order, so index i in prizeNames, prizeImages and
            // prizeTags refers to the same prize.
            this.activity.prizeNames.add(wheelBean.getLottery().get(i).getPrize() + "积分");
            this.activity.prizeImages.add(wheelBean.getLottery().get(i).getWheel_key() + "");
            this.activity.prizeTags.add(wheelBean.getLottery().get(i).getName());
        }
    }
}
