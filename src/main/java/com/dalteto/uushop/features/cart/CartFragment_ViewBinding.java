/*
 * Binds the cart fragment's views. The constructor looks up fifteen views by id in the inflated
 * source hierarchy and stores each one in a field of the CartFragment. unbind() then sets those
 * same fields back to null. The calls must come in that order, and unbind() may run only once: a
 * second call finds target already null and throws.
 */
package com.dalteto.uushop.features.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

/**
 * 购物车
 */
public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() knows which fragment to clear; a null value here marks the bindings as
   * already gone.
   */
  public CartFragment target;

  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    // viewSpace is looked up without a type, so it stays a plain View. Every other lookup also
    // casts the view, and throws IllegalStateException quoting the field string when the id is
    // missing or the view has another type.
    target.viewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cartList = Utils.findRequiredViewAsType(source, R.id.cart_list, "field 'cartList'", RecyclerView.class);
    target.tvEmptyShop = Utils.findRequiredViewAsType(source, R.id.tv_empty_shop, "field 'tvEmptyShop'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
    target.cartHeji = Utils.findRequiredViewAsType(source, R.id.cart_heji, "field 'cartHeji'", TextView.class);
    target.cartJiesuan = Utils.findRequiredViewAsType(source, R.id.cart_jiesuan, "field 'cartJiesuan'", TextView.class);
    target.cartBotton = Utils.findRequiredViewAsType(source, R.id.cart_botton, "field 'cartBotton'", LinearLayout.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind() fails at the check above instead of
    // touching the fragment again.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy; until a new
    // binding is built, any access to these fields gets null.
    target.viewSpace = null;
    target.rlToolbar = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.cartList = null;
    target.tvEmptyShop = null;
    target.llEmpty = null;
    target.rvLike = null;
    target.cartHeji = null;
    target.cartJiesuan = null;
    target.cartBotton = null;
    target.tvPlus = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.emptyView = null;
  }
}
