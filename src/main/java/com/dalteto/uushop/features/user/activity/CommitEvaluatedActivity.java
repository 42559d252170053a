/*
 * Screen for reviewing one order item: it reads the item and order ids from the launching intent,
 * asks the server for that item's details as soon as it starts, and on the submit button sends a
 * star rating plus text. Both requests pass through RxUtils.applySchedulers and hand their results
 * to callback objects built with this activity. Loading is shown before each request, and the
 * static helpers at the bottom take the activity as an argument and hide its loading indicator.
 */
package com.dalteto.uushop.features.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.CommitRst;

import app.rx.RxUtils;

import app.user.callback.CommitEvaluatedDetailCallback;
import app.user.callback.CommitEvaluatedCallback;
import app.net.ShopApiClient;
import app.util.strings.StringHelper;
import app.util.RequestUtils;
import app.util.ToastUtils;

/**
 * 发表评价界面
 */
public class CommitEvaluatedActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.rb_comment)
    public RatingBar rbComment;
    @BindView(R.id.et_content)
    public EditText etContent;

    /**
     * Order id taken from the "oid" extra; it is null when the extra is absent, and it goes into
     * both requests.
     */
    public String orderId;
    /**
     * 待评价列表ID
     */
    public String goodsId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commit_evaluated;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("发表评价");
        // Both extras must be read before the detail request because CommitRst is built from them;
        // EvaluatedActivity supplies them as strings.
        goodsId = getIntent().getStringExtra("id");
        orderId = getIntent().getStringExtra("oid");

        // Nothing on this path hides the loading indicator again; that is left to the code that
        // receives the response.
        showLoading();
        CommitRst commitRst = new CommitRst(goodsId, orderId);

        ShopApiClient.getInstance().service
                .getCommitOrderDetail(StringHelper.buildValueString("drp_id", 0, new StringBuilder(), ""), commitRst, 3,
                        RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers).subscribe(new CommitEvaluatedDetailCallback(this));
    }

    /**
     * The back arrow and the submit button both reach this method through the binding class, and
     * the view id picks the branch.
     */
    @OnClick({R.id.iv_left, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_commit:
                String content = etContent.getText().toString();
                // The float rating is truncated, so 3.5 stars becomes 3 and 0.5 becomes 0, which
                // counts as no rating.
                int rating = (int) rbComment.getRating();
                if (rating == 0) {
                    ToastUtils.show("您还没有评价");
                } else {
                    // The rating is checked before the text. Loading is shown and the request sent
                    // only when both pass, so a blocked submit never leaves a spinner.
                    // Whitespace-only text is not empty and passes.
                    if (!TextUtils.isEmpty(content)) {
                        showLoading();
                        CommitRst commitRst = new CommitRst(goodsId, orderId, content, rating);

                        ShopApiClient.getInstance().service
                                .addCommitOrder(StringHelper.buildValueString("drp_id", 0, new StringBuilder(), ""),
                                        commitRst, 3, RequestUtils.getToken(this))
                                .compose(RxUtils::applySchedulers).subscribe(new CommitEvaluatedCallback(this));
                    } else {
                        ToastUtils.show("评论内容不能为空");
                    }
                }
                break;
        }
    }

    // Hides the loading indicator of the given activity.
    public static void hideProgress(CommitEvaluatedActivity activity) {
        activity.hideLoading();
    }

    /**
     * Same single action as hideProgress.
     */
    public static void hideProgressAfterLoad(CommitEvaluatedActivity activity) {
        activity.hideLoading();
    }

    public static void hideProgressAfterCommitFail(CommitEvaluatedActivity activity) {
        activity.hideLoading();
    }

    public static void hideProgressAfterCommit(CommitEvaluatedActivity activity) {
        activity.hideLoading();
    }
}
