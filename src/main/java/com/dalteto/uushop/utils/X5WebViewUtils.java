package com.dalteto.uushop.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.tencent.smtt.sdk.WebView;

import app.util.RequestUtils;
import app.web.view.d_2;
import i.o.c.b.q;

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

        q webSettings = webView.getSettings();
        webSettings.a(true);
        //允许js弹出窗口
        synchronized (webSettings) {
            // Reads of c, a and b happen under the settings object's lock, as in the plugin and
            // encoding blocks below.
            if (webSettings.c && webSettings.a != null) {
                webSettings.a.j(true);
            } else if (!webSettings.c && webSettings.b != null) {
                webSettings.b.setJavaScriptCanOpenWindowsAutomatically(true);
            }
        }
        d_2 x5Settings;
        //允许访问文件
        if (webSettings.c && (x5Settings = webSettings.a) != null) {
            x5Settings.h(true);
        } else if (!webSettings.c) {
            WebSettings systemSettings = webSettings.b;
            if (systemSettings != null) {
                systemSettings.setAllowFileAccess(true);
            }
        }
        //自适应屏幕
        if (webSettings.c && (x5Settings = webSettings.a) != null) {
            x5Settings.b(d_2.a.valueOf("NARROW_COLUMNS"));
        } else if (!webSettings.c) {
            WebSettings systemSettings = webSettings.b;
            if (systemSettings != null) {
                systemSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            }
        }
        // 设置可以支持缩放
        if (webSettings.c && (x5Settings = webSettings.a) != null) {
            x5Settings.i(true);
        } else if (!webSettings.c) {
            WebSettings systemSettings = webSettings.b;
            if (systemSettings != null) {
                systemSettings.setSupportZoom(true);
            }
        }
        // 设置出现缩放工具
        if (webSettings.c && (x5Settings = webSettings.a) != null) {
            x5Settings.c(true);
        } else if (!webSettings.c) {
            WebSettings systemSettings = webSettings.b;
            if (systemSettings != null) {
                systemSettings.setBuiltInZoomControls(true);
            }
        }
        //扩大比例缩放
        if (webSettings.c && (x5Settings = webSettings.a) != null) {
            x5Settings.k(true);
        } else if (!webSettings.c) {
            WebSettings systemSettings = webSettings.b;
            if (systemSettings != null) {
                systemSettings.setUseWideViewPort(true);
            }
        }
        //支持多窗口
        if (webSettings.c && (x5Settings = webSettings.a) != null) {
            x5Settings.m(true);
        } else if (!webSettings.c) {
            WebSettings systemSettings = webSettings.b;
            if (systemSettings != null) {
                systemSettings.setSupportMultipleWindows(true);
            }
        }
        //启动应用缓存
        if (webSettings.c && (x5Settings = webSettings.a) != null) {
            x5Settings.a(true);
        } else if (!webSettings.c) {
            WebSettings systemSettings = webSettings.b;
            if (systemSettings != null) {
                systemSettings.setAppCacheEnabled(true);
            }
        }
        //DOM Storage
        if (webSettings.c && (x5Settings = webSettings.a) != null) {
            x5Settings.n(true);
        } else if (!webSettings.c) {
            WebSettings systemSettings = webSettings.b;
            if (systemSettings != null) {
                systemSettings.setDomStorageEnabled(true);
            }
        }
        //启用地理定位
        if (webSettings.c && (x5Settings = webSettings.a) != null) {
            x5Settings.d(true);
        } else if (!webSettings.c) {
            WebSettings systemSettings = webSettings.b;
            if (systemSettings != null) {
                systemSettings.setGeolocationEnabled(true);
            }
        }
        //设置缓存大小
        if (webSettings.c && (x5Settings = webSettings.a) != null) {
            // Long.MAX_VALUE places no practical limit on the app cache size.
            x5Settings.o(Long.MAX_VALUE);
        } else if (!webSettings.c) {
            WebSettings systemSettings = webSettings.b;
            if (systemSettings != null) {
                systemSettings.setAppCacheMaxSize(Long.MAX_VALUE);
            }
        }
        //支持插件
        synchronized (webSettings) {
            if (webSettings.c && webSettings.a != null) {
                webSettings.a.g(d_2.b.valueOf("ON_DEMAND"));
            } else if (!webSettings.c && webSettings.b != null) {
                WebSettings.PluginState state = WebSettings.PluginState.ON_DEMAND;
                // setPluginState is called by name, so this compiles against SDKs that no longer
                // expose it.
                RequestUtils.invokeMethod(webSettings.b, "setPluginState", new Class[]{WebSettings.PluginState.class}, state);
            }
        }
        //设置缓存模式
        if (webSettings.c && (x5Settings = webSettings.a) != null) {
            // -1 is WebSettings.LOAD_DEFAULT: cached content is used while valid, otherwise the
            // network.
            x5Settings.l(-1);
        } else if (!webSettings.c) {
            WebSettings systemSettings = webSettings.b;
            if (systemSettings != null) {
                systemSettings.setCacheMode(-1);
            }
        }
        //设置编码
        synchronized (webSettings) {
            if (webSettings.c && webSettings.a != null) {
                webSettings.a.f("utf-8");
            } else if (!webSettings.c && webSettings.b != null) {
                webSettings.b.setDefaultTextEncodingName("utf-8");
            }
        }
        //设置User-Agent
        if (webSettings.c && (x5Settings = webSettings.a) != null) {
            // This replaces the whole User-Agent rather than appending to it, so pages see exactly
            // "czbAndroid".
            x5Settings.e("czbAndroid");
        } else if (!webSettings.c) {
            WebSettings systemSettings = webSettings.b;
            if (systemSettings != null) {
                systemSettings.setUserAgentString("czbAndroid");
            }
        }

        if (!webView.a_4) {
            // clearCache(true) also deletes cached files on disk, so each new instance starts with
            // an empty cache despite the cache settings above.
            webView.c.clearCache(true); //清除缓存
        } else {
            webView.b_3.t(true); //清除缓存
        }
    }
}
