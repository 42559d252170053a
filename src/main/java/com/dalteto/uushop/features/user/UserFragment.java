/*
 * Shows the user's profile page: pull-to-refresh and lazyLoad both call loadUserInfo, which
 * requests the user record and fills the header views. A successful response also caches many
 * profile fields in AppPrefs, and it stores the service link that the ll_sh entry opens. Scrolling
 * the page fades in the title bar, and taps on the menu entries open other screens or start a shop
 * request. Until a successful response arrives, userService has no value, so the ll_sh entry
 * depends on loadUserInfo having run first.
 */
package com.dalteto.uushop.features.user;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.UserBean;
import com.dalteto.uushop.beans.UserRst;
import com.dalteto.uushop.features.common.activity.WebUrlActivity;
import com.dalteto.uushop.features.home.activity.PlusActivity;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.features.myshop.activity.BusinessManagerActivity;
import com.dalteto.uushop.features.myshop.activity.WithDrawActivity;
import com.dalteto.uushop.features.user.activity.AddressActivity;
import com.dalteto.uushop.features.user.activity.CollectActivity;
import com.dalteto.uushop.features.user.activity.EvaluatedActivity;
import com.dalteto.uushop.features.user.activity.FootMarkActivity;
import com.dalteto.uushop.features.user.activity.FoundActivity;
import com.dalteto.uushop.features.user.activity.IntegralActivity;
import com.dalteto.uushop.features.user.activity.MyServiceActivity;
import com.dalteto.uushop.features.user.activity.NoticeActivity;
import com.dalteto.uushop.features.user.activity.SettingActivity;
import com.dalteto.uushop.features.user.activity.UserCouponOrderActivity;
import com.dalteto.uushop.features.user.activity.UserOrderActivity;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.net.ShopApiClient;
import app.net.callback.BaseStringObserver;
import app.util.AppPrefs;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.common.GsonHolder;
import app.user.shop.ShopDrpCallback;
import app.base.LazyVisibleFragment;
import app.util.strings.StringHelper;

/**
 * 我的
 */
