/*
 * Single-method contract for any object that can supply a MenuContext.
 */
package app.menu.api;

public interface MenuProvider {
  MenuContext getContext();
}
