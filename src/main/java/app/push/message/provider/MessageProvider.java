/*
 * Serves the push SDK's MessageStats table, one row per message, through the ContentProvider
 * calls. onCreate first fixes MESSAGE_STATS_URI from the package name, then builds the SQLite
 * helper that every query, insert, update and delete goes through. The database file is opened
 * only on the first such call. No call uses its uri argument to pick a table or row, so all of
 * them act on MessageStats alone.
 */
package app.push.message.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Content provider of the push SDK's message statistics: one MessageStats row per message with
 * its display, open, close and duration counts. init sets MESSAGE_STATS_URI for the app's
 * package.
 */
public class MessageProvider extends ContentProvider {
    public static final String TABLE_STATS = "MessageStats";
    public static Uri MESSAGE_STATS_URI;
    public SQLiteOpenHelper helper;

    public static void init(Context context) {
        // Only the first call sets the URI; later calls keep it even when they pass another
        // context.
        if (MESSAGE_STATS_URI == null) {
            MESSAGE_STATS_URI = Uri.parse("content://" + context.getPackageName() + ".umeng.message/" + TABLE_STATS);
        }
    }

    @Override
    public boolean onCreate() {
        init(getContext());
        // The schema is version 1 and onUpgrade does nothing, so the table is created once and
        // then left as it is.
        this.helper = new SQLiteOpenHelper(getContext(), "MessageStore.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE_STATS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, Time INTEGER,"
                        + " MsgId TEXT, MsgType INTEGER, NumDisplay INTEGER, NumOpenFull INTEGER, NumOpenTop INTEGER,"
                        + " NumOpenBottom INTEGER, NumClose INTEGER, NumDuration INTEGER, NumCustom INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return this.helper.getReadableDatabase().query(TABLE_STATS, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/" + TABLE_STATS;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = this.helper.getWritableDatabase().insert(TABLE_STATS, null, values);
        // SQLite's insert returns -1 on failure, and that -1 is then appended as the row id.
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A null selection deletes every row of the table.
        return this.helper.getWritableDatabase().delete(TABLE_STATS, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return this.helper.getWritableDatabase().update(TABLE_STATS, values, selection, selectionArgs);
    }
}