public class UserFragment extends LazyVisibleFragment implements OnRefreshListener {
    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_hy)
    public TextView tvHy;
    @BindView(R.id.tv_xfm)
    public TextView tvXfm;
    @BindView(R.id.rl_plus)
    public RelativeLayout rlPlus;
    @BindView(R.id.tv_jj)
    public TextView tvJj;
    @BindView(R.id.tv_shop_jf)
    public TextView tvShopJf;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.nested_scrollview)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.tv_title1)
    public TextView tvTitle1;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        swipeRefreshLayout.setOnRefreshListener(UserFragment.this);
        // Only pull-down refresh is used; the page has no paged list to load more of.
        swipeRefreshLayout.setEnableLoadMore(false);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Offsets from 0 to 199 fade the bar, 200 and above make it solid, and negative
            // offsets change nothing.
            if (scrollY < 0 || scrollY >= 200) {
                if (scrollY < 200) {
                } else {
                    // Past 200 the background is set to opaque white, and the second title shows.
                    rlTitle.setBackgroundColor(Color.parseColor("#ffffff"));
                    tvTitle1.setVisibility(View.VISIBLE);
                }
            } else {
                // Alpha is scrollY / 3 in integer division, so it runs from 0 to 66 over this
                // range; for example, scrollY 150 gives alpha 50. mutate() keeps the alpha change
                // from reaching other users of the same drawable.
                rlTitle.getBackground().mutate().setAlpha(scrollY / 3);//其中alpha取值范围为0~255
                tvTitle1.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs the first load of the profile; onRefresh reloads it through the same method.
     */
    public void lazyLoad() {
        loadUserInfo();
    }


    /**
     * finishRefresh() runs right after the request is issued, not when the response arrives.
     */
    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        loadUserInfo();
        swipeRefreshLayout.finishRefresh();
    }

    /**
     * Each listed view's click runs the switch below. An id with no matching case falls to default
     * and does nothing.
     */
    @OnClick({2131296804, 2131296817, 2131296708, 2131296737, 2131296741, 2131296738, 2131296801, 2131296805,
            2131296782, 2131296730, 2131296827, 2131296821, 2131296762, 2131296773, 2131296705, 2131296728, 2131296826,
            2131296745, 2131296748, 2131296754, 2131296799, 2131296755, 2131297322, 2131296791, 2131296763})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_service:
                // Each case returns early without navigating when isFastDoubleClick() returns
                // true.
                if (isFastDoubleClick()) {
                    return;
                }
                RxUtils.startActivity(MyServiceActivity.class);
                break;
            case R.id.ll_address:
                if (isFastDoubleClick()) {
                    return;
                }
                RxUtils.startActivity(AddressActivity.class);
                break;
            case R.id.ll_sh:
                if (isFastDoubleClick()) {
                    return;
                }
                // Opens the link stored by the last successful loadUserInfo; before one completes,
                // userService still holds its default value.
                WebUrlActivity.startWithUrl(activity, userService, "");
                break;
            case R.id.ll_grsz:
                if (isFastDoubleClick()) {
                    return;
                }
                RxUtils.startActivity(SettingActivity.class);
                break;
            case R.id.ll_all_order:
                if (isFastDoubleClick()) {
                    return;
                }
                // UserOrderActivity is opened with 0 here and with 1 and 2 for ll_dfk and ll_dsh,
                // so three entries share one screen with different arguments.
                UserOrderActivity.start(activity, 0);
                break;
            // Five entries share one target and open the same coupon-order screen.
            case R.id.ll_wx_order:
            case R.id.ll_ljq_all:
            case R.id.ll_zzwc:
            case R.id.ll_complete:
            case R.id.ll_pay:
                if (isFastDoubleClick()) {
                    return;
                }
                UserCouponOrderActivity.start(activity);
                break;
            case R.id.ll_dfk:
                if (isFastDoubleClick()) {
                    return;
                }
                UserOrderActivity.start(activity, 1);
                break;
            case R.id.ll_dsh:
                if (isFastDoubleClick()) {
                    return;
                }
                UserOrderActivity.start(activity, 2);
                break;
            case R.id.ll_dpj:
                if (isFastDoubleClick()) {
                    return;
                }
                RxUtils.startActivity(EvaluatedActivity.class);
                break;
            case R.id.ll_collect:
                if (isFastDoubleClick()) {
                    return;
                }
                RxUtils.startActivity(CollectActivity.class);
                break;
            case R.id.ll_gg:
                if (isFastDoubleClick()) {
                    return;
                }
                RxUtils.startActivity(NoticeActivity.class);
                break;
            case R.id.ll_join:
                if (isFastDoubleClick()) {
                    return;
                }
                RxUtils.startActivity(BusinessManagerActivity.class);
                break;
            case R.id.ll_zj:
                if (isFastDoubleClick()) {
                    return;
                }
                RxUtils.startActivity(FootMarkActivity.class);
                break;
            case R.id.ll_wallet:
                if (isFastDoubleClick()) {
                    return;
                }
                WithDrawActivity.start(activity, "2");
                break;
            case R.id.ll_jj:
                if (isFastDoubleClick()) {
                    return;
                }
                RxUtils.startActivity(FoundActivity.class);
                break;
            case R.id.tv_plus:
                if (isFastDoubleClick()) {
                    return;
                }
                RxUtils.startActivity(PlusActivity.class);
                break;
            case R.id.ll_shop_jf:
                if (isFastDoubleClick()) {
                    return;
                }
                RxUtils.startActivity(IntegralActivity.class);
                break;
            case R.id.ll_my_shop:
                if (isFastDoubleClick()) {
                    return;
                }
                // Makes a request with drp_id built by StringHelper.appendKeyed, the constant 3
                // and the stored token. The response is handled by a ShopDrpCallback that holds
                // this fragment.
                ShopApiClient.getInstance()
                        .service
                        .getDrp(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                                3,
                                RequestUtils.getToken(activity)
                        )
                        .compose(RxUtils::applySchedulers)
                        .subscribe(new ShopDrpCallback(this));
                break;
            default:
                break;
        }
    }

    /**
     * Assigned only from a successful user response, inside the AppPrefs call, and read by the
     * ll_sh case.
     */
    public String userService;

    /**
     * Shows a loading indicator, then asks the API for the current user with the same drp_id,
     * constant 3 and token shape as the shop request. The reply is parsed on the observer
     * callbacks below.
     */
    public void loadUserInfo() {
        showLoading();
        UserRst orderListRst = new UserRst();
        ShopApiClient.getInstance()
                .service
                .getUser(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                        orderListRst,
                        3,
                        RequestUtils.getToken(activity)
                )
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseStringObserver() {
                    // Hides the loading indicator, then shows the server or network message as a
                    // toast.
                    @Override
                    public void showError(Integer errorCode, String error) {
                        dismissLoading();
                        ToastUtils.show(error);
                    }

                    @Override
                    public void handleData(String response) {
                        // Hides the loading indicator first, so it is gone whichever branch below
                        // runs.
                        dismissLoading();
                        UserBean bean = GsonHolder.fromJson(response, UserBean.class);
                        // Code 0 is the only case that updates views and preferences; any other
                        // code leaves the page as it was.
                        if (bean.getCode() == 0) {
                            UserBean.DataBean dataBean = bean.getData();
                            // One assignment feeds both the cached "service" preference and the
                            // userService field that the ll_sh click uses.
                            AppPrefs.putString2("service", userService = dataBean.getUser_service());
                            AppPrefs.putString2("head", dataBean.getUserInfo().getUser_picture());
                            // The avatar is cropped to a circle, with the primary color shown
                            // until the image loads.
                            RxUtils.glideWith(getActivity()).load(dataBean.getUserInfo().getUser_picture())
                                    .placeholder(R.color.colorPrimary)
                                    .transform(new CircleCrop())
                                    .into(ivPhoto);
                            tvName.setText(dataBean.getUserInfo().getNick_name());
                            tvXfm.setText(dataBean.getUserInfo().getUser_change());
                            tvShopJf.setText(dataBean.getUserInfo().getPay_points() + "");
                            // Rank 12 gets the PLUS label in gold and hides the rlPlus upsell. Any
                            // other rank gets the regular label and shows rlPlus.
                            if (dataBean.getUserInfo().getUser_rank() == 12) {
                                tvHy.setText("PLUS会员");
                                tvHy.setTextColor(Color.parseColor("#FDE16D"));
                                rlPlus.setVisibility(View.GONE);
                            } else {
                                tvHy.setText("普通会员");
                                rlPlus.setVisibility(View.VISIBLE);

                            }

                            // The cached points come from the funds section, while tvShopJf above
                            // shows pay_points from userInfo.
                            AppPrefs.putInt2("pay_points", dataBean.getFunds().getPay_points());
                            AppPrefs.putString2("card_number", dataBean.getUserInfo().getCard_num());
                            AppPrefs.putString2("phone", dataBean.getUserInfo().getMobile_phone());
                            AppPrefs.putString2("user_name", dataBean.getUserInfo().getUser_name());
                            AppPrefs.putString2("user_photo", dataBean.getUserInfo().getUser_picture());
                            AppPrefs.putString2("user_sex", dataBean.getUserInfo().getSex() + "");
                            AppPrefs.putString2("user_birth", dataBean.getUserInfo().getBirthday());
                            AppPrefs.putString2("user_addr", dataBean.getUserInfo().getAddress_id() + "");
                            AppPrefs.putString2("user_nick_name", dataBean.getUserInfo().getNick_name());
                            AppPrefs.putString2("mobile", dataBean.getUserInfo().getPhone_num());
                            AppPrefs.putString2("is_real", String.valueOf(dataBean.getUserInfo().getIs_real()));
                            AppPrefs.putString2("user_rank", String.valueOf(dataBean.getUserInfo().getUser_rank()));
                            AppPrefs.putString2("", String.valueOf(dataBean.getUserInfo().getTrue_name()));
                            AppPrefs.putString2("", String.valueOf(dataBean.getUserInfo().getCard_num()));
                            AppPrefs.putString2("user_id", dataBean.getUserInfo().getId() + "");
                            // The stored drp_id is written only when it differs from the server's
                            // value, with 0 used when nothing is stored yet.
                            if (AppPrefs.getInt("drp_id", 0) != dataBean.getUserInfo().getDrp_id()) {
                                AppPrefs.putInt2("drp_id", dataBean.getUserInfo().getDrp_id());
                            }
                            // user_rank is stored twice, once as a string above and once as an int
                            // here, so readers of either form see the new rank.
                            AppPrefs.putInt2("user_rank", dataBean.getUserInfo().getUser_rank());
                            tvJj.setText(String.valueOf(dataBean.getUserInfo().getSeller_money()));
                        } else {
                            // A "token-illegal" message in the data opens the WeChat login screen;
                            // any other non-zero code is dropped silently.
                            if (bean.getData().getMsg().equals("token-illegal")) {
                                RxUtils.startActivity(WeiChatLoginActivity.class);
                            }
                        }
                    }
                });
    }
}
