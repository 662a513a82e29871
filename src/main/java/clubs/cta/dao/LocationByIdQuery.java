/*
 * Callable that runs a prepared RoomSQLiteQuery and maps its first row, if there is one, to a
 * ClubCtaLocation, without starting a transaction.
 */
package clubs.cta.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import clubs.cta.entity.ClubCtaLocation;

import java.util.concurrent.Callable;

public final class LocationByIdQuery implements Callable {
    public final RoomSQLiteQuery statement;
    public final ClubsCtaDetailsDaoImpl dao;

    public LocationByIdQuery(ClubsCtaDetailsDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        ClubCtaLocation location;
        RoomDatabase roomDatabase = this.dao.getDatabase();
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // getColumnIndexOrThrow throws if the result set lacks the column, so a query that
            // does not select both locationId and locationName fails here before any row is read.
            int locationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationId");
            int locationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationName");
            // Only the first row is used: no rows gives null, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                location = new ClubCtaLocation(cursor.getLong(locationIdIndex), cursor.getString(locationNameIndex));
            } else {
                location = null;
            }
            return location;
        } finally {
            // The cursor is closed and the query released back to Room in finally. After one call
            // the statement is no longer usable, so each instance is good for only a single call.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
