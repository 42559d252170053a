// Stands in for the QQ Open SDK's UiError (shrunk to i.o.d.d_2), which no registry serves: code a, message b,
// detail c.
package i.o.d;

public class d_2 {
    public int a;
    public String b;
    public String c;

    public d_2(int code, String message, String detail) {
        this.a = code;
        this.b = message;
        this.c = detail;
    }
}
