/*
 * Loads one or two splash images in the background, each from a file in the message's cache
 * directory or else over the network, then fills the splash activity's image views on the UI
 * thread. The constructor sets the cache directory and a power-of-two sample size from the display
 * size. doInBackground returns an array that lines up with the URL arguments, and onPostExecute
 * shows the images only if every entry is non-null. Showing them cancels the activity's load
 * timer, attaches click listeners, records the message as shown in SplashStore and starts the
 * display countdown.
 */
package app.splash.inapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;


import app.push.common.PushLog;
import app.push.message.model.SplashMessage;
import app.push.message.util.StorageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Task for loading the splash bitmaps, from the cache or the network, and showing them in the splash activity.
 */
public class BitmapLoadTask extends AsyncTask<String, Void, Bitmap[]> {
    public interface Listener {
    }

    public static final String TAG = BitmapLoadTask.class.getName();
    /**
     * Decode options for downloads; stays null if the constructor throws before creating it, in
     * which case downloadBitmap decodes at full size.
     */
    public BitmapFactory.Options options;
    /**
     * Message directory path from StorageUtil; cache file names are derived from URL hashes under
     * it.
     */
    public String cacheDir;
    /**
     * Read in onPostExecute, where it is cast to the activity's ImageLoadListener; when null,
     * images still load but nothing is shown.
     */
    public Listener listener;

