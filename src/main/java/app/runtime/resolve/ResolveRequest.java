package app.runtime.resolve;

/**
 * A request to resolve a host, with the record it resolved to.
 */
public class ResolveRequest {
    public ResolveRecord record;
}
