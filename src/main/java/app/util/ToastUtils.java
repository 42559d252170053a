/*
 * Every method here ends in show(text, duration), which builds the toast on AppContext.get(), so
 * how toasts look and how long they stay is decided in that one place.
 */
package app.util;

import android.widget.Toast;

/**
 * Short toasts on the application context. The names differ only by call site; showLong shows a
 * long one.
 */
public class ToastUtils {

    public static void show(CharSequence text) {
        // Short is the default duration for show(text) and for each named variant that calls it.
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence text, int duration) {
        // Toast.makeText needs a thread with a Looper, usually the main thread, so background
        // callers must post to it first.
        Toast.makeText(AppContext.get(), text, duration).show();
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showError(String text) {
        show(text);
    }

    public static void showErrorMessage(String text) {
        show(text);
    }

    public static void showErrorToast(String text) {
        show(text);
    }

    public static void showHint(String text) {
        show(text);
    }

    public static void showMessage(String text) {
        show(text);
    }

    public static void showShort(String text) {
        show(text);
    }

    public static void showSuccess(String text) {
        show(text);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showTip(String text) {
        show(text);
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showWarning(String text) {
        show(text);
    }
}
