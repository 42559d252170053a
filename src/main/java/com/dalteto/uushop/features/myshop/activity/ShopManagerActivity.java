/*
 * Shop management hub: initData sets the title and requests the shop's info, handing the response
 * to ShopManagerCallback with this activity. onViewClicked routes taps on the back arrow, settings
 * icon, menu rows and commission labels. Most taps open another screen through
 * RxUtils.startActivity. The join row needs loaded shop data and builds an explicit Intent. The
 * commission labels pass a type string to WithDrawActivity, and the copy label puts the invite
 * number text on the clipboard. The binding class sends each listed view's clicks into
 * onViewClicked.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.ShopManagerBean;
import com.dalteto.uushop.features.common.activity.WebActivity;

import app.rx.RxUtils;

import app.util.strings.StringHelper;
import app.net.ShopApiClient;
import app.ui.listeners.ShopManagerCallback;
import app.util.RequestUtils;
import app.util.ToastUtils;

public class ShopManagerActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_shop_photo)
    public ImageView ivShopPhoto;
    @BindView(R.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R.id.tv_shop_time)
    public TextView tvShopTime;
    @BindView(R.id.tv_shop_invite_number)
    public TextView tvShopInviteNumber;
    @BindView(R.id.tv_with)
    public TextView tvWith;
    @BindView(R.id.iv_img1)
    public ImageView ivImg1;
    @BindView(R.id.iv_img2)
    public ImageView ivImg2;
    @BindView(R.id.iv_img3)
    public ImageView ivImg3;
    @BindView(R.id.iv_img4)
    public ImageView ivImg4;
    @BindView(R.id.iv_img5)
    public ImageView ivImg5;
    @BindView(R.id.tv_shop_phone)
    public TextView tvShopPhone;

    public ShopManagerBean shopManagerBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_manager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("小店管理");
        // The result arrives asynchronously through ShopManagerCallback after initData returns, so
        // nothing later in this method can rely on it.
        String drp_id = "drp_id";
        // Nothing in this class assigns shopManagerBean. The ll_join tap reads it, so that tap
        // does nothing until it is set.
        ShopApiClient.getInstance().service.getShopInfo(StringHelper.appendKeyed(drp_id, 0, new StringBuilder(), ""), 3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers).subscribe(new ShopManagerCallback(this));
    }

    /**
     * Each id here has a matching listener in the binding class. An id added only to this list
     * never reaches the switch unless the binding also hooks that view to this method.
     */
    @OnClick({R.id.iv_left, R.id.iv_shop_setting, R.id.ll_shop_order, R.id.ll_my_fd, R.id.ll_my_mp
            , R.id.ll_dpph, R.id.ll_symx, R.id.ll_lksf, R.id.ll_ai, R.id.ll_join, R.id.ll_news
            , R.id.tv_order_commission, R.id.tv_coment_commission, R.id.tv_shop_copy})
    public void onViewClicked(View view) {
        // Ids that match no case fall out of the switch with no effect.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_shop_setting:
                /*设置小店名称*/
                RxUtils.startActivity(EditShopNameActivity.class);
                break;
            case R.id.ll_shop_order:
                RxUtils.startActivity(MyShopOrderActivity.class);
                break;
            case R.id.ll_my_fd:
                RxUtils.startActivity(BranchStoreActivity.class);
                break;
            case R.id.ll_my_mp:
                RxUtils.startActivity(CallVisitActivity.class);
                break;
            case R.id.ll_dpph:
                /*店铺排行*/
                RxUtils.startActivity(ShopRankingActivity.class);
                break;
            case R.id.ll_symx:
                RxUtils.startActivity(CommissionActivithy.class);
                break;
            case R.id.ll_lksf:
                RxUtils.startActivity(CardPoederActivity.class);
                break;
            case R.id.ll_ai:
                RxUtils.startActivity(RedEnvelopeActivity.class);
                break;
            case R.id.ll_join:
                // drp_code comes from the loaded shop data, so the tap does nothing until
                // shopManagerBean and its data have loaded.
                if (shopManagerBean == null || shopManagerBean.getData() == null) break;
                Intent intent = new Intent(this, BusinessJoinListActivity.class);
                intent.putExtra("drp_code", shopManagerBean.getData().getDrp_code());
                startActivity(intent);
                break;
            case R.id.ll_news:
                WebActivity.startWithId(this, "160", "");
                break;
            // Both commission labels open the same screen and differ only in the string passed:
            // "5" here, "3" for tv_coment_commission.
            case R.id.tv_order_commission:
                WithDrawActivity.start(this, "5");
                break;
            case R.id.tv_coment_commission:
                WithDrawActivity.start(this, "3");
                break;
            // Copies the text the invite number view shows at the moment of the tap, not a value
            // read from shopManagerBean.
            case R.id.tv_shop_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // "Label" is only the clip's description; the copied content is the second
                // argument.
                ClipData mClipData = ClipData.newPlainText("Label", tvShopInviteNumber.getText().toString());

                cm.setPrimaryClip(mClipData);
                ToastUtils.show("复制成功");
                break;
        }
    }
}
