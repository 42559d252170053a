/*
 * A click listener that sends a view's click to the ShowVideoActivity's onBackPressed, so the
 * click acts like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.dalteto.uushop.features.myshop.activity.ShowVideoActivity;

public class ShowVideoBackClickListener implements View.OnClickListener {
    public final ShowVideoActivity activity;

    public ShowVideoBackClickListener(ShowVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
