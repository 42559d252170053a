package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;


/**
 * Request and page helpers. Every API call passes the app's version name as device_version_no;
 * the getters below all supply it under the names their call sites use.
 */
public class RequestUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getToken(Context context) {
        return getVersionName(context);
    }

    public static String getUserToken(Context context) {
        return getVersionName(context);
    }

    public static String getDeviceId(Context context) {
        return getVersionName(context);
    }

    public static String getSignature(Context context) {
        return getVersionName(context);
    }

    public static String getHeader(Context context) {
        return getVersionName(context);
    }

    public static String buildParams(Context context) {
        return getVersionName(context);
    }

    public static String requestParam(Context context) {
        return getVersionName(context);
    }

    public static String getRequestParam(Context context) {
        return getVersionName(context);
    }

    public static String getRequestParams(Context context) {
        return getVersionName(context);
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static String getAppInfo(Context context) {
        return getVersionName(context);
    }

    public static String lifecycleOf(Context context) {
        return getVersionName(context);
    }

    public static String bindLifecycle(Context context) {
        return getVersionName(context);
    }

    public static String getUserId(Context context) {
        return getVersionName(context);
    }

    /**
     * 1 when the server's version is newer than the local one, -1 when older, 0 when equal. Parts
     * are compared as numbers, e.g. "1.10" is newer than "1.9".
     */
    public static int compareVersion(String local, String remote) {
        String[] localParts = local.split("\\.");
        String[] remoteParts = remote.split("\\.");
        int length = Math.max(localParts.length, remoteParts.length);
        for (int i = 0; i < length; i++) {
            int localPart = i < localParts.length ? parseVersionPart(localParts[i]) : 0;
            int remotePart = i < remoteParts.length ? parseVersionPart(remoteParts[i]) : 0;
            if (remotePart > localPart) {
                return 1;
            }
            if (remotePart < localPart) {
                return -1;
            }
        }
        return 0;
    }

    public static int parseVersionPart(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getScreenWidth() {
        return AppContext.get().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The height of a square banner, which is the screen width.
     */
    public static int getTitleBarHeight() {
        return getScreenWidth();
    }

    public static float dp2px(Context context, double dp) {
        return (float) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A web view with JavaScript on that opens links in itself and fills its container.
     */
    public static WebView createWebView(Activity activity) {
        WebView webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        return webView;
    }

    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.destroy();
    }

    /**
     * Shows the url in a new web view in the container, or the empty view when there is no url.
     */
    public static void loadWebPage(Activity activity, FrameLayout container, View emptyView, String url) {
        clearWebViews(container);
        if (url == null || url.length() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        WebView webView = createWebView(activity);
        webView.loadUrl(url);
        container.addView(webView);
    }

    /**
     * Shows the html in a new web view in the container, or the empty view when it is null.
     */
    public static void showWebContent(Activity activity, FrameLayout container, View emptyView, String html) {
        clearWebViews(container);
        if (html == null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        WebView webView = createWebView(activity);
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        container.addView(webView);
    }

    public static void clearWebViews(FrameLayout container) {
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (container.getChildAt(i) instanceof WebView) {
                destroyWebView((WebView) container.getChildAt(i));
            }
        }
    }

    /**
     * Wraps rich text into a page that fits the screen width, images included.
     */
    public static String wrapHtml(String body) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + body + "</body></html>";
    }

    /**
     * Registers the app with the push service (agoo): tag names the ACCS client configuration,
     * the callback hears the device token or the failure. A refusal by the SDK comes back as
     * RegisterException.
     */
    public static void register(Context context, String tag, String appKey, String appSecret, String ttid,
                                app.register.callback.RegisterCallback callback) throws app.register.core.RegisterException {
        try {
            com.taobao.agoo.TaobaoRegister.register(context, tag, appKey, appSecret, ttid, callback);
        } catch (com.taobao.accs.AccsException e) {
            throw new app.register.core.RegisterException(e.getMessage(), e);
        }
    }

    /**
     * Counts one statistics event (module, point, argument) with its value through the push SDK's
     * monitor.
     */
    public static void record(String module, String modulePoint, String arg, double value) {
        anet.channel.statist.CountObject count = new anet.channel.statist.CountObject();
        count.module = module;
        count.modulePoint = modulePoint;
        count.arg = arg;
        count.value = value;
        anet.channel.appmonitor.AppMonitor.getInstance().commitCount(count);
    }
}
