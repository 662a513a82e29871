package app.ralranor.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.migrations.JsonConvertersKt;
import app.profile2.RalraNorProfile;

import java.util.concurrent.Callable;

import ralranor.RalraNorUserStatus;

/**
 * Reads the user's profile row (RalraNorProfileDaoImpl.getProfile), or null when there is none.
 * The status column holds the JSON RalraNorProfileInsertAdapter writes; the query is released when
 * this callable is collected, since the observing flow may run it repeatedly.
 */
public final class RalraNorProfileQueryCallable implements Callable<RalraNorProfile> {
    public final RalraNorProfileDaoImpl dao;
    public final RoomSQLiteQuery query;

    public RalraNorProfileQueryCallable(RalraNorProfileDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public RalraNorProfile call() throws Exception {
        // No cancellation signal is passed; the cursor is closed in finally on every path,
        // including the early null return.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // A missing column throws here, before any row is read.
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ralraNorUserStatus");
            int zipCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUsedZipCode");
            // Only the first row is read; an empty table gives null.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // A null status column stays null and is not parsed; a fresh adapter is built on each
            // call.
            RalraNorUserStatus status = cursor.isNull(statusIndex) ? null
                    : JsonConvertersKt.getMapper().build().adapter(RalraNorUserStatus.class).fromJson(cursor.getString(statusIndex));
            // userId is read without a null check, while lastUsedZipCode may be null.
            return new RalraNorProfile(cursor.getString(userIdIndex), status, cursor.isNull(zipCodeIndex) ? null : cursor.getString(zipCodeIndex));
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        this.query.release();
    }
}
