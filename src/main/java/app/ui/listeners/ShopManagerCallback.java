/*
 * Fills the shop profile screen of a ShopManagerActivity from a JSON string. The parsed
 * ShopManagerBean is stored on the activity first. When its code equals "0", the portrait is
 * loaded with a circle crop, and the invite code, open time, withdraw value, shop name and phone
 * are written to their views. Star images are then shown according to shop_star. Failures only
 * toast, and neither path calls a loading hook.
 */
package app.ui.listeners;

import android.view.View;

import com.dalteto.uushop.beans.ShopManagerBean;
import com.dalteto.uushop.features.myshop.activity.ShopManagerActivity;

import app.glide.GlideRequestBuilder;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

public class ShopManagerCallback extends BaseStringObserver {
    public final ShopManagerActivity activity;

    @Override
    public void handleData(String json) {

        com.google.gson.Gson parser = new com.google.gson.Gson();

        // The bean is stored before the code check, so the activity keeps the latest reply even
        // when its code is not "0".
        activity.shopManagerBean= parser.fromJson(json, ShopManagerBean.class);

        // The code is compared as a string, so "0" matches and other forms such as "00" do not.
        if (activity.shopManagerBean.getCode().equals("0")){
            ((GlideRequestBuilder) app.rx.RxUtils.with(activity)
                           .load(activity.shopManagerBean.getData().getShop_portrait())
                           .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                           .into(activity.ivShopPhoto);
            activity.tvShopInviteNumber.setText(activity.shopManagerBean.getData().getDrp_code());
            activity.tvShopTime.setText(new StringBuilder("开通时间:").append(activity.shopManagerBean.getData().getCreate_time()).toString());
            activity.tvWith.setText(activity.shopManagerBean.getData().getWithdraw());
            activity.tvShopName.setText(activity.shopManagerBean.getData().getShop_name());
            activity.tvShopPhone.setText(new StringBuilder("手机号:").append(activity.shopManagerBean.getData().getMobile()).toString());

            // one star image per shop level
            if (activity.shopManagerBean.getData().getShop_star().equals("1")){
                // Each branch only sets images to VISIBLE. For example, star "3" shows ivImg1 to
                // ivImg3 and never hides ivImg4 or ivImg5, so images made visible by an earlier
                // reply stay shown. Values outside "1" to "5", such as "0", change no image.
                activity.ivImg1.setVisibility(View.VISIBLE);
            }else if (activity.shopManagerBean.getData().getShop_star().equals("2")){
                activity.ivImg1.setVisibility(View.VISIBLE);
                activity.ivImg2.setVisibility(View.VISIBLE);
            }else if (activity.shopManagerBean.getData().getShop_star().equals("3")){
                activity.ivImg1.setVisibility(View.VISIBLE);
                activity.ivImg2.setVisibility(View.VISIBLE);
                activity.ivImg3.setVisibility(View.VISIBLE);
            }else if (activity.shopManagerBean.getData().getShop_star().equals("4")){
                activity.ivImg1.setVisibility(View.VISIBLE);
                activity.ivImg2.setVisibility(View.VISIBLE);
                activity.ivImg3.setVisibility(View.VISIBLE);
                activity.ivImg4.setVisibility(View.VISIBLE);
            }else if (activity.shopManagerBean.getData().getShop_star().equals("5")){
                activity.ivImg1.setVisibility(View.VISIBLE);
                activity.ivImg2.setVisibility(View.VISIBLE);
                activity.ivImg3.setVisibility(View.VISIBLE);
                activity.ivImg4.setVisibility(View.VISIBLE);
                activity.ivImg5.setVisibility(View.VISIBLE);
            }

        }
    }

    public ShopManagerCallback(ShopManagerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void showError(Integer errorCode, String message) {
        ToastUtils.showMessage(message);
    }
}
