// Stands in for the QQ Open SDK's IUiListener (shrunk to i.o.d.b), which no registry serves: c on completion,
// b on an error, a on cancel.
package i.o.d;

public interface b {
    void c(Object response);

    void b(d_2 error);

    void a();
}
