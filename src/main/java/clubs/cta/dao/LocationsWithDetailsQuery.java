/*
 * Callable that reads location rows, gathers their ids, and has the DAO load the related details
 * into per-location lists. It returns the first location paired with its details. Every read runs
 * inside one transaction, and the prepared query is kept until the object is finalized.
 */
package clubs.cta.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.collection.LongSparseArray;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import clubs.cta.entity.ClubCtaDetails;
import clubs.cta.entity.ClubCtaLocation;
import app.clubs.cta2.ClubsCtaLocationWithDetails;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LocationsWithDetailsQuery implements Callable {
    public final RoomSQLiteQuery statement;
    public final ClubsCtaDetailsDaoImpl dao;

    public LocationsWithDetailsQuery(ClubsCtaDetailsDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        // Both the cursor read and the details lookup in loadDetailsForIds run inside this
        // transaction, so they see the same data.
        this.dao.getDatabase().beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.dao.getDatabase(), this.statement, true);
            try {
                int locationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationId");
                int locationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationName");
                // Collect every location id first so the related details can be loaded in one pass.
                LongSparseArray<ArrayList<ClubCtaDetails>> detailsByLocation = new LongSparseArray<>();
                // First pass over all rows: each distinct locationId gets one empty list.
                // containsKey stops duplicates from replacing a list, so ids 5, 5, 7 produce two
                // keys.
                while (cursor.moveToNext()) {
                    long locationId = cursor.getLong(locationIdIndex);
                    if (!detailsByLocation.containsKey(locationId)) {
                        detailsByLocation.put(locationId, new ArrayList<>());
                    }
                }
                // Rewinds the cursor to before its first row after the first pass has consumed it.
                cursor.moveToPosition(-1);
                // Fills the lists in the map. This must happen before the lookup below, or the
                // result would hold empty lists.
                this.dao.loadDetailsForIds(detailsByLocation);
                ClubsCtaLocationWithDetails result = null;
                // With no rows the result stays null. Otherwise only the first row is returned,
                // paired with that location's list taken from the map.
                if (cursor.moveToFirst()) {
                    ClubCtaLocation location = new ClubCtaLocation(cursor.getLong(locationIdIndex), cursor.getString(locationNameIndex));
                    ArrayList<ClubCtaDetails> details = detailsByLocation.get(cursor.getLong(locationIdIndex));
                    result = new ClubsCtaLocationWithDetails(location, details);
                }
                // This is reached only when reading and mapping succeeded. Any exception skips it,
                // and the outer finally closes the transaction without committing.
                this.dao.getDatabase().setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
            }
        } finally {
            this.dao.getDatabase().endTransaction();
        }
    }

    @Override
    public final void finalize() {
        // The query is released when this object is finalized rather than at the end of call, so
        // call can run more than once on the same statement.
        this.statement.release();
    }
}
