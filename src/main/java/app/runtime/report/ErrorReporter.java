package app.runtime.report;

/**
 * Receiver of error records.
 */
public interface ErrorReporter {
}
