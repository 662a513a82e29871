/*
 * Callable that runs a prepared query against the DAO's database and maps the first row, if any,
 * into a LocalWelroNorData, returning null when the result is empty.
 */
package data.prefs;

import android.database.Cursor;

import app.sms2.LocalWelroNorData;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class SmsPreferenceQuery implements Callable {
    public final WelroNorDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public SmsPreferenceQuery(WelroNorDaoImpl welroNorDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = welroNorDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        LocalWelroNorData welroNor;
        Cursor obj = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Throws if the result lacks either column.
            int userIdColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(obj, "userId");
            int enabledColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(obj, "enabled");
            if (obj.moveToFirst()) {
                String userId = obj.getString(userIdColumnIndex);
                // Stored as 1 or 0; any nonzero value reads as enabled.
                boolean enabled = obj.getInt(enabledColumnIndex) != 0;
                welroNor = new LocalWelroNorData(userId, enabled);
            } else {
                welroNor = null;
            }
            return welroNor;
        } finally {
            // Closes the cursor even when reading throws.
            obj.close();
        }
    }

    @Override
    public final void finalize() {
        // The statement is kept across repeated calls and returned to Room's pool only when this
        // object is finalized.
        this.statement.release();
    }
}
