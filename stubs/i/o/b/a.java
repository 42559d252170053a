// Stands in for the QQ Open SDK's TDialog (shrunk to i.o.b.a), which no registry serves. The SDK's dialog opens the
// QQ download page in a WebView; the stand-in only shows that address as text and loads nothing. i_3 is the SDK's
// shared dialog state, which the code reads and never uses.
package i.o.b;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class a extends Dialog {
    public static Object i_3;

    public a(Activity activity, String action, String url, i.o.d.b listener, i.o.a.c.b token) {
        super(activity);
        TextView text = new TextView(activity);
        text.setPadding(40, 40, 40, 40);
        text.setText("请安装最新版手机QQ\n" + url);
        setContentView(text);
    }
}
