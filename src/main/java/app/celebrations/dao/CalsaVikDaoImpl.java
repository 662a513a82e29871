/*
 * Implements CalsaVikDao on a Room database. insert hands the receipts to CalsaVikInsertAdapter
 * inside one transaction. queryByUserAndType binds the user id and event type name into a pooled
 * query, and CalsaVikQuery maps that query's rows into the live data result.
 */
package app.celebrations.dao;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.data.DatabaseHelper;
import calsavik.CalsaVik;
import com.lanlevan.lanlevan.models.points.PointsEarnedEventType;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;

public final class CalsaVikDaoImpl implements CalsaVikDao {
    public final RoomDatabase database;
    public final CalsaVikInsertAdapter insertionAdapter;

    public CalsaVikDaoImpl(@NonNull DatabaseHelper databaseHelper) {
        this.database = databaseHelper;
        this.insertionAdapter = new CalsaVikInsertAdapter(databaseHelper);
    }

    @Override
    public final void insert(CalsaVik... pointsReceipts) {
        RoomDatabase roomDatabase = this.database;
        // Room rejects this call on the main thread unless the database allows main-thread
        // queries, so callers must insert from a background thread.
        roomDatabase.assertNotMainThread();
        // All receipts commit together. If any insert throws, setTransactionSuccessful is skipped
        // and endTransaction rolls back the whole batch.
        roomDatabase.beginTransaction();
        try {
            this.insertionAdapter.insert(pointsReceipts);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final RoomTrackingLiveData queryByUserAndType(String userId, PointsEarnedEventType eventType) {
        // The statement has two placeholders, so the pooled query is acquired with room for two
        // bindings.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM points_receipts WHERE user_id = ? AND event_type = ?", 2);
        query.bindString(1, userId);
        String name = eventType.name();
        if (name == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, name);
        }
        // The false flag runs the callable outside a transaction, and the live data re-runs it
        // whenever points_receipts is invalidated.
        return (RoomTrackingLiveData) this.database.getInvalidationTracker().createLiveData(new String[]{"points_receipts"}, false, new CalsaVikQuery(this, query));
    }
}
