/*
 * Updates the card section of a CardPoederActivity from a CardPowderNumBean. An empty card list
 * hides llNum. Otherwise the activity's list is replaced, the adapter is told to redraw, and two
 * count lines are written. On failure only the activity's load-error hook runs and no message is
 * shown.
 */
package app.ui.listeners;

import android.view.View;

import com.dalteto.uushop.beans.CardPowderNumBean;
import com.dalteto.uushop.features.myshop.activity.CardPoederActivity;

import app.net.callback.BaseRespObserver;
import app.util.SpanTextBuilder;

public class CardPowderNumCallback extends BaseRespObserver {
    public final CardPoederActivity activity;

    @Override
    public void handleData(Object data) {
        CardPowderNumBean bean = (CardPowderNumBean) data;
        CardPoederActivity.onLoadFinished(activity);
        // An empty list hides only the container; cardList, the adapter and the count texts keep
        // their old contents.
        if (bean.getCard_list().size() == 0) {
            activity.llNum.setVisibility(View.GONE);
        } else {
            activity.llNum.setVisibility(View.VISIBLE);
            // Clearing before addAll makes the activity's list mirror this reply instead of
            // growing on each reload.
            activity.cardList.clear();
            activity.cardList.addAll(bean.getCard_list());
            activity.cardAdapter.notifyDataSetChanged();

            SpanTextBuilder builder = SpanTextBuilder.with(activity.tvJhNum);
            builder.append(new StringBuilder("已赠送：").append(bean.getU_num()).append("  ").toString());
            builder.append("已激活：" + bean.getH_num() + "  ");
            builder.apply();

            // For example, s_num 3 and count_num 10 give "3张/10张".
            activity.tvZsNum.setText(bean.getS_num() + "张/" + bean.getCount_num() + "张");
        }
    }

    public CardPowderNumCallback(CardPoederActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void showError(Integer errorCode, String message) {
        CardPoederActivity.onLoadError(activity);
    }
}
