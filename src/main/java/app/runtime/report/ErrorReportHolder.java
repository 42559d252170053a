package app.runtime.report;

import android.util.Log;

import app.runtime.model.ErrorStat;

/**
 * Holds the process-wide error reporter. It starts as a sink that passes each record on to its
 * delegate when one is set.
 */
public class ErrorReportHolder {
    public static ErrorReporter instance = new ErrorReportSink();

    public static class ErrorReportSink implements ErrorReporter {
        public ErrorReporter delegate;

        /**
         * Logs the record and hands it on to the delegate sink, if any.
         */
        public void report(ErrorStat stat) {
            Log.w("ErrorReport", "[" + stat.point + "] " + stat.code + " " + stat.message);
            if (this.delegate instanceof ErrorReportSink) {
                ((ErrorReportSink) this.delegate).report(stat);
            }
        }
    }
}
