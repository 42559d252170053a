/*
 * Marker interface with no methods, used as the type of PushManager's callback.
 */
package app.push;

public interface PushListener {
}
