/*
 * Marker interface with no members; MenuProvider returns instances of it.
 */
package app.menu.api;

public interface MenuContext {
}
