/*
 * Runs its prepared query once and maps the first result row to an OfferReactionShimmerDataEntity,
 * returning null when the query yields no rows. The finally block closes the cursor and releases
 * the query whether mapping succeeds or throws, so each instance serves a single call.
 */
package offer.reaction.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;
import app.offers.reactions3.OfferReactionShimmerDataEntity;

public final class ShimmerQueryCallable implements Callable {
    public final OfferReactionShimmerDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ShimmerQueryCallable(OfferReactionShimmerDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.statement = query;
    }

    @Override
    public final Object call() throws Exception {
        OfferReactionShimmerDataEntity result = null;
        Cursor cursor = DBUtil.query(dao.database, statement, false);
        try {
            // Column indexes are looked up by name before any reading, and a missing column throws
            // instead of reading a wrong index.
            int col1 = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int col2 = CursorUtil.getColumnIndexOrThrow(cursor, "numSessionsWithActiveShimmer");
            int col3 = CursorUtil.getColumnIndexOrThrow(cursor, "shouldShowShimmer");
            int col4 = CursorUtil.getColumnIndexOrThrow(cursor, "hasUserReacted");
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                String userId = cursor.getString(col1);
                int sessions = cursor.getInt(col2);
                boolean shouldShow = cursor.getInt(col3) != 0;
                boolean hasReacted = cursor.getInt(col4) != 0;
                result = new OfferReactionShimmerDataEntity(userId, sessions, shouldShow, hasReacted);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
