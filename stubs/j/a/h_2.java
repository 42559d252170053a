// Stands in for OpenInstall's internal core (shrunk to j.a.h_2), which no registry serves. UUApplication creates
// the single instance c, stores the app key on its handler a and on b.g.f, and sends the handler message 1 (init).
package j.a;

import android.content.Context;

public class h_2 {
    public static volatile h_2 c;
    public final j.a.i.a a;
    public final Store b = new Store();

    public h_2(Context context) {
        a = new j.a.i.a(context.getMainLooper());
    }

    public static class Store {
        public final Settings g = new Settings();
    }

    public static class Settings {
        public String f;
    }
}
