/*
 * Shows a paged list of publish entries with pull-to-refresh and load-more, and lets the user copy
 * an entry's text or save its images. lazyLoad sends a request for the page in pageNo and passes
 * the result to BussinessCircleCallback together with this fragment. onRefresh resets pageNo to 1
 * and onLoadMore advances it, then each calls lazyLoad. items is created in initView and read by
 * the click handlers, so initView must run before any tap. Image saving blocks on downloads in a
 * worker thread, then hands the bitmaps back to the UI thread.
 */
package com.dalteto.uushop.features.bussiness.child;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.PublishBean;
import com.dalteto.uushop.beans.PublishRest;
import com.dalteto.uushop.features.publish.adapter.PublishAdapter;

import app.base.LazyVisibleFragment;
import app.bussiness.callback.BitmapSaveTask;
import app.bussiness.callback.BussinessCircleCallback;
import app.net.ShopApiClient;
import app.util.RequestUtils;
import app.util.ToastUtils;

import app.rx.RxUtils;

import app.util.strings.StringHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class BussinessCircleFragment extends LazyVisibleFragment implements OnRefreshLoadMoreListener {


    //--------控件-------
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    //---------数据源--------
    public PublishAdapter adapter;
    /**
     * Created empty in initView and given to PublishAdapter; click handlers index it with the
     * tapped row's adapter position.
     */
    public List<PublishBean.WshangBean> items;
    public List<PublishBean.WshangBean> pendingItems = new ArrayList<>();

    /**
     * 1-based page sent in each request: refresh sets it to 1 and each load-more adds 1, so after
     * two load-mores it is 3.
     */
    public int pageNo = 1;

    @Override
    public void lazyLoad() {
        showLoading();
        // The query body carries 0 and the current pageNo.
        PublishRest queryBean = new PublishRest(0, pageNo);
        // The response is delivered on the schedulers that RxUtils.applySchedulers sets, and
        // BussinessCircleCallback receives it along with this fragment.
        ShopApiClient.getInstance().service.getPublishList(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), queryBean, 3, RequestUtils.getToken(activity)).compose(RxUtils::applySchedulers).subscribe(new BussinessCircleCallback(this));
    }

    @Override
    public void initView() {
        swipeRefreshLayout.setNestedScrollingEnabled(true);
        swipeRefreshLayout.setOnRefreshLoadMoreListener(this);
        FragmentActivity activity = getActivity();
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        items = new ArrayList<>();

        // The full display width in pixels is read with getRealMetrics, which includes system
        // decoration areas, and is handed to PublishAdapter.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        adapter = new PublishAdapter(items,getContext(),dm.widthPixels);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, view, position)->{
                switch (view.getId()) {
                    case R.id.tv_copy_text:
                        ClipboardManager cm1 = (ClipboardManager) getActivity().
                                getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm1.setPrimaryClip(ClipData.newPlainText("Label",
                                items.get(position).getDescription()));
                        ToastUtils.showSuccess("复制成功");
                        break;
                    case R.id.tv_copy_img:
                        // The tap is ignored when isClickBlocked returns true, so no download
                        // thread starts for it.
                        if(isClickBlocked()){
                            return;
                        }
                        saveImages(position);
                        break;
                }
        });
    }


    /**
     * Runs on a new thread because submit().get() blocks until each image is loaded. Each URL from
     * the entry's getImg list is fetched in order as a bitmap fitted within 500 px, skipping the
     * memory cache. On interruption or a load failure an error toast is shown and the loop stops.
     * In every case BitmapSaveTask is then posted with whatever bitmaps were collected, which can
     * be fewer than the URLs.
     */
    public final void saveImages(int position){
        // Captured before the thread starts because the worker needs the activity both as the
        // image-loading context and to post back to the UI thread.
        final FragmentActivity hostActivity = getActivity();
        new Thread(() -> {
            ArrayList fileTargets = new ArrayList<>();
            try {
                for (String item:items.get(position).getImg()
                ) {
                    fileTargets.add(RxUtils.with(hostActivity).asBitmap()
                            .skipMemoryCache(true).fitCenter()
                            .override(500).load(item).submit().get());
                }

            } catch (InterruptedException e) {
                e.printStackTrace();
                ToastUtils.showError("保存失败1，请重新保存！");
            } catch (ExecutionException e) {
                e.printStackTrace();
                ToastUtils.showError("保存失败2，请重新保存！");
            }
            // runOnUiThread makes BitmapSaveTask run on the main thread, and the task receives
            // this fragment and the collected bitmaps.
            hostActivity.runOnUiThread(new BitmapSaveTask(this,fileTargets));
        }).start();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bussiness_new;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Goes back to the first page and takes the same request path as the initial load.
        pageNo = 1;
        lazyLoad();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        lazyLoad();
    }


}
