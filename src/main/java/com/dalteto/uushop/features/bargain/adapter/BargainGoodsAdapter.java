/*
 * Binds goods rows and runs one shared per-second countdown for all rows that still have time
 * left. convert fills each row's text, progress, image and status icon, then calls updateCountdown
 * to write the remaining time. On a bind while no timer runs, updateCountdown starts an RxJava
 * interval on the main thread, and it registers the holder by adapter position in
 * countdownHolders. Each tick re-reads getData, refreshes registered holders whose positions still
 * agree and drops stale ones. It calls stopCountdown when the list or the registry is empty.
 * countdownRunning, countdownDisposable and countdownHolders are shared by these paths and reset
 * together in stopCountdown.
 */
package com.dalteto.uushop.features.bargain.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.BargainListBean;
import com.dalteto.uushop.features.bargain.BargainListActivity;

import app.glide.GlideRequestBuilder;
import app.util.SpanTextBuilder;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BargainGoodsAdapter extends BaseQuickAdapter<BargainListBean.MyListBean, BaseViewHolder> implements LoadMoreModule {
    public BargainListActivity bargainListActivity;
    /**
     * The running interval subscription; it is disposed by stopCountdown or replaced when a new
     * timer starts.
     */
    public Disposable countdownDisposable;
    /**
     * Guards against starting a second interval: it is set when the timer starts and cleared only
     * by stopCountdown.
     */
    public boolean countdownRunning = false;
    /**
     * Maps an adapter position to the holder last registered there. It is created lazily when the
     * timer starts and set to null by stopCountdown.
     */
    public SparseArray<BaseViewHolder> countdownHolders;

    public BargainGoodsAdapter(BargainListActivity bargainListActivity, List<BargainListBean.MyListBean> data) {
        super(R.layout.item_bargain_goods, data);
        this.bargainListActivity = bargainListActivity;
    }

    @Override
    public void convert(BaseViewHolder helper, BargainListBean.MyListBean item) {
        int position = helper.getAdapterPosition();
        // A holder with no adapter position is skipped entirely and keeps whatever it showed
        // before.
        if (position == RecyclerView.NO_POSITION) return;

        ImageView ivGoods = helper.getView(R.id.iv_goods);
        ImageView ivButton = helper.getView(R.id.iv_button);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        LinearLayout llTime = helper.getView(R.id.ll_time);
        ProgressBar progressBar = helper.getView(R.id.progress_bar);

        SpanTextBuilder nameSpan = SpanTextBuilder.from(tvName);
        nameSpan.reset();
        nameSpan.textStyle = 0;
        nameSpan.text = "已砍";
        nameSpan.textColor = bargainListActivity.getResources().getColor(R.color.black);
        // Adds the amount already cut. Together with the fixed pieces, the line is '已砍', the
        // amount, '元，仅差' and the remaining percentage, with colors set between the appends.
        nameSpan.append(item.getNow_subtract_price() + "");
        nameSpan.textColor = bargainListActivity.getResources().getColor(R.color.bargain_red);
        nameSpan.reset();
        nameSpan.textStyle = 0;
        nameSpan.text = "元，仅差";
        nameSpan.textColor = bargainListActivity.getResources().getColor(R.color.black);
        nameSpan.append(item.getSurplus_per());
        nameSpan.textColor = bargainListActivity.getResources().getColor(R.color.bargain_red);
        nameSpan.build();
        //进度根据剩余百分比处理
        progressBar.setProgress((int) Math.floor(100 - Double.parseDouble(item.getSurplus_per().replace("%", ""))));
        helper.setText(R.id.tv_seckill_foot, "距离结束时间仅剩");

        GlideRequestBuilder request = RxUtils.withActivity(bargainListActivity).newRequest();
        request.load(item.getGoods_thumb());
        // Glide's RoundedCorners radius is given in pixels.
        request.transform(new RoundedCorners(10)).into(ivGoods);
        tvGoodsName.setText(item.getGoods_name());

        // Status 1 shows the detail icon and hides the time row with INVISIBLE, which keeps its
        // space in the layout. Any other status shows the row and the goods icon. The countdown
        // below is still updated for both cases.
        if (item.getStatus() == 1) {
            llTime.setVisibility(View.INVISIBLE);
            ivButton.setImageResource(R.drawable.icon_bargain_detail);
        } else {
            llTime.setVisibility(View.VISIBLE);
            ivButton.setImageResource(R.drawable.icon_bargain_goods);
        }

        // Hides the view with id view only on the last row.
        helper.setGone(R.id.view, position == getItemCount() - 1);

        // stop_time is compared against this value in updateCountdown, so both must be in seconds.
        // flush false lets this bind register the holder.
        updateCountdown(helper, item, position, System.currentTimeMillis() / 1000, false);
    }

    /**
     * Writes the hours, minutes and seconds left until item.getStop_time() into the row. flush is
     * true only when called from the timer tick; then an expired row is removed from
     * countdownHolders, and nothing is registered or started. When flush is false, the call may
     * start the shared timer and registers the holder under position.
     */
    public final void updateCountdown(BaseViewHolder helper, BargainListBean.MyListBean item, final int position, long now, boolean flush) {
        TextView tvHour = helper.getView(R.id.tv_hour);
        TextView tvMinute = helper.getView(R.id.tv_minute);
        TextView tvSecend = helper.getView(R.id.tv_second);

        long difference = item.getStop_time() - now;
        // Expired rows show '0.00' in all three fields. The early return comes before the
        // registration at the end, so a row that is already expired when bound is never added to
        // the tick list.
        if (difference <= 0) {
            tvHour.setText("0.00");
            tvMinute.setText("0.00");
            tvSecend.setText("0.00");
            if (flush) {
                countdownHolders.remove(position);
            }
            return;
        }
        // Example with 3725 seconds left: hour = 1, remainder 125, net = 2 minutes, seconds = 5,
        // shown as '01', '02', '05'. Hours are not capped at 24, so 30 hours shows '30'.
        long hour = difference / 3600;
        difference -= hour * 3600;
        long net = difference / 60;
        long seconds = difference - net * 60;

        String hourS, minuteS, secondS;
        StringBuilder sb = new StringBuilder();
        String timeH, timeM, timeS;
        // Values 0 to 9 get a leading zero. The builder is emptied after each field so the next
        // one starts fresh.
        if (hour > 9) {
            timeH = sb.append("").append(hour).toString();
        } else {
            timeH = sb.append("0").append(hour).toString();
        }
        sb.setLength(0);

        if (net > 9) {
            timeM = sb.append("").append(net).toString();
        } else {
            timeM = sb.append("0").append(net).toString();
        }
        sb.setLength(0);

        if (seconds > 9) {
            timeS = sb.append("").append(seconds).toString();
        } else {
            timeS = sb.append("0").append(seconds).toString();
        }
        sb.setLength(0);

        hourS = timeH;
        minuteS = timeM;
        secondS = timeS;

        tvHour.setText(hourS);
        tvMinute.setText(minuteS);
        tvSecend.setText(secondS);

        // Updates driven by the tick stop here, so the timer never restarts or re-registers
        // holders from inside its own callback.
        if (flush) return;
        if (!countdownRunning) {
            countdownRunning = true;
            // Starting a new timer also forgets all earlier holders; the current holder is added
            // back after this block.
            if (countdownHolders == null) countdownHolders = new SparseArray<>();
            else countdownHolders.clear();
            // 先清理掉之前的
            if (countdownDisposable != null && !countdownDisposable.isDisposed())
                countdownDisposable.dispose();

            // 每次onBind判断是否正在执行任务，没有就新建
            Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            if (mainScheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            // The first emission comes one second after subscribing and then every second. Each is
            // delivered on the main thread so the views can be changed.
            countdownDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                    .observeOn(mainScheduler)
                    .subscribe(aLong -> {
                        // 每秒更新所有存储下来的参数
                        List<BargainListBean.MyListBean> list = getData();
                        // 如果列表没有数据或没有需要更新的holder
                        if (list.isEmpty() || countdownHolders.size() == 0) {
                            // 就停止任务
                            stopCountdown();
                            return;
                        }
                        // One timestamp per tick, so every row is computed against the same
                        // moment.
                        long currTime = System.currentTimeMillis() / 1000;
                        for (int i = 0; i < list.size(); i++) {
                            // Keys are adapter positions, so the loop only probes positions 0 to
                            // list.size() - 1.
                            BaseViewHolder holder = countdownHolders.get(i, null); // 获取需要处理的holder
                            if (holder == null) continue;
                            int newPosition = holder.getAdapterPosition();
                            // 多重判断，若不符合
                            // 则说明当前需要更新的数据已发生改变
                            if (newPosition == RecyclerView.NO_POSITION ||
                                    newPosition != holder.getLayoutPosition() ||
                                    newPosition != i) {
                                // 从holders中删除
                                countdownHolders.remove(i);
                                continue;
                            }
                            // With flush true this only refreshes the row, and updateCountdown
                            // removes an expired row from the registry.
                            updateCountdown(holder, list.get(newPosition), newPosition, currTime, true);
                        }
                    });
        }
        // put replaces any holder already stored at this position, so a recycled holder rebound
        // here takes over that slot.
        countdownHolders.put(position, helper);
    }

    /**
     * Does nothing when no timer is running. Otherwise it disposes the interval and drops the
     * registry, and the next convert with time left starts a fresh timer.
     */
    public void stopCountdown() {
        if (!countdownRunning) return;
        countdownRunning = false;
        if (countdownDisposable != null && !countdownDisposable.isDisposed())
            countdownDisposable.dispose();
        countdownDisposable = null;
        if (countdownHolders != null) countdownHolders.clear();
        countdownHolders = null;
    }
}
