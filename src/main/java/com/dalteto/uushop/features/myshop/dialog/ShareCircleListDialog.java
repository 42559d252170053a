/*
 * Full-screen dialog for sharing one of a visit's share images to WeChat Moments. initWindow sets
 * up the WeChat API and the window, loads the circle-cropped avatar and the first share image, and
 * fills circleList with one entry per share image, with the first one selected. Tapping a row's
 * iv_select shows that image and marks only that row as selected. tv_share renders the
 * rl_share_pic area to a bitmap and sends it to the Timeline scene with a 100x100 thumbnail before
 * dismissing, and tapping ll_share only dismisses.
 */
package com.dalteto.uushop.features.myshop.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CallVisitBean;
import com.dalteto.uushop.beans.CircleListBean;
import com.dalteto.uushop.features.myshop.adapter.ShareCircleAdapter;
import com.dalteto.uushop.widgets.dialog.BaseDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.util.RequestUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareCircleListDialog extends BaseDialog {

    @BindView(R.id.iv_share)
    public ImageView iv_share;
    @BindView(R.id.iv_share2)
    public ImageView iv_share2;
    @BindView(R.id.rl_share)
    public RecyclerView rl_share;

    @BindView(R.id.tv_share)
    public TextView tv_share;

    @BindView(R.id.rl_share_pic)
    public RelativeLayout rl_share_pic;

    @BindView(R.id.ll_share)
    public LinearLayout ll_share;

    public Context context;
    /**
     * Its getShare_img() must hold at least one URL, because initWindow reads index 0 without a
     * check.
     */
    public CallVisitBean callVisit;


    /**
     * Entries are only appended here and never cleared, so each initWindow call adds one entry per
     * share image.
     */
    public List<CircleListBean> circleList = new ArrayList<>();
    public ShareCircleListDialog(Context context, CallVisitBean callVisit) {
        super(context);
        this.context = context;
        this.callVisit =callVisit;
    }

    public IWXAPI wxApi;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_list_cirlce;
    }

    @Override
    public void initWindow() {

        setCancelable(true);
        setCanceledOnTouchOutside(true);


        // Registration with the app id is done before any sendReq so that WeChat accepts requests
        // from this app.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        Window window = getWindow();


        // Zero decor padding and MATCH_PARENT in both directions let the dialog cover the whole
        // screen.
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
            window.setGravity(Gravity.CENTER);
        }

        RxUtils.glideWith(context)
                .load(callVisit.getImage_name())

                .transform(new CircleCrop())
                .into(iv_share2);

        // Shows the first share image, which matches the entry preselected in the loop below.
        RxUtils.glideWith(context)
                .load(callVisit.getShare_img().get(0))
                .into(iv_share);


        for (int x = 0; x < callVisit.getShare_img().size(); x++) {
            CircleListBean circleListBean = new CircleListBean();
            circleListBean.setUrl(callVisit.getShare_img().get(x));
            // Only index 0 starts selected.
            circleListBean.setSelect(x == 0);
            circleList.add(circleListBean);
        }


        rl_share.setLayoutManager(new LinearLayoutManager(context));
        final ShareCircleAdapter adapter = new ShareCircleAdapter(context, circleList, rl_share.getWidth());

        rl_share.setAdapter(adapter);

        int width = rl_share.getWidth();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on iv_select change the selection; other registered child views fall
                // through.
                if (view.getId() == R.id.iv_select) {
                    for (int x = 0; x < circleList.size(); x++) {

                        /*显示图片*/
                        RxUtils.glideWith(context)
                                .load(callVisit.getShare_img().get(position))
                                .into(iv_share);

                        // Exactly one entry, the tapped one, ends up selected, and iv_share shows
                        // the image at that same position.
                        if (x == position) {
                            /*朋友圈的选中状态*/
                            circleList.get(x).setSelect(true);
                        } else {
                            circleList.get(x).setSelect(false);
                        }
                    }

                    // A full refresh is needed because up to two rows change state, the old
                    // selection and the new one.
                    adapter.notifyDataSetChanged();
                }
            }
        });

        rl_share_pic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Intentionally empty: swallows clicks on the picture area
            }
        });

        /*分享到朋友圈*/
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Captures what rl_share_pic currently draws, including the selected image and the
                // avatar.
                Bitmap bitmap = RxUtils.viewToBitmap(rl_share_pic);

                WXImageObject wxImageObject = new WXImageObject(bitmap);
                WXMediaMessage wxMediaMessage = new WXMediaMessage();
                wxMediaMessage.mediaObject = wxImageObject;

                // The full-size bitmap is recycled only after both the image object and the
                // 100x100 scaled copy have been made from it; the compressed scaled copy becomes
                // the message thumbnail.
                Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                bitmap.recycle();
                wxMediaMessage.thumbData = app.util.ShareHelper.compressToBytes(bmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds serves as a per-request tag that WeChat returns
                // in its response.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = wxMediaMessage;
                // WXSceneTimeline sends to Moments rather than to a chat.
                req.scene = SendMessageToWX.Req.WXSceneTimeline;

                wxApi.sendReq(req);

                dismiss();
            }
        });

        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

}
