// Stands in for the Luban image compressor (top.zibin.luban), which no registry serves. launch() compresses
// each image path, one after another on AsyncTask.SERIAL_EXECUTOR: an image over ignoreBy KB is sampled down to
// at most MAX_SIDE px a side and written as a JPEG into the cache folder "luban"; a smaller one is passed on as is.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreBy = 100;
        private OnCompressListener listener;
        private final Handler handler = new Handler(Looper.getMainLooper());

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Files up to this many KB are not compressed. */
        public Builder ignoreBy(int size) {
            ignoreBy = size;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            if (paths.isEmpty() && listener != null) {
                listener.onError(new NullPointerException("image file cannot be null"));
            }
            for (final String path : paths) {
                // A path that does not decode as an image is dropped.
                BitmapFactory.Options bounds = bounds(path);
                if (bounds.outWidth <= 0 || bounds.outHeight <= 0) continue;
                AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        post(null, null);
                        try {
                            post(compress(path, bounds), null);
                        } catch (IOException | RuntimeException e) {
                            post(null, e);
                        }
                    }
                });
            }
            paths.clear();
        }

        private File compress(String path, BitmapFactory.Options bounds) throws IOException {
            File source = new File(path);
            if (source.length() <= ignoreBy * 1024L) return source;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) throw new IOException("cannot decode " + path);
            File dir = new File(context.getCacheDir(), "luban");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            File target = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.\\w+$", "") + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        /** Tells the listener on the main thread: start (no file, no error), success (file) or error. */
        private void post(final File file, final Throwable error) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener == null) return;
                    if (error != null) listener.onError(error);
                    else if (file != null) listener.onSuccess(file);
                    else listener.onStart();
                }
            });
        }

        private static BitmapFactory.Options bounds(String path) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            return options;
        }
    }
}
