// Stands in for the QQ Open SDK's QQShare (shrunk to i.o.a.f.c_2), which no registry serves. c() hands the share
// to the QQ app (a mqqapi:// link with the share params); a() gives the params the QQ jump page needs.
package i.o.a.f;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.util.s;

public class c_2 {
    public i.o.a.c.b a_4;
    public String b_3;

    public c_2(i.o.a.c.b token) {
        this.a_4 = token;
    }

    public void c(Activity activity, Bundle params, i.o.d.b listener) {
        Bundle query = new Bundle(params);
        query.putString("share_id", a_4.a);
        query.putString("share_type", b_3);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://share/to_fri?" + s.C0(query)));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            listener.b(new i.o.d.d_2(-6, "没有找到手机QQ", e.getMessage()));
        }
    }

    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("format", "json");
        bundle.putString("status_os", Build.VERSION.RELEASE);
        bundle.putString("status_machine", Build.MODEL);
        bundle.putString("appid", a_4.a);
        return bundle;
    }
}
