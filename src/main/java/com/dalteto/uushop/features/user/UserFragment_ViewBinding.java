/*
 * Binds the views of an inflated user screen to a UserFragment and wires their clicks to it, using
 * ButterKnife's lookup helpers. The constructor runs once per inflated layout. It copies eleven
 * views into the fragment's fields and gives twenty-five views a debounced click listener that
 * forwards to the fragment's onViewClicked. It keeps its own reference to each clicked view so
 * that unbind() can detach every listener and clear every fragment field. The binding is used
 * once: after one unbind() it holds no target, and a second call throws.
 */
package com.dalteto.uushop.features.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalteto.uushop.R;

/**
 * Each instance belongs to exactly one fragment and one view tree, the one passed to the
 * constructor; it is not reused for a later layout.
 */
public class UserFragment_ViewBinding implements Unbinder {
    /**
     * The constructor sets this, and unbind() sets it back to null. That null is what marks the
     * binding as spent.
     */
    public UserFragment target;

    // Views holding click listeners, cleared again in unbind()
    public View viewAllOrder;
    public View viewDfk;
    public View viewDsh;
    public View viewDpj;
    public View viewSh;
    public View viewShopOrder;
    public View viewPay;
    public View viewComplete;
    public View viewZzwc;
    public View viewWxOrder;
    public View viewLjgOrder;
    public View viewMyShop;
    public View viewAddress;
    public View viewCollect;
    public View viewZj;
    public View viewGg;
    public View viewGrsz;
    public View viewWallet;
    public View viewJj;
    public View viewShopJf;
    public View viewLjqAll;
    public View viewService;
    public View viewJoin;
    public View viewPlus;
    public View viewQianbao;

