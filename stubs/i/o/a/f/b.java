// Stands in for the QQ Open SDK's image-scaled callback of QQShare (shrunk to i.o.a.f.b), which no registry
// serves; it does what i.o.a.f.a does with the scaled image.
package i.o.a.f;

import android.app.Activity;
import android.os.Bundle;

public class b extends a {
    public b(c_2 share, Bundle params, String title, String summary, i.o.d.b listener, Activity activity) {
        super(share, params, title, summary, listener, activity);
    }
}
