// Stands in for OpenInstall 2.3.2's entry class (shrunk to i.g.a.a), which no registry serves. UUApplication's
// inlined init sets a_4 and b. a(Intent, b) is the wake-up: with no OpenInstall server, the bind data is read from
// the link that opened the app, one JSON string per query parameter, e.g.
// uushop://wakeup?type=1&bs_id=12&share_drp_id=5&user_id=7 -> {"type":"1","bs_id":"12","share_drp_id":"5","user_id":"7"}
// and handed to the callback on the main thread.
package i.g.a;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import j.a.h_2;

import org.json.JSONException;
import org.json.JSONObject;

public class a {
    public static boolean b;
    public static h_2 a_4;

    public static void a(Intent intent, final i.g.a.d.b callback) {
        Uri uri = intent.getData();
        JSONObject bindData = new JSONObject();
        try {
            if (uri != null && uri.isHierarchical()) {
                for (String name : uri.getQueryParameterNames()) {
                    bindData.put(name, uri.getQueryParameter(name));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final i.g.a.e.a appData = new i.g.a.e.a();
        appData.b = bindData.toString();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.b(appData);
            }
        });
    }
}
