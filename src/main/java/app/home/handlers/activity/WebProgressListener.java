/*
 * Mirrors the web view's load progress on the activity's progress bar and ignores page titles.
 */
package app.home.handlers.activity;

import android.view.View;

import com.dalteto.uushop.features.home.activity.WebPageNavigationActivity;
import com.tencent.smtt.sdk.WebView;

import com.tencent.smtt.sdk.WebChromeClient;

public class WebProgressListener extends WebChromeClient {
    public final WebPageNavigationActivity activity;

    // Shows the loading progress and hides the bar once the page is fully loaded.
    @Override
    public void onProgressChanged(WebView webView, int progress) {
        // At exactly 100 the bar is hidden and left unchanged. Any lower value makes it visible
        // again and sets it to that value, so a new page load shows the bar anew.
        if (progress == 100) {
            this.activity.progressBar.setVisibility(View.GONE);
            return;
        }
        this.activity.progressBar.setVisibility(View.VISIBLE);
        this.activity.progressBar.setProgress(progress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
    }

    public WebProgressListener(WebPageNavigationActivity webPageNavigationActivity) {
        this.activity = webPageNavigationActivity;
    }
}
