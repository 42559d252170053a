/*
 * Both tests reach GoodsDetailActivity through detail(), which looks the goods up by id in the
 * home list and taps its cell. The comment test follows the more link, then switches the radio
 * filters; each switch reloads goodsComments. The share test installs an unsigned WeChat client
 * first, so the SDK's requests become activity starts that sentToWeChat can read back.
 */
package com.dalteto.uushop.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.common.activity.GoodsCommentActivity;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;
import com.dalteto.uushop.features.common.dialog.ShareDialog;
import com.dalteto.uushop.features.main.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.Test;

/** A goods' comments by type, sharing the goods through WeChat: both from the detail of a home goods cell. */
public class GoodsCommentShareTest extends ContentBase {

    /**
     * Returns the detail screen once propertyRsp is set, that is, once its specs reply has
     * arrived. The loop expects the id to be in the home list; an id that is not there runs past
     * the end with an IndexOutOfBoundsException.
     */
    static GoodsDetailActivity detail(MainActivity main, String goodsId) {
        int position = 0;
        while (!main.homeFragment.goodsList.get(position).getGoods_id().equals(goodsId)) {
            position++;
        }
        // The adapter position is the list index plus one, so goodsList index 0 is row 1 of the
        // home recycler.
        tap(main.homeFragment.recyclerView, position + 1);
        GoodsDetailActivity detail = next(main, GoodsDetailActivity.class);
        await("the goods detail", () -> detail.propertyRsp != null);
        return detail;
    }

    @Test
    public void commentsByTypeWithCounts() {
        GoodsDetailActivity detail = detail(main(), "101");
        click(detail.findViewById(R.id.tv_comment_more));
        GoodsCommentActivity comments = next(detail, GoodsCommentActivity.class);
        await("the comments", () -> comments.goodsComments.size() == 4);
        // Each radio button shows its label and its count on two lines. The type counts 2 + 1 + 1
        // add up to the total of 4, and 有图 is counted apart from them.
        assertEquals("全部评价\n4", comments.rbTotal.getText().toString());
        assertEquals("好评\n2", comments.rbGood.getText().toString());
        assertEquals("中评\n1", comments.rbMedium.getText().toString());
        assertEquals("差评\n1", comments.rbBad.getText().toString());
        assertEquals("有图\n2", comments.rbImg.getText().toString());

        // Each filter replaces goodsComments with the comments of that type, so every size check
        // waits for the new reply.
        click(comments.rbBad);
        await("the bad comments", () -> comments.goodsComments.size() == 1);
        assertTrue(shows(row(comments.recyclerView, 0), "屏幕有划痕"));
        click(comments.rbImg);
        await("the comments with images", () -> comments.goodsComments.size() == 2);
    }

    @Test
    public void posterToMomentsAndMiniProgramNeedsWeChat() {
        installWeChat();
        GoodsDetailActivity detail = detail(main(), "101");
        click(detail.findViewById(R.id.ll_share));
        ShareDialog dialog = detail.shareDialog;
        assertTrue(dialog.isShowing());

        // Moments: the poster is drawn from the server's background and QR images and sent as an image.
        click(dialog.findViewById(R.id.ll_quan));
        // The request is rebuilt from the extras of the started intent, so scene and image data
        // are what the app put in it.
        SendMessageToWX.Req req = sentToWeChat(detail);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
        assertEquals("智能手机 X1", ((TextView) dialog.rootView.findViewById(R.id.tv_good_name)).getText().toString());
        // The price text ends in four spaces, and the comparison includes them.
        assertEquals("¥1999.00    ", ((TextView) dialog.rootView.findViewById(R.id.tv_good_price)).getText().toString());

        // A chat share is a mini program, which the signed WeChat client must take; this one is not it.
        dialog.show();
        click(dialog.findViewById(R.id.ll_wxchat));
        assertEquals("您还没有安装微信", toast());
    }
}
