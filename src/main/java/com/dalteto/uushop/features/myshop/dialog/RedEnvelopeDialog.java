/*
 * Dialog showing a red packet's points, with a close button and a share button. The share button
 * builds a mini-program page path from packetId, the stored drp_id and an encoded note, and hands
 * it to ShareHelper.shareMiniProgram with a fixed title, description and cover image.
 */
package com.dalteto.uushop.features.myshop.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.widgets.dialog.BaseDialog;

import app.util.AppPrefs;
import app.util.ShareHelper;

public class RedEnvelopeDialog extends BaseDialog {

    @BindView(R.id.tv_jf)
    public TextView tvJf;
    public Activity activity;
    public String packetId;
    public String note;
    /**
     * Used twice in the share call below, in both of its first two text arguments.
     */
    public String shareTitle = "我亲手给你包了个大红包，可以现金抵扣，快去领了花！";
    public String shareImageUrl = "https://mall.example/wei/icon/redpacket/hbcard.jpg";

    public RedEnvelopeDialog(Activity context, String packetId, String note) {
        super(context);
        this.activity = context;
        this.packetId =packetId;
        this.note = note;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_red_envelope;
    }



    /**
     * tvJf is written after super.show(), so the bound view must exist once show() returns;
     * calling this on an unbound dialog would fail on tvJf.
     */
    public void showWithPoints(String points) {
        super.show();
        tvJf.setText(points);
    }

    @OnClick({R.id.iv_close, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // note must be non-null here, since replace is called on it. For example, a note of "a
            // b&c" becomes "a%20b%26c".
            case R.id.tv_commit:
                // drp_id falls back to 0 when none is stored; packetId is appended as it is and
                // note with only %, spaces, & and = encoded, so it stays one parameter.
                String path = "/theme-page/pages/theme-page/rob-packet?rp_id="+ packetId+
                        "&drp_id=" + AppPrefs.getIntWithDefault("drp_id", 0) +
                        "&txtnote=" + note.replace("%", "%25").replace(" ", "%20").replace("&", "%26").replace("=", "%3D");
                // Passed to shareMiniProgram as its fifth argument.
                String desc = "https://mall.example/wei/public/api/wx/";
                ShareHelper.shareMiniProgram(activity, shareTitle, shareTitle, path, desc, shareImageUrl);
                break;
        }
    }
}
