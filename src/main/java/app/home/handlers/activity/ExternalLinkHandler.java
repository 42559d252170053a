/*
 * Decides, for each URL the embedded web view is about to load, whether the page loads it or the
 * app steps in. Returning true tells the web view the app took the URL, and returning false lets
 * the web view load it itself. Checks run in a fixed order, so a URL is handled by the first
 * prefix or substring it matches. Payment checkout pages are reloaded with a new redirect, app
 * schemes are handed to other apps through ACTION_VIEW intents, and some map links are swallowed.
 */
package app.home.handlers.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dalteto.uushop.features.home.activity.WebPageNavigationActivity;
import com.tencent.smtt.sdk.WebView;

import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;

public class ExternalLinkHandler extends WebViewClient {
    public final WebPageNavigationActivity activity;

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.contains("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb")) {
            // Reload the WeChat Pay page with the shop as redirect target and Referer.
            String[] split = url.split("redirect_url=");
            // Everything after the first redirect_url= is dropped and replaced by the fixed
            // target. When the marker is absent, split[0] is the whole URL and the parameter is
            // appended to it.
            String redirectUrl = StringHelper.appendTwo(new StringBuilder(), split[0], "redirect_url=https://shop.example");
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Referer", "https://shop.example");
            webView.loadUrl(redirectUrl, headers);
            return true;
        } else if (url.startsWith("weixin://")) {
            // The web view steps back from the page that issued the scheme link before the
            // external app is launched. startActivity throws when no app can handle the intent,
            // and the catch turns that into a toast while still returning true.
            this.activity.webView.goBack();
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                this.activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                Toast.makeText(this.activity, "未安装相应的客户端", Toast.LENGTH_LONG).show();
                return true;
            }
        } else if (url.contains("alipays://platformapi")) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                this.activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                Toast.makeText(this.activity, "未安装相应的客户端", Toast.LENGTH_LONG).show();
                return true;
            }
        } else if (url.contains("https://lanzous.com/")) {
            // This host is opened outside the app with an ACTION_VIEW intent instead of inside the
            // web view.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            this.activity.startActivity(intent);
            return true;
        } else if (url.startsWith("http://m.amap.com")) {
            this.activity.webView.loadUrl(url);
            return true;
        } else if (url.startsWith("androidamap://route")) {
            // Route links in this scheme, and map pages on the ditu host below, return true so
            // nothing is loaded or launched for them.
            return true;
        } else {
            if (url.startsWith("http://ditu.amap.com") || url.startsWith("https://ditu.amap.com")) {
                return true;
            }
            // These pages are loaded explicitly and then false is returned, which also lets the
            // web view proceed with the same URL.
            if (url.startsWith("https://i.meituan.com")) {
                this.activity.webView.loadUrl(url);
                return false;
            }
            if (url.startsWith("imeituan://")) {
                // The scheme is launched only if the named package is installed. Otherwise a toast
                // is shown and control falls through to the later checks, which end by returning
                // false.
                if (RequestUtils.isAppInstalled(this.activity, "com.sankuai.meituan")) {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return true;
                }
                ToastUtils.showMessage("未安装美团App");
            }
            if (url.startsWith("https://tb.example")) {
                this.activity.webView.loadUrl(url);
                return false;
            } else if (url.startsWith("https://s.click.ele.me/")) {
                // Returning false with no other action leaves this host entirely to the web view.
                return false;
            } else {
                if (url.startsWith("taobao://")) {
                    if (RequestUtils.isAppInstalled(this.activity, "com.taobao.taobao")) {
                        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        return true;
                    }
                    ToastUtils.showMessage("未安装淘宝App");
                }
                return false;
            }
        }
    }

    public ExternalLinkHandler(WebPageNavigationActivity webPageNavigationActivity) {
        this.activity = webPageNavigationActivity;
    }
}
