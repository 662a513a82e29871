/*
 * Reads the first row of the DAO's query into a DemographicsProfileEntity, or returns null when
 * there is no row. Column indices are looked up by name before reading, and each nullable column
 * is checked with isNull before conversion. The cursor is closed on every call. The query is
 * released only in finalize, so the same bound query can run again each time the observing flow
 * re-queries.
 */
package app.demographics.data;

import android.database.Cursor;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

import profiles.DemographicsProfileEntity;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class QueryProfileCallable implements Callable {

    public final DemographicsProfileDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryProfileCallable(
            final DemographicsProfileDaoImpl dao,
            final RoomSQLiteQuery query
    ) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {

        var database = this.dao.database;
        var mQuery = this.query;

        final Cursor cursor = DBUtil.query(database, mQuery, false);

        Object result = null;
        try {
            // Throws IllegalArgumentException for a missing column before any row is read.
            int aInt = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int bInt = CursorUtil.getColumnIndexOrThrow(cursor, "promptTypeOrdinal");
            int cInt = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfTimesPromptShown");
            int dInt = CursorUtil.getColumnIndexOrThrow(cursor, "dateLastShown");
            int eInt = CursorUtil.getColumnIndexOrThrow(cursor, "isPromptCompleted");

            // Rows after the first are ignored.
            if (cursor.moveToFirst()) {
                final String userId = cursor.getString(aInt);
                final Integer promptTypeOrdinal;
                if (cursor.isNull(bInt)) {
                    promptTypeOrdinal = null;
                } else {
                    promptTypeOrdinal = cursor.getInt(bInt);
                }
                final int numberOfTimesPromptShown = cursor.getInt(cInt);
                final String dateString;
                if (cursor.isNull(dInt)) {
                    dateString = null;
                } else {
                    dateString = cursor.getString(dInt);
                }
                final LocalDateTime dateLastShown;
                if (dateString != null) {
                    // Expects the ISO text the insertion adapter writes; any other text throws
                    // DateTimeParseException.
                    dateLastShown = LocalDateTime.parse(dateString);
                } else {
                    dateLastShown = null;
                }
                final boolean isPromptCompleted;
                // Any non-zero value counts as completed, e.g. 1 gives true and 0 gives false.
                if (cursor.getInt(eInt) != 0) {
                    isPromptCompleted = true;
                } else {
                    isPromptCompleted = false;
                }
                result = new DemographicsProfileEntity(userId, promptTypeOrdinal, numberOfTimesPromptShown,
                               dateLastShown, isPromptCompleted);
            }
        } finally {
            cursor.close();
        }

        return result;
    }


    @Override
    public final void finalize() {
        // Returns the query to Room's pool once this callable is collected.
        this.query.release();
    }




}
