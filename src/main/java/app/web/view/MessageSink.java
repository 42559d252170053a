/*
 * Empty interface with no methods; it only declares a type.
 */
package app.web.view;

public interface MessageSink {


}
