package app.runtime.resolve;

/**
 * Outcome of resolving a host: the address and the network it was resolved on.
 */
public class ResolveResult {
    public String address;
    public int netType;
    public int netSubtype;

    public int getNetType() {
        return this.netType;
    }

    public int getNetSubtype() {
        return this.netSubtype;
    }
}
