/*
 * Shows web content chosen by intent extras. A non-empty "jpg" extra is loaded as a URL into a new
 * WebView placed in flWeb. Otherwise an article is requested for the "id" extra and the response
 * is handed to WebArticleCallback. When "id" is empty, the "url" extra is first passed to
 * RequestUtils.loadWebPage. A WebView found as flWeb's first child is destroyed before a new one
 * is added and again in onDestroy.
 */
package com.dalteto.uushop.features.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.DetailRst;

import app.ui.callbacks.WebArticleCallback;
import app.net.ShopApiClient;
import app.util.RequestUtils;
import app.util.strings.StringHelper;

import app.rx.RxUtils;

import io.reactivex.disposables.Disposable;

public class WebActivity extends BaseActivity {
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.fl_web)
  public FrameLayout flWeb;
  @BindView(R.id.empty_view)
  public View emptyView;
  @BindView(R.id.iv_empty)
  public ImageView ivEmpty;
  @BindView(R.id.tv_empty)
  public TextView tvEmpty;
  public String itemId;
  public String imageUrl;

  /**
   * Only "jpg" is set, so in initData itemId is empty and loadWebPage runs with a null "url" extra
   * before the jpg branch.
   */
  public static void startWithImage(Context context, String jpg) {
    Intent intent = new Intent(context, WebActivity.class);
    intent.putExtra("jpg", jpg);
    context.startActivity(intent);
  }

  /**
   * With a non-empty id and no "jpg" extra, initData skips loadWebPage and fetches the article, so
   * "url" is not read on that path.
   */
  public static void startWithId(Context context, String id, String url) {
    Intent intent = new Intent(context, WebActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("url", url);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_web;
  }

  @Override
  public void onDestroy() {
    // Child 0 is cast to WebView, so flWeb is expected to hold only a WebView when it has
    // children.
    if (flWeb.getChildCount() != 0)
      RequestUtils.destroyWebView((WebView) flWeb.getChildAt(0));
    super.onDestroy();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    ivEmpty.setImageResource(R.drawable.no_content);

    itemId = getIntent().getStringExtra("id");
    imageUrl = getIntent().getStringExtra("jpg");
    // Only an empty or missing id loads the plain "url" extra. The branch below still runs
    // afterwards in both cases.
    if (TextUtils.isEmpty(itemId))
      RequestUtils.loadWebPage(this, flWeb, this.emptyView, getIntent().getStringExtra("url"));

    if (!TextUtils.isEmpty(imageUrl)) {
      // Reads the same extra as imageUrl, which is known to be non-empty here.
      String value = getIntent().getStringExtra("jpg");
      if (flWeb.getChildCount() != 0)
        RequestUtils.destroyWebView((WebView) flWeb.getChildAt(0));
      if (TextUtils.isEmpty(value)) {
        emptyView.setVisibility(View.VISIBLE);
      } else {
        emptyView.setVisibility(View.GONE);
        WebView webView = RequestUtils.createWebView(this);
        webView.loadUrl(value);
        // WRAP_CONTENT height lets the loaded page decide how tall the frame becomes.
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        flWeb.addView(webView);
      }
    } else {
      DetailRst detailRst = new DetailRst(itemId);
      // The request is composed with RxUtils.requestTransformer. WebArticleCallback receives this
      // activity so it can act on the screen when the result arrives.
      ShopApiClient.getInstance().service.getArticle(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
              detailRst, 3, RequestUtils.getToken(this)).compose(RxUtils::requestTransformer)
              .subscribe(new WebArticleCallback(this));
    }
  }

  /**
   * Static hook that registers a subscription with the activity's addDisposable.
   */
  public static void trackDisposable(WebActivity activity, Disposable disposable) {
    activity.addDisposable(disposable);
  }
}
