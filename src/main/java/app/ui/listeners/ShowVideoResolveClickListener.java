/*
 * A click listener that hands each click to the activity's orientationUtils through
 * resolveByClick. orientationUtils must be set before the first click, or the call throws.
 */
package app.ui.listeners;

import android.view.View;

import com.dalteto.uushop.features.myshop.activity.ShowVideoActivity;

public class ShowVideoResolveClickListener implements View.OnClickListener {
    public final ShowVideoActivity activity;

    @Override
    public void onClick(View v) {
        activity.orientationUtils.resolveByClick();
    }

    public ShowVideoResolveClickListener(ShowVideoActivity activity) {
        this.activity = activity;
    }
}
