// Stands in for the QQ Open SDK's AsynScaleCompressImage task (shrunk to i.o.a.f.e_2), which no registry serves:
// an image larger than MAX_SIDE px a side is sampled down into the cache folder as a JPEG; the handler gets code 0
// with the path to share, or 1 when the file can't be read.
package i.o.a.f;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;

public class e_2 implements Runnable {
    private static final int MAX_SIDE = 1000;
    public final String path;
    public final Activity activity;
    public final d_2 handler;

    public e_2(String path, Activity activity, d_2 handler) {
        this.path = path;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message msg = Message.obtain(handler, 1);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0) {
                msg.sendToTarget();
                return;
            }
            String result = path;
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            if (sample > 1) {
                options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                File out = new File(activity.getCacheDir(), "qq_share_" + System.currentTimeMillis() + ".jpg");
                FileOutputStream stream = new FileOutputStream(out);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                stream.close();
                result = out.getAbsolutePath();
            }
            msg.what = 0;
            msg.obj = result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        msg.sendToTarget();
    }
}
