package i.a.a.a.a;

/*
 * Stand-in for an internal class of Alibaba Cloud HTTPDNS 1.1.3.1 (its shrunk name i.a.a.a.a.a = HttpDns, the
 * DNS-over-HTTP service), which app/http/client/SdkInitializer (an inlined HttpDns.getService) uses. The
 * served Umeng push 6.0.1 bundles HttpDns under its real name, with these internals private and a start-up
 * that contacts its servers; this stand-in keeps the state locally and contacts no host.
 */
public class a {
    /** The shared service, set once setup has completed. */
    public static a c;
}
