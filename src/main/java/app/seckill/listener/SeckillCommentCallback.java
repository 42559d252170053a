package app.seckill.listener;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.dalteto.uushop.beans.GoodsComment;
import com.dalteto.uushop.beans.GoodsCommentRsp;
import com.dalteto.uushop.features.seckill.SeckillGoodsDetailActivity;

import app.net.callback.BaseDataObserver;
import app.util.SpanTextBuilder;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Callback for the comment list of the seckill goods detail screen.
 * <p>
 * With at least one comment it shows the total comment count in both
 * headers, fills the comment list and shows the comment group; otherwise
 * it clears the list and hides the group. On failure the group is hidden.
 */
public class SeckillCommentCallback extends BaseDataObserver {

    public final SeckillGoodsDetailActivity activity;

    public SeckillCommentCallback(SeckillGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setDisposable(Disposable disposable) {
        // The disposable is retained by the activity under its loading request.
        SeckillGoodsDetailActivity.retainLoadingRequest(activity, disposable);
    }

    @Override
    public void handleData(Object obj) {
        GoodsCommentRsp rsp = (GoodsCommentRsp) obj;
        final int totalCommentNumber = rsp.getTotal_comment_number();
        final List<GoodsComment> goodsComments = rsp.getGoods_comment();
        // Both a positive total and a non-empty list are required. A positive total with a null or
        // empty list takes the hiding branch.
        if (totalCommentNumber > 0 && goodsComments != null && !goodsComments.isEmpty()) {
            final SpanTextBuilder builder = new SpanTextBuilder();
            // The header is built from three segments: a prefix, the total count, and a suffix.
            builder.applyPending();
            builder.type = 0;
            builder.text = "共";
            builder.append(String.valueOf(totalCommentNumber));
            // This color is set right after the count is appended.
            builder.foregroundColor = Color.parseColor("#FF2C22");
            builder.applyPending();
            builder.type = 0;
            builder.text = "条评论";

            // The same spannable is set on both count headers, so they always read alike.
            final SpannableStringBuilder totalCommentSpannableBuilder = builder.build();
            activity.tvCommentNumber1.setText(totalCommentSpannableBuilder);
            activity.tvCommentNumber2.setText(totalCommentSpannableBuilder);

            // The list is cleared and refilled in place, so the adapter sees the new items. The
            // notify call must follow the change.
            activity.comments.clear();
            activity.comments.addAll(goodsComments);
            activity.commentAdapter.notifyDataSetChanged();
            activity.groupComment.setVisibility(View.VISIBLE);
        } else {
            // Clears old comments too, so a later empty response does not leave stale rows behind
            // the hidden group.
            activity.comments.clear();
            activity.commentAdapter.notifyDataSetChanged();
            activity.groupComment.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(Integer errorCode, String errorMsg) {
        // Only hides the group; the comment list and count headers keep their previous contents.
        activity.groupComment.setVisibility(View.GONE);
    }
}
