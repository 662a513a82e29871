/*
 * Gives Room-backed access to the offer_pills table, scoped by user id. The constructor builds one
 * insert adapter and one delete-by-user statement, and the callables reach them through this
 * object's public fields. saveItems inserts or replaces a list and fetchItem deletes one user's
 * rows, each in a write transaction run by CoroutinesRoom.execute. replaceRemoteRedemptions runs
 * KeyedListStore's default syncKeyed inside withTransaction, so its writes commit together.
 * observeRedemptions emits one user's rows ordered by position.
 */
package app.sync;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.data.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import rewards.models.OfferPillEntity;

public final class OfferPillDaoImpl implements KeyedListStore {
    public final RoomDatabase database;
    public final OfferPillInsertAdapter insertAdapter;
    public final OfferPillDeleteByUser deleteAdapter;

    public OfferPillDaoImpl(@NonNull final DatabaseHelper databaseHelper) {
        database = databaseHelper;
        insertAdapter = new OfferPillInsertAdapter(databaseHelper);
        deleteAdapter = new OfferPillDeleteByUser(databaseHelper);
    }

    @Override
    public final Object saveItems(List offerPillEntities, Continuation syncContinuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new OfferPillInsertCallable(this, offerPillEntities), syncContinuation);
    }

    @Override
    public final Object fetchItem(String userId, Continuation syncContinuation) {
        // Despite its name this deletes the rows whose userId matches; an id with no rows changes
        // nothing.
        return androidx.room.CoroutinesRoom.execute(database, true, new OfferPillDeleteCallable(this, userId), syncContinuation);
    }

    @Override
    public final Object replaceRemoteRedemptions(String userId, ArrayList<OfferPillEntity> offerPillEntities, Continuation<? super kotlin.Unit> continuation) {
        return RoomDatabaseKt.withTransaction(database, new OfferPillSyncLambda(this, offerPillEntities, userId), continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<List<OfferPillEntity>> observeRedemptions(String userId) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM offer_pills WHERE userId = ? ORDER BY position ASC", 1);
        // The user id is bound once here, so each returned flow stays tied to that one user;
        // observing another user needs another call.
        acquire.bindString(1, userId);
        // Because offer_pills is listed here, Room runs the query again after any write to that
        // table, including writes for other users.
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{"offer_pills"}, new Callable() {
            @Override
            @NonNull
            public final List call() throws Exception {
                Cursor query = androidx.room.util.DBUtil.query(database, acquire, false);
                try {
                    int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "position");
                    int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "isDefault");
                    int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "type");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // isDefault is stored as an integer, and any nonzero value reads as true,
                        // matching the 1 or 0 that OfferPillInsertAdapter writes.
                        arrayList.add(new OfferPillEntity(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3) != 0, query.getString(columnIndexOrThrow4)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public final void finalize() {
                acquire.release();
            }
        });
    }
}
