/*
 * Opens the goods list for a tapped subcategory. The click time is checked against a timestamp
 * stored on the shared RightChildAdapter, so one rapid-tap guard covers every child in that
 * adapter. A click that passes starts GoodsListActivity with the child's id and an empty keyword.
 */
package app.classify;

import android.content.Intent;
import android.view.View;

import com.dalteto.uushop.beans.ClassifyRightChildBean;
import com.dalteto.uushop.features.classify.RightChildAdapter;
import com.dalteto.uushop.features.home.activity.GoodsListActivity;

public class RightChildClickListener implements View.OnClickListener {
    public final RightChildAdapter adapter;
    public final ClassifyRightChildBean bean;

    public RightChildClickListener(RightChildAdapter adapter, ClassifyRightChildBean childBean) {
        this.adapter = adapter;
        this.bean = childBean;
    }

    @Override
    public void onClick(View view) {
        RightChildAdapter adapter = this.adapter;
        // ignore clicks that follow the previous one within 200 ms
        long currentTimeMillis = System.currentTimeMillis();
        boolean fastClick;
        // Only an accepted click moves lastClickTime. With a last click at 1000 ms, a tap at 1150
        // is 150 ms later and is ignored; a tap at 1210 is 210 ms later, so it opens the list and
        // becomes the new reference.
        if (currentTimeMillis - adapter.lastClickTime >= 200L) {
            adapter.lastClickTime = currentTimeMillis;
            fastClick = false;
        } else {
            fastClick = true;
        }
        if (!fastClick) {
            // The adapter's context starts the activity, so that context must be able to launch
            // one.
            Intent intent = new Intent(this.adapter.getContext(), GoodsListActivity.class);
            intent.putExtra("id", this.bean.id);
            intent.putExtra("keyword", "");
            this.adapter.getContext().startActivity(intent);
        }
    }
}
