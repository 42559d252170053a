/*
 * Turns the goods list from the plus request into a paged banner: it creates the adapter with the
 * image id left by PlusBannerCallback, attaches an oval page indicator and feeds it the goods in
 * pages of four.
 */
package app.home.handlers.activity;

import com.dalteto.uushop.beans.PlusGoodsRsp;
import com.dalteto.uushop.features.home.activity.PlusActivity;
import com.dalteto.uushop.features.home.adapter.PlusBannerAdapter;

import app.main.core.home.handlers.indicator.OvalPageIndicator;
import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PlusGoodsCallback extends BaseRespObserver {

    public final PlusActivity activity;

    public PlusGoodsCallback(PlusActivity activity){
        this.activity=activity;
    }

    @Override
    public void handleData(Object o) {
        PlusGoodsRsp rsp = (PlusGoodsRsp) o;
        // A null or empty list returns before goodsList or the banner are touched, so the previous
        // content stays on screen.
        if (rsp.getGoods_list() == null || rsp.getGoods_list().isEmpty()) {
            return;
        }
        activity.goodsList=rsp.getGoods_list();

        // pendingId must already be set by PlusBannerCallback, which starts this request only
        // after assigning it.
        PlusBannerAdapter adapter = new PlusBannerAdapter(activity, activity.pendingId);
        activity.banner.initBanner(adapter, new OvalPageIndicator(), false, false);
        // split the goods into banner pages of four
        ArrayList<List<PlusGoodsRsp.GoodsBean>> banners = new ArrayList<>();
        List<PlusGoodsRsp.GoodsBean> tempList = null;
        // For ten goods this yields pages of 4, 4 and 2. tempList is reset to null after each full
        // page, so a new list starts with the next item.
        for (int i = 0; i < activity.goodsList.size(); i++) {
            if (tempList == null) {
                tempList = new ArrayList<>();
            }
            tempList.add(activity.goodsList.get(i));
            if ((i + 1) % 4 == 0) {
                banners.add(tempList);
                tempList = null;
            }
        }
        // Adds the trailing partial page; when the count is a multiple of four, tempList is
        // already null and nothing extra is added.
        if (tempList != null) {
            banners.add(tempList);
        }
        activity.banner.updateData(banners);
    }

    @Override
    public void setDisposable(Disposable d) {
        PlusActivity.addBannerDisposable(activity, d);
    }
    @Override
    public void showError(Integer code, String error) {
        ToastUtils.show(error);
    }
}
