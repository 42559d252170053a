package app.shop.core.common;

import android.app.Activity;

/**
 * The JavaScript bridge that WebPageNavigationActivity adds to its pages as "czb".
 */
public class JsInterface {
    public Activity activity;

    public JsInterface(Activity activity) {
        this.activity = activity;
    }
}
