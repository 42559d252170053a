/*
 * Hosts a WebView for a URL and page id passed as extras, and shows a loading indicator until the
 * chrome client reports progress 100. initData builds the WebView in code, configures JavaScript,
 * zoom, wide viewport and DOM storage, installs a client that routes each navigation, and then
 * loads the url. The client hands some app schemes to other apps through VIEW intents and consumes
 * some map links. Other URLs are loaded in place, with a Referer header chosen by pageId for some
 * pages. The back key and the toolbar's left button both step back through WebView history before
 * finishing.
 */
package com.dalteto.uushop.features.common.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;

import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class WebUrlActivity extends BaseActivity {
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.fl_web)
  public FrameLayout flWeb;
  public WebView webView;
  public WebChromeClient chromeClient = new WebChromeClient() {

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      result.confirm();
      return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      // Hide the loading indicator once the page has fully loaded
      if (newProgress == 100)
        onLoadFinished(WebUrlActivity.this);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
    }
  };

  /**
   * Static bridge that lets the anonymous chrome client reach dismissLoading.
   */
  public static void onLoadFinished(WebUrlActivity activity) {
    activity.dismissLoading();
  }
  public String url;
  public String pageId;

  /**
   * pageId should be non-null, because the WebViewClient calls pageId.equals outside its try
   * block.
   */
  public static void startWithUrl(Context context, String url, String pageId) {
    Intent intent = new Intent(context, WebUrlActivity.class);
    intent.putExtra("url", url);
    intent.putExtra("page_id", pageId);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_web;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The WebView constructor throws when the system WebView package is unavailable. In that case
    // a toast asks the user to reinstall Android System WebView, and the activity finishes and
    // returns before any setup.
    try {
      webView = new WebView(this);
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtils.show("系统浏览器异常\n请卸载后重装Android System WebView");
      finish();
      return;
    }
    // 2 is View.OVER_SCROLL_NEVER.
    webView.setOverScrollMode(2);
    webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
    flWeb.addView(webView);
    // Clearing history and cache makes back navigation and cached content start fresh for this
    // page.
    webView.clearHistory();
    webView.clearCache(true);
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setAppCacheEnabled(true);
    webSettings.setDomStorageEnabled(true);
    webView.setWebViewClient(new WebViewClient() {

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String str) {
        try {
          // Steps back off the page that produced the weixin link, then opens the link. If no app
          // handles the VIEW intent, startActivity throws, and a toast says the matching client is
          // not installed.
          if (str.startsWith("weixin://")) {
            webView.goBack();
            try {
              Intent intent = new Intent();
              intent.setAction("android.intent.action.VIEW");
              Uri uri = Uri.parse(str);
              intent.setData(uri);
              startActivity(intent);
            } catch (Exception e) {
              Toast.makeText(WebUrlActivity.this, "未安装相应的客户端", Toast.LENGTH_LONG).show();
            }
            return true;
          } else if (str.contains("alipays://platformapi")) {
            try {
              Intent intent = new Intent();
              intent.setAction("android.intent.action.VIEW");
              Uri uri = Uri.parse(str);
              intent.setData(uri);
              startActivity(intent);
            } catch (Exception e) {
              Toast.makeText(WebUrlActivity.this, "未安装相应的客户端", Toast.LENGTH_LONG).show();
            }
            return true;
          } else if (str.startsWith("http://m.amap.com")) {
            webView.loadUrl(str);
            return true;
          } else if (str.startsWith("androidamap://route")) {
            return true;
          } else if (str.startsWith("http://ditu.amap.com") || str.startsWith("https://ditu.amap.com")) {
            return true;
          } else if (str.startsWith("pinduoduo://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
            return true;
          } else if (str.startsWith("openapp.jdmobile://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
            return true;
          } else if (str.startsWith("alipays://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
            startActivity(intent);
            return true;
          } else if (str.startsWith("suning://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
            return true;
          } else if (str.startsWith("https://i.meituan.com")) {
            webView.loadUrl(str);
            return true;
          } else if (str.startsWith("imeituan://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
            startActivity(intent);
            return true;
          } else if (str.startsWith("taobao://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
            return true;
          } else if (str.startsWith("https://tb.ele.me")) {
            try {
              String encode = URLEncoder.encode(str, "utf-8");
              webView.loadUrl(encode);
            } catch (UnsupportedEncodingException e2) {
              e2.printStackTrace();
            }
          }
          // s.click.ele.me links are left for the WebView to load itself, with no extra headers.
          if (str.startsWith("https://s.click.ele.me/")) {
            return false;
          }
        } catch (Exception e) {
          return false;
        }
        // For page "2" or "5", every URL that reaches this point is reloaded with that page's
        // fixed Referer header.
        if (pageId.equals("2")) {
          HashMap<String, String> hashMap = new HashMap<>();
          hashMap.put("Referer", " https://mobile.yangkeduo.com");
          webView.loadUrl(str, hashMap);
          return true;
        } else if (pageId.equals("5")) {
          HashMap<String, String> hashMap = new HashMap<>();
          hashMap.put("Referer", "https://sugs.suning.com");
          webView.loadUrl(str, hashMap);
          return true;
        } else if (pageId.equals("19") && str.contains("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb")) {
          String[] split = str.split("redirect_url=");
          String url = StringHelper.concat(new StringBuilder(), split[0],
                  "redirect_url=https://merchant.example");
          HashMap<String, String> hashMap = new HashMap<>();
          hashMap.put("Referer", "https://merchant.example");
          webView.loadUrl(url, hashMap);
          return true;
        }
        // Any remaining URL is loaded in place, with no extra headers.
        webView.loadUrl(str);
        return true;
      }
    });
    // An HTTPS page here cannot load HTTP subresources.
    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    webView.setWebChromeClient(chromeClient);
    url = getIntent().getStringExtra("url");
    pageId = getIntent().getStringExtra("page_id");
    // showLoading is paired with the dismissLoading call that runs when progress reaches 100.
    showLoading();
    webView.loadUrl(url);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back steps through WebView history first and finishes only when there is nothing to go back
    // to. The key is always consumed.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (webView.canGoBack()) {
        webView.goBack();
      } else {
        finish();
      }
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }
}
