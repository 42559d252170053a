// Stands in for the QQ Open SDK's image-loaded callback of QQShare (shrunk to i.o.a.f.a), which no registry
// serves: a(0, path) shares with the local copy of the image; any other code tells the listener the image failed.
package i.o.a.f;

import android.app.Activity;
import android.os.Bundle;

public class a {
    public final c_2 share;
    public final Bundle params;
    public final i.o.d.b listener;
    public final Activity activity;

    public a(c_2 share, Bundle params, String title, String summary, i.o.d.b listener, Activity activity) {
        this.share = share;
        this.params = params;
        this.listener = listener;
        this.activity = activity;
    }

    public void a(int code, String path) {
        if (code == 0) {
            params.putString("imageLocalUrl", path);
            share.c(activity, params, listener);
        } else {
            listener.b(new i.o.d.d_2(-6, "获取分享图片失败!", "code " + code));
        }
    }
}
