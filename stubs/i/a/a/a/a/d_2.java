package i.a.a.a.a;

/*
 * Stand-in for an internal class of Alibaba Cloud HTTPDNS 1.1.3.1 (its shrunk name i.a.a.a.a.d_2 = the service
 * configuration), which app/http/client/SdkInitializer (an inlined HttpDns.getService) uses. The served Umeng
 * push 6.0.1 bundles HttpDns under its real name, with these internals private and a start-up that contacts
 * its servers; this stand-in keeps the state locally and contacts no host.
 */
public class d_2 {
    /** The HTTPDNS account id. */
    public static String a;
}
