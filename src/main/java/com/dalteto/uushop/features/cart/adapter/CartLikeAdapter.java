/*
 * Recycler adapter for the cart's recommended goods, bound to the item_cart_like layout. For each
 * CartBean.BestGoodsBean row, convert() loads the thumbnail and builds the name and the
 * money-plus-points price as span text. It also fills the two profit labels. The context passed to
 * the constructor is used for image loading and for the red colour resource.
 */
package com.dalteto.uushop.features.cart.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CartBean;

import app.rx.RxUtils;

import app.util.SpanTextBuilder;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import java.util.List;

/**
* 购物车为您推荐适配器。 
 */
public class CartLikeAdapter extends BaseQuickAdapter<CartBean.BestGoodsBean, BaseViewHolder> {

    public Context context;

    public CartLikeAdapter(Context context, List<CartBean.BestGoodsBean> data) {
        super(R.layout.item_cart_like, data);
        this.context = context;

    }

    @Override
    public void convert(BaseViewHolder helper, CartBean.BestGoodsBean item) {
        // The thumbnail loaded into ivLogo uses GranularRoundedCorners, which takes top-left,
        // top-right, bottom-right and bottom-left radii in that order. So 10, 10, 0, 0 rounds only
        // the two top corners.
        ImageView ivLogo = helper.getView(R.id.iv_like_img);
        TextView tvPlusPrice = helper.getView(R.id.tv_plus_price);


        //设置大图
RxUtils.with(context).load(item.getGoods_thumb()).transform(new GranularRoundedCorners(10.0F, 10.0F, 0.0F, 0.0F)).into(ivLogo);

//设置名字
        SpanTextBuilder nameBuilder = new SpanTextBuilder();
        if (item.getIs_seller_uu() == 1) {
            // 自营商品名前加图标和一个空格
            nameBuilder.appendImage(R.drawable.uuma, 3);
            // The image segment is flushed before type and text are set directly, so the space
            // becomes its own segment ahead of the goods name. When is_seller_uu is any value
            // other than 1, the name is appended alone.
            nameBuilder.flush();
            nameBuilder.type = 0;
            nameBuilder.text = " ";
        }
        nameBuilder.append(item.getGoods_name());
        helper.setText(R.id.tv_like_name, nameBuilder.create());
        helper.setText(R.id.tv_like_price, item.getShop_price_formated());
        // Set on every bind because rows are recycled, so this label stays hidden whatever an
        // earlier item showed.
        helper.setVisible(R.id.tv_like_price2, false);


//设置文本
        SpanTextBuilder priceBuilder = SpanTextBuilder.with(tvPlusPrice);
        // Example: x_money 9.9 and y_jf 100 give the text 9.9元 + 100积分. This builder is bound to
        // tvPlusPrice through with(), and unlike nameBuilder's result, its create() result is not
        // passed to setText.
        priceBuilder.append(item.getX_money()+"");
        priceBuilder.foregroundColor = context.getResources().getColor(R.color.red_500);
        priceBuilder.append("元 + "+item.getY_jf()+"积分");
        priceBuilder.create();
        //设置预估赚， 升级赚
        helper.setText(R.id.tv_yg_money, "预估赚" + item.getUser_profits() + "元");
        helper.setText(R.id.tv_plus_money, "升级赚" + item.getPlus_profits() + "元");

    }


}
