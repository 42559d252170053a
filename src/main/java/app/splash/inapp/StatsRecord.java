/*
 * Copies the seven stats counters of one message out of the row at which a MessageStats cursor
 * stands, so they can be added to and written back without holding the cursor.
 */
package app.splash.inapp;

import android.database.Cursor;

/**
 * The stored stats counts of one message, read from the current row of a MessageStats cursor.
 */
public class StatsRecord {
    public int numDisplay;
    public int numOpenFull;
    public int numOpenTop;
    public int numOpenBottom;
    public int numClose;
    public int numDuration;
    public int numCustom;

    /**
     * The cursor must already stand on a row; this constructor neither moves nor closes it.
     */
    public StatsRecord(Cursor cursor) {
        this.numDisplay = cursor.getInt(cursor.getColumnIndex("NumDisplay"));
        this.numOpenFull = cursor.getInt(cursor.getColumnIndex("NumOpenFull"));
        this.numOpenTop = cursor.getInt(cursor.getColumnIndex("NumOpenTop"));
        this.numOpenBottom = cursor.getInt(cursor.getColumnIndex("NumOpenBottom"));
        this.numClose = cursor.getInt(cursor.getColumnIndex("NumClose"));
        this.numDuration = cursor.getInt(cursor.getColumnIndex("NumDuration"));
        this.numCustom = cursor.getInt(cursor.getColumnIndex("NumCustom"));
    }
}
