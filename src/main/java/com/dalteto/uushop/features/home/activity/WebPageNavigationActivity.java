/*
 * Shows a web page in an X5 WebView under a title bar, taking the page address and title from the
 * launching intent's "url" and "title" extras. initData binds the views, starts loading the page
 * and exposes a JsInterface to page scripts. It also installs a progress-reporting chrome client
 * and a view client. Both the hardware back key and the toolbar back image go through goBack,
 * which walks back through web history and closes the activity only when there is no history left.
 */
package com.dalteto.uushop.features.home.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.utils.X5WebViewUtils;
import com.tencent.smtt.sdk.WebView;

import app.shop.core.common.JsInterface;
import app.home.handlers.activity.ExternalLinkHandler;
import app.home.handlers.activity.WebProgressListener;

public class WebPageNavigationActivity extends BaseActivity {
    public ProgressBar progressBar;
    public ImageView backView;
    public X5WebViewUtils webView;

    public String title, url;
    public TextView titleView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_x5_webview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        webView = findViewById(R.id.x5Webview);
        progressBar = findViewById(R.id.progress);
        titleView = findViewById(R.id.tv_title);
        backView = findViewById(R.id.iv_left);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        titleView.setText(title);
        webView.loadUrl(url);
        JsInterface jsInterface = new JsInterface(this);
        // Page JavaScript reaches the methods of jsInterface through a global object named "czb".
        webView.addJavascriptInterface(jsInterface, "czb");
        webView.setWebChromeClient(new WebProgressListener(this));
        webView.setWebViewClient(new ExternalLinkHandler(this));
        backView.setOnClickListener(v -> goBack());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the system never closes the activity directly
        // and goBack alone decides between history navigation and finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void goBack() {
        // With history, one entry is popped; the URL the WebView reports right after that step is
        // then checked, and for the four map prefixes a second entry is popped, so from such a
        // page one back press moves two steps.
        if (webView.canGoBack()) {
            webView.goBack();
            // On amap pages, go back one more step
            if (webView.getUrl().startsWith("http://m.amap.com") ||
                    webView.getUrl().startsWith("http://ditu.amap.com/") ||
                    webView.getUrl().startsWith("https://m.amap.com") ||
                    webView.getUrl().startsWith("https://ditu.amap.com/")) {
                webView.goBack();
            }
        } else {
            // No history remains, so the back press closes the activity.
            finish();
        }
    }


}
