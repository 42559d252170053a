package app.runtime.util;

/**
 * Texts for the network SDK's error codes.
 */
public class LogUtil {

    /**
     * For example -108 and "BuildVersion=29" give "(-108)process name error:BuildVersion=29".
     */
    public static String formatError(int code, String detail) {
        return "(" + code + ")" + getErrorMessage(code) + ":" + detail;
    }

    public static String getErrorMessage(int code) {
        // -108 is the only code reported here: AppRuntimeInfo could not read the process name.
        if (code == -108) {
            return "process name error";
        }
        return "unknown error";
    }
}
