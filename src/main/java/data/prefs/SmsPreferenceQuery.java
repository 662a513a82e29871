package data.prefs;

import android.database.Cursor;

import app.sms2.WelroNor;

import java.util.concurrent.Callable;

import app.db.room.y_2;

public final class SmsPreferenceQuery implements Callable {
    public final WelroNorDaoImpl dao;

    public final y_2 statement;

    public SmsPreferenceQuery(WelroNorDaoImpl welroNorDaoImpl, y_2 roomSQLiteQuery) {
        this.dao = welroNorDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        WelroNor welroNor;
        Cursor obj = sa.b_2.b(this.dao.database, this.statement, false);
        try {
            // Columns are found by name, so column order in SELECT * does not matter.
            int userIdColumnIndex = sa.a_2.b(obj, "userId");
            int enabledColumnIndex = sa.a_2.b(obj, "enabled");
            // Only the first row is read; when there is no row, the result is null.
            if (obj.moveToFirst()) {
                String userId = obj.getString(userIdColumnIndex);
                boolean enabled = obj.getInt(enabledColumnIndex) != 0;
                welroNor = new WelroNor(userId, enabled);
            } else {
                welroNor = null;
            }
            return welroNor;
        } finally {
            // Closing in finally releases the cursor even when reading throws.
            obj.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.i();
    }
}
