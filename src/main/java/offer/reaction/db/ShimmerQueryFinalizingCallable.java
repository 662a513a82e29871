/*
 * Maps the first row of its query to an OfferReactionShimmerDataEntity, or returns null when there
 * is no row, as ShimmerQueryCallable does. Unlike that class, it keeps the query alive between
 * calls, so the same instance can be called again. Each call opens and closes its own cursor.
 */
package offer.reaction.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;
import app.offers.reactions3.OfferReactionShimmerDataEntity;

public final class ShimmerQueryFinalizingCallable implements Callable {
    public final OfferReactionShimmerDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ShimmerQueryFinalizingCallable(OfferReactionShimmerDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.statement = query;
    }

    @Override
    public final Object call() throws Exception {
        OfferReactionShimmerDataEntity result = null;
        Cursor cursor = DBUtil.query(dao.database, statement, false);
        try {
            // Looking up columns by name throws early if the result lacks any of the four entity
            // columns.
            int col1 = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int col2 = CursorUtil.getColumnIndexOrThrow(cursor, "numSessionsWithActiveShimmer");
            int col3 = CursorUtil.getColumnIndexOrThrow(cursor, "shouldShowShimmer");
            int col4 = CursorUtil.getColumnIndexOrThrow(cursor, "hasUserReacted");
            if (cursor.moveToFirst()) {
                String userId = cursor.getString(col1);
                int sessions = cursor.getInt(col2);
                boolean shouldShow = cursor.getInt(col3) != 0;
                boolean hasReacted = cursor.getInt(col4) != 0;
                result = new OfferReactionShimmerDataEntity(userId, sessions, shouldShow, hasReacted);
            }
            return result;
        } finally {
            // Only the cursor is closed here; the statement stays held for later calls.
            cursor.close();
        }
    }

    // The query is reused across calls and released only when this callable is collected
    @Override
    public final void finalize() {
        statement.release();
    }
}
