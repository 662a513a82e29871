package app.ralranor.db;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

/**
 * Reads the single EXISTS result; no rows yields false.
 */
public final class RalraNorExistsCouponCallable implements Callable {
    public final RalraNorGeneratedCouponDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public RalraNorExistsCouponCallable(RalraNorGeneratedCouponDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() throws Exception {
        boolean z = false;
        Cursor c = sa.b_2.b(this.dao.database, this.statement, false);
        try {
            Boolean bool = Boolean.FALSE;
            if (c.moveToFirst()) {
                if (c.getInt(0) != 0) {
                    z = true;
                }
                bool = Boolean.valueOf(z);
            }
            return bool;
        } finally {
            c.close();
            // This query runs once, so it is released right after reading.
            this.statement.release();
        }
    }
}
