/*
 * Runs a Room query and returns the integer in the first column of its first row, or 0 when the
 * result has no rows. The cursor is closed before call() returns, while the query is released only
 * in finalize(), so call() can be repeated.
 */
package app.brand.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class RowCountCallable implements Callable {
    public final OfferDaoImpl database;
    public final RoomSQLiteQuery query;

    public RowCountCallable(OfferDaoImpl offerDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = offerDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        Cursor query = DBUtil.query(this.database.database, this.query, false);
        try {
            // Only column 0 of the first row is read; any later rows are ignored. An empty result
            // yields 0.
            return query.moveToFirst() ? Integer.valueOf(query.getInt(0)) : Integer.valueOf(0);
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // The query is returned to Room only when this object is garbage-collected.
        this.query.release();
    }
}
