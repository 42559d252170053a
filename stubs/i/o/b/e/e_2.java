// Stands in for the QQ Open SDK's AsynLoadImg (shrunk to i.o.b.e.e_2), which no registry serves. The caller sets
// a_4 (image URL), b (callback) and the shared folder g, then runs f on a thread: f downloads the image into g and
// tells b on the main thread: 0 with the file's path, or 1 when the download fails.
package i.o.b.e;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

public class e_2 {
    public static String g;
    public final WeakReference<Activity> e;
    public long c;
    public String a_4;
    public i.o.a.f.a b;

    public e_2(Activity activity) {
        this.e = new WeakReference<>(activity);
    }

    public final Runnable f = new Runnable() {
        @Override
        public void run() {
            String path = null;
            try {
                File dir = new File(g != null ? g : e.get().getCacheDir().getAbsolutePath());
                dir.mkdirs();
                File file = new File(dir, Integer.toHexString(a_4.hashCode()) + "_" + c + ".jpg");
                InputStream in = new URL(a_4).openStream();
                FileOutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                out.close();
                in.close();
                path = file.getAbsolutePath();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            final String result = path;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    b.a(result != null ? 0 : 1, result);
                }
            });
        }
    };
}
