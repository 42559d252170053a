/*
 * Switches a shop problem item between two views on each click. The button's own label holds the
 * state, so no separate flag is kept.
 */
package app.shop.problem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalteto.uushop.features.myshop.adapter.ShopProblemAdapter;

public class ProblemToggleListener implements View.OnClickListener {
    public final TextView expandButton;
    public final LinearLayout contentLayout;
    public final LinearLayout extraLayout;
    public final RecyclerView recyclerView;

    public ProblemToggleListener(ShopProblemAdapter adapter, TextView button, LinearLayout layout1, LinearLayout layout2, RecyclerView recycler) {
        this.expandButton = button;
        this.contentLayout = layout1;
        this.extraLayout = layout2;
        this.recyclerView = recycler;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String textvalue = this.expandButton.getText().toString();
        // When the label reads the collapse text, the two layouts come back, the list is hidden
        // and the label becomes the expand text. Any other label, including the expand text, leads
        // to the opposite state below.
        if (textvalue.equals("折叠收回∧")) {
            this.contentLayout.setVisibility(View.VISIBLE);
            this.extraLayout.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            this.expandButton.setText("展开更多∨");
            return;
        }
        this.contentLayout.setVisibility(View.GONE);
        this.extraLayout.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
        this.expandButton.setText("折叠收回∧");
    }
}
