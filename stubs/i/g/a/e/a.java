// Stands in for OpenInstall's AppData (shrunk to i.g.a.e.a), which no registry serves: b is the bind data (JSON).
package i.g.a.e;

public class a {
    public String b;
}