    /**
     * Every lookup here is required, so a layout missing any of these ids, or holding one with an
     * unexpected class, stops binding with ButterKnife's IllegalStateException partway through.
     * The quoted strings only name the field or method in that error text. Listeners attached
     * before the failing lookup stay on their views, because unbind() is never reached for a
     * half-built binding.
     */
    public UserFragment_ViewBinding(final UserFragment target, View source) {
        this.target = target;

        // The same local is reused for each clickable view in turn. Each listener captures target,
        // not this local, so reassigning it does not change which fragment a listener calls.
        View view;
        // findRequiredViewAsType looks up the id and casts to the given class in one call, so a
        // wrong widget type fails here rather than at first use in the fragment.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvHy = Utils.findRequiredViewAsType(source, R.id.tv_hy, "field 'tvHy'", TextView.class);
        target.tvXfm = Utils.findRequiredViewAsType(source, R.id.tv_xfm, "field 'tvXfm'", TextView.class);
        target.tvShopJf = Utils.findRequiredViewAsType(source, R.id.tv_shop_jf, "field 'tvShopJf'", TextView.class);
        // The result is not stored anywhere. The lookup still runs and fails if tv_shop_order is
        // absent or is not a TextView.
        Utils.findRequiredViewAsType(source, R.id.tv_shop_order, "field 'tvShopOrder'", TextView.class);
        // findRequiredView returns a plain View. The message names both the field and the handler
        // so that a missing id reports which binding needed it.
        view = Utils.findRequiredView(source, R.id.ll_all_order, "field 'llAllOrder' and method 'onViewClicked'");
        // The cast result is discarded; the call is kept as a type check that ll_all_order is a
        // LinearLayout. The listener goes on the uncast view.
        Utils.castView(view, R.id.ll_all_order, "field 'llAllOrder'", LinearLayout.class);
        // The view is kept here because unbind() has no other way to reach it when removing the
        // listener.
        viewAllOrder = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it by posting to the main thread. For example, if ll_pay and then ll_dfk are
        // tapped before that post runs, only the ll_pay tap reaches doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same fragment method and passes the clicked view. One
                // handler can therefore serve all twenty-five views by checking which view it
                // received.
                target.onViewClicked(v);
            }
        });
        // The same pattern repeats for each row: look it up, check it is a LinearLayout, keep it
        // for unbind(), and forward its clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_dfk, "field 'llDfk' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_dfk, "field 'llDfk'", LinearLayout.class);
        viewDfk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dsh, "field 'llDsh' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_dsh, "field 'llDsh'", LinearLayout.class);
        viewDsh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dpj, "field 'llDpj' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_dpj, "field 'llDpj'", LinearLayout.class);
        viewDpj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sh, "field 'llSh' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_sh, "field 'llSh'", LinearLayout.class);
        viewSh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_shop_order is found separately from tv_shop_order above. Only this container gets the
        // click listener.
        view = Utils.findRequiredView(source, R.id.ll_shop_order, "field 'llShopOrder' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_shop_order, "field 'llShopOrder'", LinearLayout.class);
        viewShopOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        viewPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_complete, "field 'llComplete' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
        viewComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zzwc, "field 'llZzwc' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_zzwc, "field 'llZzwc'", LinearLayout.class);
        viewZzwc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wx_order, "field 'llWxOrder' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_wx_order, "field 'llWxOrder'", LinearLayout.class);
        viewWxOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ljg_order, "field 'llLjgOrder' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_ljg_order, "field 'llLjgOrder'", LinearLayout.class);
        viewLjgOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_shop, "field 'llMyShop' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_my_shop, "field 'llMyShop'", LinearLayout.class);
        viewMyShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        viewAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        viewCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zj, "field 'llZj' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_zj, "field 'llZj'", LinearLayout.class);
        viewZj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gg, "field 'llGg' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_gg, "field 'llGg'", LinearLayout.class);
        viewGg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last clickable row before the binding goes back to assigning plain fragment
        // fields.
        view = Utils.findRequiredView(source, R.id.ll_grsz, "field 'llGrsz' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_grsz, "field 'llGrsz'", LinearLayout.class);
        viewGrsz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvJj is kept on the fragment, while the four tv_num lookups that follow are only
        // presence and type checks.
        target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
        // The scroll view and the title views are stored together. Code in the fragment can then
        // reach both the scroll container and the header it may change, but this binding adds no
        // scroll listener itself.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // The wallet row follows the same steps as the earlier rows. It is bound after the title
        // views, but this order only decides which missing id is reported first.
        view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
        viewWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jj, "field 'llJj' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_jj, "field 'llJj'", LinearLayout.class);
        viewJj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shop_jf, "field 'llShopJf' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_shop_jf, "field 'llShopJf'", LinearLayout.class);
        viewShopJf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_lqg_order is checked but not stored. Its id is spelled differently from the
        // ll_ljq_all container bound next, so each id must exist in the layout exactly as written.
        Utils.findRequiredViewAsType(source, R.id.tv_lqg_order, "field 'tvLqgOrder'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_ljq_all, "field 'llLjqAll' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_ljq_all, "field 'llLjqAll'", LinearLayout.class);
        viewLjqAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
        viewService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_join is the last LinearLayout that gets a type check. The two views after rl_plus and
        // refreshLayout are bound without any cast.
        view = Utils.findRequiredView(source, R.id.ll_join, "field 'llJoin' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_join, "field 'llJoin'", LinearLayout.class);
        viewJoin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_plus is stored for the fragment, while tv_plus below only receives the click. This
        // means the fragment holds the container, and the listener sits on its child.
        target.rlPlus = Utils.findRequiredViewAsType(source, R.id.rl_plus, "field 'rlPlus'", RelativeLayout.class);
        // The refresh layout is stored under the field name swipeRefreshLayout even though its id
        // is refreshLayout. Renaming one side needs the other side checked by hand.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        // No castView follows, since only a click handler is bound. tv_plus may be any View
        // subclass without failing the binding.
        view = Utils.findRequiredView(source, R.id.tv_plus, "method 'onViewClicked'");
        viewPlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_qianbao is handled like tv_plus: it must exist, its type is not checked, and its
        // clicks go to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_qianbao, "method 'onViewClicked'");
        viewQianbao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * unbind() reverses the constructor. It should run once, when the fragment's views are torn
     * down, and must not run before the constructor has finished.
     */
    @Override
    public void unbind() {
        // The target is read into a local first, so the field can be cleared before any view is
        // touched. A reentrant or second call then sees null and throws.
        UserFragment target = this.target;
        // A second unbind() on the same binding fails here instead of throwing a
        // NullPointerException on an already-cleared view field below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These are the eleven fields the constructor assigned. Views that were only checked, such
        // as tv_num, were never stored and need no clearing.
        target.ivPhoto = null;
        target.tvName = null;
        target.tvHy = null;
        target.tvXfm = null;
        target.tvShopJf = null;
        target.tvJj = null;
        target.nestedScrollView = null;
        target.tvTitle1 = null;
        target.rlTitle = null;
        target.rlPlus = null;
        target.swipeRefreshLayout = null;

        // Each listener is an anonymous class holding target and this binding, so removing it
        // stops the view tree from keeping the fragment reachable. Nulling the field afterwards
        // drops the binding's own reference to the view.
        viewAllOrder.setOnClickListener(null);
        viewAllOrder = null;
        viewDfk.setOnClickListener(null);
        viewDfk = null;
        viewDsh.setOnClickListener(null);
        viewDsh = null;
        viewDpj.setOnClickListener(null);
        viewDpj = null;
        viewSh.setOnClickListener(null);
        viewSh = null;
        viewShopOrder.setOnClickListener(null);
        viewShopOrder = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewComplete.setOnClickListener(null);
        viewComplete = null;
        viewZzwc.setOnClickListener(null);
        viewZzwc = null;
        viewWxOrder.setOnClickListener(null);
        viewWxOrder = null;
        viewLjgOrder.setOnClickListener(null);
        viewLjgOrder = null;
        viewMyShop.setOnClickListener(null);
        viewMyShop = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewCollect.setOnClickListener(null);
        viewCollect = null;
        viewZj.setOnClickListener(null);
        viewZj = null;
        viewGg.setOnClickListener(null);
        viewGg = null;
        viewGrsz.setOnClickListener(null);
        viewGrsz = null;
        viewWallet.setOnClickListener(null);
        viewWallet = null;
        viewJj.setOnClickListener(null);
        viewJj = null;
        viewShopJf.setOnClickListener(null);
        viewShopJf = null;
        viewLjqAll.setOnClickListener(null);
        viewLjqAll = null;
        viewService.setOnClickListener(null);
        viewService = null;
        viewJoin.setOnClickListener(null);
        viewJoin = null;
        // tv_plus and ll_qianbao are cleared the same way as the LinearLayout rows. They were
        // stored in viewPlus and viewQianbao even though no typed fragment field exists for them.
        viewPlus.setOnClickListener(null);
        viewPlus = null;
        // After this line the binding references no views and no fragment. Any click arriving on a
        // detached view now has no listener to run.
        viewQianbao.setOnClickListener(null);
        viewQianbao = null;
    }
}
