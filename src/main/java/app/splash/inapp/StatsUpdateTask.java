/*
 * Updates one message's stats row through the message content provider. run queries
 * MESSAGE_STATS_URI for the row whose MsgId matches and reads the first match into a StatsRecord.
 * It then either updates that row with the stored counters plus this task's counters, or inserts a
 * new row holding this task's values. Each write also sets Time to the current wall-clock
 * milliseconds, and the final fields make one instance describe a single increment.
 */
package app.splash.inapp;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import app.push.message.provider.MessageProvider;

/**
 * Adds the given counters to the stored stats of a message, or inserts a new stats row.
 */
public class StatsUpdateTask implements Runnable {

    /**
     * Supplies the context whose content resolver does the query and the write.
     */
    public final SplashStore store;
    public final int numClose;
    public final int numCustom;
    public final int numDisplay;
    public final int numDuration;
    public final String msgId;
    public final int msgType;
    public final int numOpenBottom;
    public final int numOpenFull;
    public final int numOpenTop;

    public StatsUpdateTask(final SplashStore store,
                           final String msgId,
                           final int msgType,
                           final int numDisplay,
                           final int numOpenFull,
                           final int numOpenTop,
                           final int numOpenBottom,
                           final int numClose,
                           final int numDuration,
                           final int numCustom) {
        this.store = store;
        this.msgId = msgId;
        this.msgType = msgType;
        this.numDisplay = numDisplay;
        this.numOpenFull = numOpenFull;
        this.numOpenTop = numOpenTop;
        this.numOpenBottom = numOpenBottom;
        this.numClose = numClose;
        this.numDuration = numDuration;
        this.numCustom = numCustom;
    }

    @Override
    public void run() {
        try {
            StatsRecord old = null;
            // msgId is bound as a selection argument rather than joined into the selection text.
            final String[] queryArgs = {this.msgId};
            final ContentResolver queryResolver = this.store.context.getContentResolver();
            // MessageProvider.init runs before each read of MESSAGE_STATS_URI, here and in both
            // write branches.
            MessageProvider.init(this.store.context);
            final Cursor cursor = queryResolver.query(MessageProvider.MESSAGE_STATS_URI, null, "MsgId=?", queryArgs, null);
            // Only the first matching row is read; with no match old stays null and the insert
            // branch runs.
            if (cursor.moveToFirst()) {
                old = new StatsRecord(cursor);
            }
            cursor.close();

            if (old != null) {
                final long now = System.currentTimeMillis();
                final String[] updateArgs = {this.msgId};
                final ContentResolver resolver = this.store.context.getContentResolver();
                MessageProvider.init(this.store.context);
                final Uri uri = MessageProvider.MESSAGE_STATS_URI;
                final ContentValues values = new ContentValues();
                values.put("Time", now);
                values.put("MsgId", this.msgId);
                values.put("MsgType", this.msgType);
                // Counters are added to the stored values; for example a stored NumDisplay of 2
                // plus an incoming 1 writes 3.
                values.put("NumDisplay", this.numDisplay + old.numDisplay);
                values.put("NumOpenFull", this.numOpenFull + old.numOpenFull);
                values.put("NumOpenTop", this.numOpenTop + old.numOpenTop);
                values.put("NumOpenBottom", this.numOpenBottom + old.numOpenBottom);
                values.put("NumClose", this.numClose + old.numClose);
                values.put("NumDuration", this.numDuration + old.numDuration);
                values.put("NumCustom", old.numCustom);
                // The update uses the same MsgId selection as the query, so it hits every row with
                // this id.
                resolver.update(uri, values, "MsgId=?", updateArgs);
            }
            else {
                final long now = System.currentTimeMillis();
                final ContentResolver resolver = this.store.context.getContentResolver();
                MessageProvider.init(this.store.context);
                final Uri uri = MessageProvider.MESSAGE_STATS_URI;
                final ContentValues values = new ContentValues();
                values.put("Time", now);
                values.put("MsgId", this.msgId);
                values.put("MsgType", this.msgType);
                values.put("NumDisplay", this.numDisplay);
                values.put("NumOpenFull", this.numOpenFull);
                values.put("NumOpenTop", this.numOpenTop);
                values.put("NumOpenBottom", this.numOpenBottom);
                values.put("NumClose", this.numClose);
                values.put("NumDuration", this.numDuration);
                values.put("NumCustom", this.numCustom);
                // The insert stores this task's counters as given, NumCustom included.
                resolver.insert(uri, values);
            }
        }
        catch (final Exception e) {
            // Any failure, including a query error, is only logged, so run returns normally and
            // the caller sees no error.
            e.printStackTrace();
        }
    }

}
