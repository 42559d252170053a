/*
 * Shows a centered, full-width dialog telling the user how much their help cut from a bargain
 * price, with an avatar, a goods image, the goods name and the count of successful bargains. A
 * caller builds it with an activity and a goods id, then calls updateBargainInfo with a price
 * bean, which shows the dialog and fills every bound view. That call also stores the goods
 * thumbnail and name. The bargain button later hands these, with the goods id, to a lazily created
 * address dialog, while the look button opens the bargain list screen.
 */
package com.dalteto.uushop.features.bargain.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.BargainsPriceBean;
import com.dalteto.uushop.features.bargain.BargainListActivity;
import app.glide.GlideRequestBuilder;
import app.util.SpanTextBuilder;
import com.dalteto.uushop.widgets.dialog.BaseDialog;

import app.rx.RxUtils;

import app.util.strings.StringHelper;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class BargainDialog extends BaseDialog {

    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;
    @BindView(R.id.tv_bargain_price)
    public TextView tvBargainPrice;
    @BindView(R.id.iv_bargain_goods)
    public ImageView ivBargainGoods;
    @BindView(R.id.tv_bargain_name)
    public TextView tvBargainName;
    @BindView(R.id.tv_bargain_number)
    public TextView tvBargainNumber;
    /**
     * Created on the first bargain click and reused afterwards; it keeps the id, thumbnail and
     * name it was built with, so later updateBargainInfo calls do not change what it holds.
     */
    public BargainAddressDialog addressDialog;
    public Activity activity;
    public String goodsId;
    /**
     * This and goodsName are set only at the end of updateBargainInfo; a bargain click before that
     * builds the address dialog with null for both.
     */
    public String goodsThumb;//商品图片
    public String goodsName;//商品名称

    public BargainDialog(Activity context, String goodsId) {
        super(context);
        this.activity = context;
        this.goodsId = goodsId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bargain_goods;
    }

    @Override
    public void initWindow() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the screen width and
            // is as tall as its content; the zero decor padding above lets the layout reach the
            // edges.
            lp.width = -1;
            lp.height = -2;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER);
        }
    }

    @OnClick({R.id.tv_bargain, R.id.tv_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bargain:
                if (addressDialog == null) {
                    addressDialog = new BargainAddressDialog(activity, goodsId, goodsThumb, goodsName);
                }
                addressDialog.show();
                break;
            case R.id.tv_look:
                RxUtils.startActivity(BargainListActivity.class);
                break;
        }
    }

    public void updateBargainInfo(BargainsPriceBean bean) {
        // Shows the dialog first, then fills the views. Every value is read through
        // getData().getResult(), so the bean must carry the user, bargain and goods sections.
        super.show();

        //用户头像
        GlideRequestBuilder avatarRequest = RxUtils.with(getContext()).asBitmap();
        avatarRequest.load(bean.getData().getResult().getUser_data().getUser_picture());
        avatarRequest.transform(new CircleCrop()).into(ivPhoto);

        //砍价金额
        SpanTextBuilder priceSpan = SpanTextBuilder.with(tvBargainPrice);
        // The order of apply calls, field assignments and append matters: it builds the thank-you
        // prefix in black, then the subtracted amount in bargain_red, then 元 in black. An amount
        // of 5.5 is appended as the string 5.5 through the + "" concatenation.
        priceSpan.apply();
        priceSpan.type = 0;
        priceSpan.text = "谢谢你帮我砍了";
        priceSpan.foregroundColor = getContext().getResources().getColor(R.color.black);
        priceSpan.append(bean.getData().getResult().getBargain_data().getUser_subtract_price() + "");
        priceSpan.foregroundColor = getContext().getResources().getColor(R.color.bargain_red);
        priceSpan.apply();
        priceSpan.type = 0;
        priceSpan.text = "元";
        priceSpan.foregroundColor = getContext().getResources().getColor(R.color.black);
        priceSpan.create();


        //图片
        GlideRequestBuilder goodsRequest = RxUtils.with(getContext()).asBitmap();
        goodsRequest.load(bean.getData().getResult().getGoods_data().getGoods_thumb());
        // Glide's RoundedCorners takes its radius in pixels, so the corners round by 10 pixels
        // whatever the screen density.
        goodsRequest.transform(new RoundedCorners(10)).into(ivBargainGoods);

        //商品名称
        tvBargainName.setText(bean.getData().getResult().getGoods_data().getGoods_name());

        // A success_num of 3 yields 已有3人砍价成功了.
        tvBargainNumber.setText(StringHelper.newBuilder("已有").append(bean.getData().getResult().getBargain_data().getSuccess_num())
                .append("人砍价成功了").toString());

        // Stored for the address dialog that the bargain button creates.
        goodsThumb = bean.getData().getResult().getGoods_data().getGoods_thumb();
        goodsName = bean.getData().getResult().getGoods_data().getGoods_name();
    }
}
