package app.spdy;

/**
 * Callback of a SPDY session; the SDK calls it on session events.
 */
public interface Callback {
}
