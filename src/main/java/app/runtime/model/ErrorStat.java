package app.runtime.model;

/**
 * One error record for the statistics: its code, message and the module point it came from.
 */
public class ErrorStat {
    public int code;
    public String message;
    public String point;

    public ErrorStat(int code, String message, String point) {
        this.code = code;
        this.message = message;
        this.point = point;
    }
}
