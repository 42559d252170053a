/*
 * Marker interface with no methods for tasks handed to FileLocker.
 */
package app.filelock;

public interface FileTask {
}
