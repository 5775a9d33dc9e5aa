// Stand-in for the crash SDK's database (renamed): the t_sla table on Android's SQLite.
package app.crash;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class CrashDatabase extends SQLiteOpenHelper {
    private static CrashDatabase instance;

    private CrashDatabase(Context context) {
        super(context, "crash_report.db", null, 1);
    }

    public static synchronized void init() {
        instance = new CrashDatabase(ContextHelper.context);
    }

    public static synchronized CrashDatabase getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE t_sla (_id TEXT PRIMARY KEY, _tm INTEGER, _dt TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long insert(String table, ContentValues values) {
        return getWritableDatabase().insertOrThrow(table, null, values);
    }

    public int delete(String table, String where) {
        return getWritableDatabase().delete(table, where, null);
    }
}
