/*
 * Holds a single untyped value that is passed in at construction.
 */
package app.spdy;

public class ValueHolder {
    public Object value;

    public ValueHolder(Object value, ExtraInfo extraInfo) {
        this.value = value;
    }
}
