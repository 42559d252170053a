// Stands in for the QQ Open SDK's QQToken (shrunk to i.o.a.c.b), which no registry serves: a is the app id.
package i.o.a.c;

public class b {
    public String a;

    public b(String appId) {
        this.a = appId;
    }
}