    public BitmapLoadTask(Context context, SplashMessage msg) {
        this.cacheDir = StorageUtil.getMessageDir(context, msg.msgId);
        try {
            final DisplayMetrics dm = new DisplayMetrics();
            final Display dpy = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            dpy.getMetrics(dm);
            int dw = dm.widthPixels;
            int dh = dm.heightPixels;
            options = new BitmapFactory.Options();
            // decide sampling size
            int sampleSize = 1;
            // Sampling starts only when the image is larger than the display in at least one
            // dimension; for example width 1080 and height 2000 on a 1080x1920 screen give hh
            // 1000, which is below 1920, so the size stays 1.
            if (msg.height > dh || msg.width > dw) {
                int hh = msg.height / 2;
                int hw = msg.width / 2;
                // Halving the image first keeps the decoded size at or above the display: a
                // 4320x7680 image on a 1080x1920 screen gives hw 2160 and hh 3840, so the size
                // goes 1, 2, 4 and stops when 3840/4 = 960 falls below 1920, decoding at
                // 1080x1920.
                while (hh / sampleSize >= dh && hw / sampleSize >= dw) {
                    sampleSize *= 2;
                }
            }
            options.inSampleSize = sampleSize;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // save the bitmap to the cache directory
    public final void saveBitmap(Bitmap bm, String url) {
        if(bm == null)
            return;
        try {
            File dir = new File(this.cacheDir);
            if(!dir.exists())
                dir.mkdirs();
            // the file name is the hash of the url
            String name = "" + url.hashCode();
            File file = new File(this.cacheDir, name);
            FileOutputStream fis = new FileOutputStream(file);
            // save the bitmap to file
            bm.compress(Bitmap.CompressFormat.PNG, 100, fis);
            // close file stream
            fis.close();
        }
        catch (Exception ex) {
            // Write failures are only logged; doInBackground still keeps the bitmap it downloaded.
            ex.printStackTrace();
        }
        try {
            PushLog.trace();
        } catch (Exception ignored) {
            // ignored
        }
    }

    // load the bitmap from the cache directory
    public final Bitmap loadCachedBitmap(String url) {
        Bitmap bm = null;
        try {
            // get file name from url
            String name = ""+url.hashCode();
            String path = this.cacheDir + name;
            // load the bitmap from file
            bm = BitmapFactory.decodeFile(path);
        } catch (Exception ex) {
            ex.printStackTrace();
            return bm;
        }
        try {
            PushLog.trace();
        } catch (Exception ignored) {
            // ignored
        }
        return bm;
    }

    public final Bitmap downloadBitmap(String url) throws IOException {
        try {
            PushLog.trace();
        } catch (Exception ignored) {
            // ignored
        }
        // Network or HTTP errors propagate as IOException to doInBackground, which then stops
        // loading further URLs.
        URLConnection conn = new URL(url).openConnection();
        conn.connect();
        InputStream is = conn.getInputStream();
        Bitmap mBm = null;
        // Falls back to a full-size decode when the constructor failed before building options.
        if (options == null) {
            mBm = BitmapFactory.decodeStream(is);
        } else {
            try {
                PushLog.trace();
            } catch (Exception ignored) {
                // ignored
            }
            mBm = BitmapFactory.decodeStream(is, null, options);
        }
        // The stream is closed after decoding, even when decoding returned null.
        is.close();

        try {
            PushLog.trace();
        } catch (Exception ignored) {
            // ignored
        }
        return mBm;
    }

    @Override
    public Bitmap[] doInBackground(String... urls) {
        // Entries stay null for URLs that fail to load, so the array stays aligned with urls.
        Bitmap[] bms = new Bitmap[urls.length];
        try {
            for (int i = 0; i < urls.length; i++) {
                String name = ""+urls[i].hashCode();
                // A file already named after the URL hash goes straight to loadCachedBitmap;
                // otherwise the bitmap is downloaded and saved for the next run.
                if(!new File(this.cacheDir, name).exists()) {
                    // try to load bitmap from cache first
                    bms[i] = loadCachedBitmap(urls[i]);
                    // load bitmap from server if not cached
                    if (bms[i] == null) {
                        bms[i] = downloadBitmap(urls[i]);
                        saveBitmap(bms[i], urls[i]);
                    }
                }
                else {
                    bms[i] = loadCachedBitmap(urls[i]);
                }
            }
        } catch (IOException e) {
            // One IOException ends the loop, so later URLs stay null and onPostExecute shows
            // nothing.
            e.printStackTrace();
        }
        return bms;
    }

    @Override
    public void onPostExecute(Bitmap[] result) {
        super.onPostExecute(result);
        // Any null entry cancels the display; an empty result passes this check.
        for(Bitmap b:result) {
            if(b == null) {
                return;
            }
        }
        if (listener != null) {
            // The listener must be an UmengSplashMessageActivity.ImageLoadListener. Any other type throws
            // ClassCastException here.
            UmengSplashMessageActivity.ImageLoadListener callback = (UmengSplashMessageActivity.ImageLoadListener) listener;
            // Skips all UI and storage work if the activity is already closing.
            if (UmengSplashMessageActivity.isClosing(callback.activity)) {
                return;
            }
            // stop the pending timer
            SplashTimer timer = callback.activity.loadTimer;
            if (timer != null) {
                timer.cancel();
                callback.activity.loadTimer = null;
            }
            try {
                // One image fills the top view with a skip listener and hides the bottom view; two
                // images get separate top and bottom listeners; any other length sets no images
                // but still runs the bookkeeping below.
                if (result.length == 1) {
                    callback.activity.topImage.setOnClickListener(new SkipClickListener(callback));
                    callback.activity.bottomImage.setVisibility(View.GONE);
                    callback.activity.topImage.setImageBitmap(result[0]);
                    UmengSplashMessageActivity.showImage(callback.activity, callback.activity.topImage);
                }
                if (result.length == 2) {
                    callback.activity.topImage.setOnClickListener(new TopImageClickListener(callback));
                    callback.activity.bottomImage.setOnClickListener(new BottomImageClickListener(callback));
                    callback.activity.topImage.setImageBitmap(result[0]);
                    callback.activity.bottomImage.setImageBitmap(result[1]);
                    UmengSplashMessageActivity.showImage(callback.activity, callback.activity.topImage);
                    UmengSplashMessageActivity.showImage(callback.activity, callback.activity.bottomImage);
                }
                // The click listeners subtract this monotonic start time to add to shownMillis.
                callback.activity.shownAt = SystemClock.elapsedRealtime();
                if (!callback.activity.message.displayButton) {
                    callback.activity.closeButton.setVisibility(View.GONE);
                } else {
                    callback.activity.closeButton.setVisibility(View.VISIBLE);
                    callback.activity.closeButton.setOnClickListener(new CloseClickListener(callback));
                }
                // Saves the message, sets its state to 1 and stores the show time as wall-clock
                // milliseconds, all through SplashStore.
                SplashStore.getInstance(callback.activity.context).saveMessage(callback.activity.message);
                SplashStore.getInstance(callback.activity.context).updateMessageState(callback.activity.message.msgId, 1);
                SplashStore store = SplashStore.getInstance(callback.activity.context);
                store.putValue("KEY_LAST_SHOW_SPLASH_TS", "" + System.currentTimeMillis());
                callback.activity.imagesPending = false;
                // count down the display time, given in seconds
                callback.activity.countdown = callback.activity.new DisplayCountdown(callback.activity.message.displayTime * 1000, 1000);
                callback.activity.countdown.startCountdown();
            } catch (Exception e) {
                // A failure while setting up views or storage is only logged, and the countdown
                // may then not start.
                e.printStackTrace();
            }
        }
    }
}
