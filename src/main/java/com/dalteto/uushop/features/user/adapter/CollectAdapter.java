/*
 * Binds collected goods into item_goods rows: a name that may start with an icon, the shop price,
 * a cash-plus-points line in gray, a thumbnail and two earnings lines. Each row also has a delete
 * icon whose taps go to the child-click listener, and the adapter takes the load-more module.
 */
package com.dalteto.uushop.features.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CollectBean;

import app.rx.RxUtils;

import app.util.ShareHelper;
import app.util.SpanTextBuilder;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder>
        implements LoadMoreModule {

    public Context context;
    /**
     * The gray is parsed once here, not again for each bound row.
     */
    public int textColor;

    public CollectAdapter(Context ctx, List<CollectBean> list) {
        super(R.layout.item_goods, list);
        this.context = ctx;
        textColor = Color.parseColor("#777777");
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    public void convert(BaseViewHolder holder, CollectBean bean) {

        SpanTextBuilder sb = new SpanTextBuilder();
        // Only is_seller_uu equal to 1 puts the uuma icon before the name; any other value shows
        // the plain name.
        if (bean.getIs_seller_uu() == 1) {
            sb.appendImage(R.drawable.uuma, 3);
            //图标后追加一个空格
            sb.applyLast();
            sb.type = 0;
            sb.text = " ";
        }
        sb.append(bean.getGoods_name());

        SpanTextBuilder sb1 = new SpanTextBuilder();
        sb1.append(ShareHelper.formatPrice(bean.getX_money()));
        // For y_jf 100 the line reads the formatted x_money followed by "元+100积分", drawn in
        // textColor.
        sb1.append("元+" + bean.getY_jf() + "积分");
        sb1.foregroundColor = textColor;
        SpannableStringBuilder money_if = sb1.create();

        holder.setText(R.id.tv_name, sb.create())
                .setText(R.id.tv_shop_price, "¥" + bean.getShop_price())
                .setText(R.id.tv_money_if, money_if);

        // This is made visible on every bind, so each row shows the icon that is registered for
        // child clicks.
        holder.setVisible(R.id.iv_delete, true);
        RxUtils.with(context)
                .load(bean.getGoods_thumb())
                .placeholder(R.drawable.default_img)
                .into((ImageView) holder.getView(R.id.iv_goods));
        holder.setText(R.id.tv_yg_money, "预估赚" + bean.getUser_profits() + "元");
        holder.setText(R.id.tv_plus_money, "升级赚" + bean.getPlus_profits() + "元");

    }
}
