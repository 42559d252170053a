/*
 * Opens the web screen for the second article of a shop problem entry, passing the article id as a
 * string and an empty second argument.
 */
package app.shop.problem;

import android.view.View;

import com.dalteto.uushop.beans.ShopProblemBean;
import com.dalteto.uushop.features.common.activity.WebActivity;
import com.dalteto.uushop.features.myshop.adapter.ShopProblemAdapter;

public class SecondProblemArticleClickListener implements View.OnClickListener {

    public final ShopProblemAdapter adapter;
    public final ShopProblemBean.DataResultBean dataResult;

    public SecondProblemArticleClickListener(ShopProblemAdapter adapter, ShopProblemBean.DataResultBean dataResultBean) {
        this.adapter = adapter;
        this.dataResult = dataResultBean;
    }

    @Override
    public void onClick(View view) {
        // get(1) needs at least two articles; with fewer, the click throws
        // IndexOutOfBoundsException.
        WebActivity.startWithId(adapter.context, dataResult.getArticle_title_list().get(1).getArticle_id() + "", "");
    }
}
