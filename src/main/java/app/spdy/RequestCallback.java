package app.spdy;

/**
 * Callback of one SPDY request, kept in its RequestInfo.
 */
public interface RequestCallback {
}
