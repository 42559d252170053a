/*
 * Lists the goods of one shop in the cart, one row per CartListBean. Each bind fills the name,
 * price, quantity, thumbnail, price-plus-points line, attributes and two profit texts from the
 * bean at that position. It then attaches four click listeners that report back through
 * CartItemActionListener with an action code: 1 for the row, 2 for the delete icon, 3 for add and
 * 4 for reduce.
 */
package app.cart.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CartBean;

import app.util.SpanTextBuilder;

import app.rx.RxUtils;

import app.util.strings.StringHelper;

import java.util.List;

public class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.CartItemHolder> {
    public Context context;
    /**
     * The row count comes from this list, and each bind reads this list at the bound position, so
     * the two must stay in step.
     */
    public List<CartBean.CartListBean> goodsList;
    /**
     * Stays null until the owner assigns it; every click listener checks for null, so clicks
     * before then do nothing.
     */
    public CartItemActionListener listener;

    @Override
    public int getItemCount() {
        return this.goodsList.size();
    }

    public CartItemAdapter(Context context2, List<CartBean.CartListBean> list, ImageView imageView) {
        this.context = context2;
        this.goodsList = list;
    }

    @Override
    public void onBindViewHolder(CartItemHolder cartItemHolder, int i) {
        SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
        // Only a flag of exactly 1 adds the uuma image in front of the name; any other value shows
        // plain text.
        if (this.goodsList.get(i).getIs_seller_uu() == 1) {
            // start an inline image span before the goods name
            spanTextBuilder.applyPending();
            spanTextBuilder.type = 1;
            spanTextBuilder.imageResId = R.drawable.uuma;
            spanTextBuilder.imageAlign = 0;
        }
        spanTextBuilder.append(this.goodsList.get(i).getGoods_name());
        cartItemHolder.nameText.setText(spanTextBuilder.build());
        TextView textView = cartItemHolder.priceText;
        ((textView)).setText(StringHelper.newBuilder("￥").append((this.goodsList.get(i).getGoods_price())).toString());
        TextView textView2 = cartItemHolder.numberInput;
        ((textView2)).setText("" + this.goodsList.get(i).getGoods_number());
        String goods_thumb = this.goodsList.get(i).getGoods_thumb();
        // The placeholder shows until the thumbnail finishes loading.
        RxUtils.with(this.context).load(goods_thumb).placeholder(R.drawable.default_img).into(cartItemHolder.goodsImage);
        // Builds the mixed payment line: a plus image, the money part with a red colour set after
        // it, then the points part with a gray colour set after it.
        SpanTextBuilder spanTextBuilder2 = new SpanTextBuilder();
        spanTextBuilder2.applyPending();
        spanTextBuilder2.type = 1;
        spanTextBuilder2.imageResId = R.drawable.plus;
        spanTextBuilder2.imageAlign = 0;
        // For x_money 12.5 and y_jf 300, the two appended segments read "￥12.5" and " + 300积分".
        spanTextBuilder2.append(StringHelper.newBuilder("￥").append(this.goodsList.get(i).getX_money()).append("").toString());
        spanTextBuilder2.color = this.context.getResources().getColor(R.color.red_500);
        spanTextBuilder2.append(StringHelper.newBuilder(" + ").append(this.goodsList.get(i).getY_jf()).append("积分").toString());
        spanTextBuilder2.color = this.context.getResources().getColor(R.color.gray_700);
        cartItemHolder.jfText.setText(spanTextBuilder2.build());
        cartItemHolder.valueText.setText(this.goodsList.get(i).getGoods_attr());
        // With user_profits 3.2 this shows "预估赚3.2元"; plus_profits goes the same way into the line
        // below.
        cartItemHolder.profitText.setText(StringHelper.newBuilder("预估赚").append(this.goodsList.get(i).getUser_profits()).append("元").toString());
        cartItemHolder.plusProfitText.setText(StringHelper.newBuilder("升级赚").append(this.goodsList.get(i).getPlus_profits()).append("元").toString());
        // Fresh listeners are built on each bind, so a recycled holder always reports the position
        // of its latest bind together with its own quantity field.
        cartItemHolder.itemLayout.setOnClickListener(new CartItemPrimaryClickListener(this, i, cartItemHolder));
        cartItemHolder.deleteButton.setOnClickListener(new CartItemSecondaryClickListener(this, i, cartItemHolder));
        cartItemHolder.addButton.setOnClickListener(new CartItemTertiaryClickListener(this, i, cartItemHolder));
        cartItemHolder.reduceButton.setOnClickListener(new CartItemQuaternaryClickListener(this, i, cartItemHolder));
    }

    @Override
    public CartItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout params of the root are used.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_cart_good, viewGroup, false);
        return new CartItemHolder(inflate);
    }

    public class CartItemHolder extends RecyclerView.ViewHolder {
        public TextView addButton;
        public ImageView deleteButton;
        public ImageView goodsImage;
        public TextView jfText;
        public LinearLayout itemLayout;
        public EditText numberInput;
        public TextView valueText;
        public TextView priceText;
        public TextView nameText;
        public TextView reduceButton;
        public TextView profitText;
        public TextView plusProfitText;

        public CartItemHolder(View view) {
            super(view);
            this.goodsImage = ((ImageView) view.findViewById(R.id.cart_img));
            this.nameText = ((TextView) view.findViewById(R.id.cart_name));
            this.jfText = ((TextView) view.findViewById(R.id.cart_jf));
            this.priceText = ((TextView) view.findViewById(R.id.cart_price));
            this.numberInput = ((EditText) view.findViewById(R.id.et_number));
            this.reduceButton = ((TextView) view.findViewById(R.id.tv_reduce));
            this.addButton = ((TextView) view.findViewById(R.id.tv_add));
            this.deleteButton = ((ImageView) view.findViewById(R.id.cart_delete));
            ImageView imageView = (ImageView) view.findViewById(R.id.m_safety_boxS);
            this.itemLayout = ((LinearLayout) view.findViewById(R.id.cart_list1_lin));
            this.valueText = ((TextView) view.findViewById(R.id.cart_value));
            this.profitText = ((TextView) view.findViewById(R.id.tv_yg_money));
            this.plusProfitText = ((TextView) view.findViewById(R.id.tv_plus_money));
        }
    }

    /**
     * action is 1 to 4 as set in onBindViewHolder, and numberInput is the row's quantity EditText
     * so the receiver can read or change it.
     */
    public interface CartItemActionListener {
        void onItemAction(View view, int position, int action, TextView numberInput);
    }

}
