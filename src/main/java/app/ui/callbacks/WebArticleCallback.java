/*
 * Loads an article into the web screen. The title goes to the title view, and the body, wrapped in
 * a minimal HTML page, goes to RequestUtils.showWebContent along with the web container and the
 * empty view. On error, the server message becomes the empty-view text and null content is passed.
 */
package app.ui.callbacks;

import android.text.TextUtils;

import com.dalteto.uushop.beans.ArticleBean;
import com.dalteto.uushop.features.common.activity.WebActivity;

import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;

import io.reactivex.disposables.Disposable;

public class WebArticleCallback extends BaseRespObserver {

  public final WebActivity activity;

  public WebArticleCallback(WebActivity activity) {
    this.activity = activity;
  }

  @Override public void showError(Integer errorCode, String errorMsg) {
    activity.tvEmpty.setText(errorMsg);
    RequestUtils.showWebContent(activity, activity.flWeb, activity.emptyView, null);
  }

  @Override public void handleData(Object o) {
    ArticleBean data = (ArticleBean) o;
    activity.tvTitle.setText(data.getTitle());
    String content = data.getContent();
    StringBuilder builder = new StringBuilder();
    // An appended script sets every span element's font size to 2.4rem after the content.
    if (!TextUtils.isEmpty(content)) {
      builder.append("<html><body>")
        .append(content)
        .append("<script type=\"text/javascript\">")
        .append(
          "var list = document.getElementsByTagName(\"span\");var i;for (i = 0; i < list.length; i++) {list[i].style.fontSize = \"2.4rem\"}</")
        .append("script></body></html>");
    }
    // Empty or null content passes null, the same as the error path.
    RequestUtils.showWebContent(activity, activity.flWeb, activity.emptyView,
      TextUtils.isEmpty(content) ? null : builder.toString());
  }

  @Override public void setDisposable(Disposable d) {
    WebActivity.trackDisposable(activity, d);
  }
}
