/*
 * Runs the sorted BoostEntity query for getFlow and turns each cursor row into a BoostEntity,
 * reading inside a transaction so the whole list comes from one consistent database state. The
 * query object is shared by every run of the flow, so call only borrows it and it is handed back
 * in finalize.
 */
package boost.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.eldatra.renmetor.data.impl.local.entities.BoostEntity;

import app.boost3.BoostTier;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadAllCallable implements Callable {
    public final BoostEntityDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public LoadAllCallable(BoostEntityDaoImpl boostEntityDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = boostEntityDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // The cursor is closed in the inner finally, before endTransaction, so it never
            // outlives the transaction.
            Cursor query = DBUtil.query(roomDatabase, this.statement, false);
            try {
                // Each index is looked up by name once before the loop; a missing column throws
                // IllegalArgumentException instead of reading the wrong field.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "boostId");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "brandId");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "logoUrl");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "rate");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "tier");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "categoryCode");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "popularityRank");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "favoriteRank");
                // getCount presizes the list to the row count, and a table with no rows yields an
                // empty list rather than null.
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // Required text columns go straight to the BoostEntity constructor with no
                    // null check.
                    String string = query.getString(columnIndexOrThrow);
                    String string2 = query.getString(columnIndexOrThrow2);
                    String string3 = query.getString(columnIndexOrThrow3);
                    String string4 = query.getString(columnIndexOrThrow4);
                    String string5 = query.getString(columnIndexOrThrow5);
                    String string6 = query.getString(columnIndexOrThrow6);
                    BoostTier boostTier;
                    // Reverses the adapter's mapping from stored name to BoostTier; unknown text
                    // throws IllegalArgumentException and a NULL tier column makes the switch
                    // throw NullPointerException, either one aborting the whole load.
                    switch (string6) {
                        case "MAX":
                            boostTier = BoostTier.MAX;
                            break;
                        case "NONE":
                            boostTier = BoostTier.NONE;
                            break;
                        case "BOOST":
                            boostTier = BoostTier.BOOST;
                            break;
                        case "SUPER":
                            boostTier = BoostTier.SUPER;
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(string6));
                    }
                    // Each optional column is tested with isNull first so a missing value stays
                    // null; for the ranks this matters because getInt on NULL returns 0, which
                    // would read as a real rank 0.
                    boolean isNull = query.isNull(columnIndexOrThrow7);
                    String str = null;
                    if (!isNull) {
                        str = query.getString(columnIndexOrThrow7);
                    }
                    Integer valueOf = query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8));
                    Integer valueOf2 = null;
                    if (!query.isNull(columnIndexOrThrow9)) {
                        valueOf2 = Integer.valueOf(query.getInt(columnIndexOrThrow9));
                    }
                    arrayList.add(new BoostEntity(string, string2, string3, string4, string5, boostTier, str, valueOf, valueOf2));
                }
                // Reached only once every row has converted, so a failing row leaves the
                // transaction unmarked and the exception propagates out of call.
                roomDatabase.setTransactionSuccessful();
                return arrayList;
            } finally {
                query.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    // Hands the query back to its pool once this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
