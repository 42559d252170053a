package app.push.message.util;

import android.content.Context;

import java.io.File;

/**
 * Where the push SDK keeps the files of a message.
 */
public class StorageUtil {

    /**
     * The cache folder of one message, ending in a separator so a file name can be appended.
     */
    public static String getMessageDir(Context context, String msgId) {
        return context.getCacheDir().getPath() + File.separator + "umeng_message" + File.separator + msgId + File.separator;
    }
}
