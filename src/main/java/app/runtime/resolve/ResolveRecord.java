package app.runtime.resolve;

/**
 * One resolved entry as stored: its type and the address text.
 */
public class ResolveRecord {
    public int type;
    public String address;
}
