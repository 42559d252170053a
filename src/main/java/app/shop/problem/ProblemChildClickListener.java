/*
 * Opens the web screen for one article of a shop problem child list, using the child adapter's
 * context and the article id as a string.
 */
package app.shop.problem;

import android.view.View;

import com.dalteto.uushop.beans.ShopProblemBean;
import com.dalteto.uushop.features.common.activity.WebActivity;
import com.dalteto.uushop.features.myshop.adapter.ShopProblemChildAdapter;

public class ProblemChildClickListener implements View.OnClickListener {

    public final ShopProblemChildAdapter childAdapter;
    public final ShopProblemBean.DataResultBean.ArticleTitleListBean articleBean;

    public ProblemChildClickListener(ShopProblemChildAdapter childAdapter, ShopProblemBean.DataResultBean.ArticleTitleListBean articleBean) {
        this.childAdapter = childAdapter;
        this.articleBean = articleBean;
    }


    @Override
    public void onClick(View v) {
        // Appending an empty string turns the id into its decimal text; the second argument is
        // left empty.
        WebActivity.startWithId(childAdapter.context, articleBean.getArticle_id() + "", "");
    }
}
