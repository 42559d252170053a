/*
 * Static helpers shared across the app: it puts Rx requests on threads, hands out Glide request
 * managers, starts activities, sets up the status bar and notch, measures and clears the caches,
 * and runs a few checks and conversions. Most public names just call one implementing method, so a
 * behaviour change belongs in that method and reaches all its aliases. Several helpers read
 * AppContext.get(), so AppContext.init must have run before they are called. For the status bar,
 * transparentStatusBar must come before setStatusBarLightMode, because it overwrites every system
 * UI flag, the light-icon flag included.
 */
package app.rx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

import app.glide.GlideRequests;
import app.util.AppContext;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared helpers: the request scheduling, Glide requests, activity start, status bar and notch,
 * cache size and a few checks. Several names lead to the same helper.
 */
public class RxUtils {

    /**
     * Requests run on the io scheduler and deliver on the main thread.
     */
    public static <T> Single<T> applySchedulers(Single<T> single) {
        // subscribeOn moves the upstream work (the request itself) to the io pool, and observeOn
        // delivers the success or error callbacks on the main thread, so subscribers can touch
        // views.
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Alias with no logic of its own; the same holds for the two below, so change the threading
     * only in applySchedulers.
     */
    public static <T> Single<T> transform(Single<T> single) {
        return applySchedulers(single);
    }

    public static <T> Single<T> applyTransformer(Single<T> single) {
        return applySchedulers(single);
    }

    public static <T> Single<T> requestTransformer(Single<T> single) {
        return applySchedulers(single);
    }

    /**
     * Glide's with(); the app's module makes every request manager a GlideRequests.
     */
    public static GlideRequests with(Context context) {
        // If a manager were not a GlideRequests, the cast would throw ClassCastException at the
        // call site.
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests with(Fragment fragment) {
        // The requests are tied to the fragment, so Glide pauses and clears them with the
        // fragment's lifecycle, not the activity's.
        return (GlideRequests) Glide.with(fragment);
    }

    public static GlideRequests glideWith(Context context) {
        return with(context);
    }

    public static GlideRequests imageLoader(Context context) {
        return with(context);
    }

    public static GlideRequests getRequestManager(Context context) {
        return with(context);
    }

    public static GlideRequests requestManager(Context context) {
        return with(context);
    }

    public static GlideRequests withContext(Context context) {
        return with(context);
    }

    public static GlideRequests withGlide(Context context) {
        return with(context);
    }

    public static GlideRequests withActivity(Activity activity) {
        // An Activity is a Context, so this resolves to with(Context), not the Fragment overload.
        return with(activity);
    }

    /**
     * Starts the activity from the application context, so it runs in a new task.
     */
    public static void startActivity(Class<?> cls) {
        // Null until AppContext.init has run, and then this throws NullPointerException.
        Context context = AppContext.get();
        Intent intent = new Intent(context, cls);
        // The application context is not an activity, and Android refuses to start an activity
        // from it without FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void navigateTo(Class<?> cls) {
        startActivity(cls);
    }

    public static void navigate(Class<?> cls) {
        startActivity(cls);
    }

    /**
     * Lays the content out under a transparent status bar.
     */
    public static void transparentStatusBar(Window window) {
        // The translucent flag would keep the system's own tint over the bar and override the
        // colour set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This replaces every system UI flag with the two layout flags, which drops a light-icon
        // flag set earlier.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Without this flag the window ignores setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTransparentStatusBar(Window window) {
        transparentStatusBar(window);
    }

    public static void setStatusBarTransparent(Window window) {
        transparentStatusBar(window);
    }

    public static void setTranslucentStatus(Window window) {
        transparentStatusBar(window);
    }

    public static void setupWindow(Window window) {
        transparentStatusBar(window);
    }

    public static void initStatusBar(Window window) {
        transparentStatusBar(window);
    }

    /**
     * true gives dark status bar icons and text (for a light bar), false light ones.
     */
    public static void setStatusBarLightMode(Window window, boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from Android M, so older versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = window.getDecorView();
        // The current flags are read and only the light bit is changed, so the layout flags from
        // transparentStatusBar survive.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static void setLightStatusBar(Window window, boolean dark) {
        setStatusBarLightMode(window, dark);
    }

    public static void setStatusBarDark(Window window, boolean dark) {
        setStatusBarLightMode(window, dark);
    }

    public static void setStatusBarDarkFont(Window window, boolean dark) {
        setStatusBarLightMode(window, dark);
    }

    public static void setStatusBarTextDark(Window window, boolean dark) {
        setStatusBarLightMode(window, dark);
    }

    public static void setStatusBarMode(Window window, boolean dark) {
        setStatusBarLightMode(window, dark);
    }

    public static void setWindowOption(Window window, boolean dark) {
        setStatusBarLightMode(window, dark);
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // This looks up the framework's own dimension by name; the id is 0 when the platform has
        // no such resource.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // An unknown resource gives 0, so callers get no padding and no exception.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Notch ROM check: the notch of a Huawei screen before Android P is only reported by the ROM.
     */
    public static boolean isNotchRom() {
        // This checks only the manufacturer, not the screen; hasNotch(Activity) asks the ROM
        // itself.
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean hasNotch() {
        return isNotchRom();
    }

    public static boolean hasNotch(Activity activity) {
        try {
            // The class is loaded by reflection, so the app does not need the vendor library to
            // build or run.
            Class<?> util = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            return (Boolean) util.getMethod("hasNotchInScreen").invoke(util);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Width and height of the notch, {0, 0} when the ROM reports none.
     */
    public static int[] getNotchSize(Context context) {
        try {
            Class<?> util = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            return (int[]) util.getMethod("getNotchSize").invoke(util);
        } catch (Exception e) {
            // A new array each time, so a caller may change it without affecting later calls.
            return new int[]{0, 0};
        }
    }

    public static String getString(int resId) {
        return AppContext.get().getString(resId);
    }

    public static Drawable tint(Drawable drawable, ColorStateList colors) {
        // Callers must use the returned drawable, because the tint is applied to the wrapper,
        // which may not be the drawable passed in.
        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrapped, colors);
        return wrapped;
    }

    /**
     * Scrolls the list so the item at position sits in its middle.
     */
    public static void scrollToMiddle(RecyclerView recyclerView, int position) {
        // Any other layout manager makes this cast throw ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // An item that is off screen is only scrolled into view, not centred; a second call once
        // it is visible will centre it.
        if (position < first || position > last) {
            recyclerView.scrollToPosition(position);
            return;
        }
        // Child views are indexed from the first visible item, so position - first picks the
        // item's own view.
        View child = recyclerView.getChildAt(position - first);
        // The scroll is the item's top minus the top it needs to be centred; for a list 1000 px
        // tall and an item 200 px tall with top 600, it scrolls by 600 - 400 = 200.
        recyclerView.smoothScrollBy(0, child.getTop() - (recyclerView.getHeight() - child.getHeight()) / 2);
    }

    public static void clearAllCache(Context context) {
        // deleteDir removes the cache directory itself as well as its contents.
        deleteDir(context.getCacheDir());
        // External storage is touched only when mounted; getExternalCacheDir may still give null,
        // which deleteDir turns into false.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * The size of the internal and external cache, "0K" when empty.
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // When external storage is not mounted, only the internal cache is counted.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static String getCacheSize(Context context) {
        return getTotalCacheSize(context);
    }

    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        // File.delete fails on a directory that is not empty, so the children are deleted first,
        // depth first.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
        }
        // The result covers only this file or directory; a failed child delete is ignored but then
        // makes this delete fail.
        return dir.delete();
    }

    public static long getFolderSize(File file) {
        // A null or missing file counts as 0, which covers a null external cache directory.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null on an I/O error, and the directory then counts as 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static String formatSize(double size) {
        // The units step by 1024; under 1024 bytes the result is "0K", not "0.xxKB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Two decimals, rounded half up: 1536 bytes gives 1.5 KB, shown as "1.50KB".
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            // For example, 5242880 bytes gives "5.00MB".
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }

    /**
     * Mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isPhone(String phone) {
        // matches needs the whole string to match; "13812345678" passes, while "12812345678" fails
        // on its second digit and null gives false.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isPhoneNumber(String phone) {
        return isPhone(phone);
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to nearest for positive values: 10 dp at density 2.75
        // gives 27.5 + 0.5, so 28 px; the density is the system's, not a context's.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Draws the view, at its current size, into a new bitmap.
     */
    public static Bitmap captureView(View view) {
        // Before layout the view's width or height is 0, and createBitmap throws
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap viewToBitmap(View view) {
        return captureView(view);
    }

    /**
     * The file path behind a content uri, or null.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            // Only the "_data" column is requested, and only the first row is read.
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // If the provider has no "_data" column, this throws IllegalArgumentException
                // rather than returning null.
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } finally {
            // The finally block closes the cursor on the return above and on any exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        // This is reached when the query gives no cursor or no rows.
        return null;
    }

    public static boolean hasPermissions(String... permissions) {
        // This stops at the first permission not granted; an empty list gives true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppContext.get(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Ends the web sessions of the signed-in user; the caller clears the stored token.
     */
    public static void logout(Context context) {
        // Passing a null callback means nobody is told when the cookies are gone, since the
        // removal completes later.
        CookieManager.getInstance().removeAllCookies(null);
    }
}
