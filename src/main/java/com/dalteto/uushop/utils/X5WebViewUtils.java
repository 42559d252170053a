package com.dalteto.uushop.utils;

import android.content.Context;
import android.util.AttributeSet;
import com.tencent.smtt.sdk.WebSettings;

import com.tencent.smtt.sdk.WebView;

import com.tencent.smtt.export.external.interfaces.IX5WebSettings;

/**
 * X5 WebView that applies one fixed configuration in both constructors, so instances from layouts
 * and from code behave the same.
 */
public class X5WebViewUtils extends com.tencent.smtt.sdk.WebView {

    public X5WebViewUtils(Context context) {
        super(context);
        this.configureSettings(this);//WebView配置
    }

    public X5WebViewUtils(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.configureSettings(this);
    }

    /**
     * WebView配置
     *
     * @param webView
     */
    public final void configureSettings(WebView webView) {
        webView.getX5WebViewExtension();

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //允许js弹出窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        //扩大比例缩放
        webSettings.setUseWideViewPort(true);
        //支持多窗口
        webSettings.setSupportMultipleWindows(true);
        //启动应用缓存
        webSettings.setAppCacheEnabled(true);
        //DOM Storage
        webSettings.setDomStorageEnabled(true);
        //启用地理定位
        webSettings.setGeolocationEnabled(true);
        //设置缓存大小
        // Long.MAX_VALUE places no practical limit on the app cache size.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //设置缓存模式
        // -1 is WebSettings.LOAD_DEFAULT: cached content is used while valid, otherwise the
        // network.
        webSettings.setCacheMode(-1);
        //设置编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置User-Agent
        // This replaces the whole User-Agent rather than appending to it, so pages see exactly
        // "czbAndroid".
        webSettings.setUserAgentString("czbAndroid");

        // clearCache(true) also deletes cached files on disk, so each new instance starts with
        // an empty cache despite the cache settings above.
        webView.clearCache(true); //清除缓存
    }
}
