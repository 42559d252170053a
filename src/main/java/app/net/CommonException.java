/*
 * Unchecked exception whose public message field holds the bare info text, while getMessage may
 * carry a code prefix.
 */
package app.net;

public class CommonException extends RuntimeException {
    public final String message;

    public CommonException(Integer code, String info) {
        super("CommonException " + code + " " + info);
        message = info;
    }

    public CommonException(String info) {
        super(info);
        message = info;
    }
}
