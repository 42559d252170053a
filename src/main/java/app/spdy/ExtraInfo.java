package app.spdy;

/**
 * Extra information that travels with a value in a ValueHolder.
 */
public class ExtraInfo {
}
