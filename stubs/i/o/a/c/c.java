// Stands in for the QQ Open SDK's QQAuth, which no registry serves (the code reaches it only as the field
// i.o.d.c_2.a_4): a_4 is the app's token.
package i.o.a.c;

public class c {
    public b a_4;

    public c(String appId) {
        this.a_4 = new b(appId);
    }
}
