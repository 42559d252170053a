/*
 * Runs the withdrawal screen for the kind passed in the "ctype" extra. Setup requests the amount
 * through addWithdrewAmount, and a text watcher recomputes the fee, the shopping-fund bonus and
 * the credited amount as the user types. The submit button sends the typed amount with the same
 * kind, and the record link opens WithDrawRecordActivity. Each network call shows the loading
 * indicator, which the static success and failure hooks dismiss.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.WithDrawRst;

import app.ui.listeners.WithDrawBalanceCallback;
import app.ui.listeners.WithDrawSubmitCallback;
import app.net.ShopApiClient;
import app.util.RequestUtils;
import app.util.strings.StringHelper;
import app.rx.RxUtils;

import java.text.DecimalFormat;

/**
 * 提现
 */

public class WithDrawActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.w_peice)
    public TextView wPeice;
    @BindView(R.id.et_with_draw)
    public EditText etWithDraw;
    @BindView(R.id.tv_with_money)
    public TextView tvWithMoney;
    @BindView(R.id.tv_with_sxf)
    public TextView tvWithSxf;

    /**
     * Kind read from the intent extra; it is sent with both the amount request and the submit.
     */
    public String cType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData(Bundle SavedInstanceState) {

        tvTitle.setText("提现");
        cType = getIntent().getStringExtra("ctype");

        showLoading();
        WithDrawRst withDrawRst = new WithDrawRst(cType);

        // The request runs under RxUtils.applySchedulers, and its result goes to a
        // WithDrawBalanceCallback that is given this activity.
        ShopApiClient.getInstance().service
                .addWithdrewAmount(StringHelper.appendStoredInt("drp_id", 0, new StringBuilder(), ""), withDrawRst, 3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new WithDrawBalanceCallback(this));

        //编辑框内数字改变监听
        etWithDraw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String strChange = s.toString();
                // Empty text resets both labels to zero instead of parsing.
                if (strChange.equals("")) {
                    tvWithMoney.setText("到账金额 0.00");
                    tvWithSxf.setText("手续费 0.00 元,商城购物基金 0.00 元");
                } else {
                    // The text is read with Integer.parseInt, so it is taken as a whole number;
                    // the fee is 20% and the bonus 10% of it, each rounded to two places by
                    // DecimalFormat. Example: 7 gives fee 1.40, bonus 0.70 and credited 7 − 1.40 =
                    // 5.60.
                    double mPeice = Integer.parseInt(s.toString());
                    double sfxRate = Double.valueOf("0.2");
                    String sfxpeice1 = new DecimalFormat("0.00").format(sfxRate * mPeice);
                    Double sfxpeice = Double.valueOf(sfxpeice1);
                    double scGwRate = Double.valueOf("0.1 ");
                    String scGwPeice1 = new DecimalFormat("0.00").format(mPeice * scGwRate);
                    Double.valueOf(scGwPeice1);
                    // Only the fee is subtracted; the bonus is shown but does not reduce the
                    // credited amount.
                    double daozhang = mPeice - sfxpeice;
                    String dzpeice = new DecimalFormat("0.00").format(daozhang);
                    tvWithMoney.setText("到账金额: " + dzpeice);
                    tvWithSxf.setText("手续费" + String.valueOf(sfxpeice1) + "元,赠送商城购物积分" + String.valueOf(scGwPeice1) + "");
                }
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.btn_tx, R.id.tv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_tx:

                showLoading();
                // The edit text is sent as the amount as typed, unparsed.
                WithDrawRst rst = new WithDrawRst(cType, etWithDraw.getText().toString());

                ShopApiClient.getInstance().service
                        .withDrewInf(StringHelper.appendStoredInt("drp_id", 0, new StringBuilder(), ""), rst, 3, RequestUtils.getToken(WithDrawActivity.this))
                        .compose(RxUtils::applySchedulers)
                        .subscribe(new WithDrawSubmitCallback(this));

                break;
            case R.id.tv_record:
                RxUtils.startActivity(WithDrawRecordActivity.class);
                break;
        }
    }

    /**
     * Static hooks that take the activity as a parameter; all four only dismiss the loading
     * indicator.
     */
    public static void onRequestSuccess(WithDrawActivity withDrawActivity) {
        withDrawActivity.dismissLoading();
    }

    public static void onRequestFailed(WithDrawActivity withDrawActivity) {
        withDrawActivity.dismissLoading();
    }

    public static void onSubmitSuccess(WithDrawActivity activity) {
        activity.dismissLoading();
    }

    public static void onSubmitFailed(WithDrawActivity activity) {
        activity.dismissLoading();
    }

    /**
     * Puts ctype under the "ctype" key that initData reads, then starts the screen from the given
     * context.
     */
    public static void start(final Context context, final String ctype) {
        Intent intent = new Intent(context, WithDrawActivity.class);
        intent.putExtra("ctype", ctype);
        context.startActivity(intent);
    }
}
