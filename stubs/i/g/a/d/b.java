// Stands in for OpenInstall's AppWakeUpAdapter (shrunk to i.g.a.d.b), which no registry serves: b(AppData) is
// told the data of the link that woke the app.
package i.g.a.d;

public abstract class b {
    public abstract void b(i.g.a.e.a appData);
}
