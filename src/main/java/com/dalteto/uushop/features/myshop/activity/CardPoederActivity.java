/*
 * Shows a card list with a summary header and actions on it. initData builds the adapter over
 * cardList, inflates the header and wires its two buttons. It then sends two requests without
 * waiting: one for summary counts and one for the card list, each handled by a callback built with
 * this activity. onViewClicked handles back, reset, a reused delivery dialog and a warning toast.
 * The four static helpers only dismiss the loading indicator.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.CardPowderNumBean;
import com.dalteto.uushop.beans.CardPowderRst;
import com.dalteto.uushop.features.myshop.adapter.CardPowderAdapter;
import com.dalteto.uushop.features.myshop.dialog.DeliveryCardDialog;

import app.rx.RxUtils;

import app.ui.listeners.CardPowderNumCallback;
import app.ui.listeners.CardPowderCallback;
import app.ui.listeners.ResetCardCallback;
import app.net.ShopApiClient;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 龙卡锁粉
 */
public class CardPoederActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_card)
    public RecyclerView rvCard;
    public CardPowderAdapter cardAdapter;
    public List<CardPowderNumBean.CardListBean> cardList;
    /**
     * This field and the header views below are set in initData and stay null before it runs.
     */
    public View headView;
    public TextView tvZsMoney;
    public TextView tvTx;
    public TextView tvZsNum;
    public TextView tvJhNum;
    public Button btnClear;
    public LinearLayout llNum;
    public DeliveryCardDialog deliveryDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_powder;
    }

    @Override
    public void initData(Bundle bundle) {
        tvTitle.setText("龙卡锁粉");
        rvCard.setLayoutManager(new LinearLayoutManager(this));
        cardList = new ArrayList<>();
        // cardList is created before the adapter and given to it.
        cardAdapter = new CardPowderAdapter(this, cardList);
        // Inflated with no parent; it enters the list only as the adapter's header.
        headView = getLayoutInflater().inflate(R.layout.head_card, null);
        tvZsMoney = headView.findViewById(R.id.tv_zs_money);
        tvTx = headView.findViewById(R.id.tv_tx);
        tvZsNum = headView.findViewById(R.id.tv_zs_num);
        tvJhNum = headView.findViewById(R.id.tv_jh_num);
        btnClear = headView.findViewById(R.id.btn_clear);
        llNum = headView.findViewById(R.id.ll_num);
        // The view binding wires only iv_left and tv_fk, so the header's tv_tx and btn_clear are
        // routed to onViewClicked by hand here.
        tvTx.setOnClickListener(this::onViewClicked);
        btnClear.setOnClickListener(this::onViewClicked);
        cardAdapter.addHeaderView(headView);
        rvCard.setAdapter(cardAdapter);
        // One loading indicator covers both requests below.
        showLoading();
        ShopApiClient.getInstance().service.getCardPowderNum(StringHelper.formatStoredInt("drp_id", 0, new StringBuilder(), ""), 3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new CardPowderNumCallback(this));

        // Sent right after the first request, so the two responses may arrive in either order.
        CardPowderRst rst = new CardPowderRst();
        ShopApiClient.getInstance().service.getCardPowder(StringHelper.formatStoredInt("drp_id", 0, new StringBuilder(), ""), rst, 3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new CardPowderCallback(this));
    }

    public static void onLoadFinished(CardPoederActivity activity) {
        activity.dismissLoading();
    }

    public static void onLoadError(CardPoederActivity activity) {
        activity.dismissLoading();
    }

    public static void onCardsLoaded(CardPoederActivity activity) {
        activity.dismissLoading();
    }

    public static void onClearFinished(CardPoederActivity activity) {
        activity.dismissLoading();
    }

    /**
     * The btn_clear and tv_tx cases are reached through the listeners set in initData, not through
     * this annotation.
     */
    @OnClick({R.id.iv_left, R.id.tv_fk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_clear:
                // Shows loading, then sends the reset request; ResetCardCallback receives the
                // response.
                showLoading();
                ShopApiClient.getInstance().service.getResetOwnerCard(StringHelper.formatStoredInt("drp_id", 0, new StringBuilder(), ""), 3, RequestUtils.getToken(this))
                        .compose(RxUtils::applySchedulers)
                        .subscribe(new ResetCardCallback(this));
                break;
            case R.id.tv_fk:
                // Created on first use and reused, so later clicks show the same dialog instance.
                if (deliveryDialog == null) {
                    deliveryDialog = new DeliveryCardDialog(this);
                }
                deliveryDialog.show();
                break;
            case R.id.tv_tx:
                // Only a warning toast; no request is sent.
                ToastUtils.showWarning("未到提现日");
                break;
        }
    }
}
