/*
 * Room-backed CollectionsDao for the RawCollection table, built on the query callables, insert
 * adapter and shared delete statement defined beside it. Observing methods wrap a reusable
 * callable in a Room flow that re-runs whenever RawCollection changes. Suspending reads and writes
 * pass a callable to CoroutinesRoom.execute, and writes are flagged to run in a transaction. sync
 * runs the interface's default implementation inside withTransaction, so all of its steps commit
 * or roll back together.
 */
package app.collections2;

import kotlinx.coroutines.flow.Flow;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import collection2.CollectionEntity;

import com.lanlevan.lanlevan.data.DatabaseHelper;

import java.util.List;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Room implementation of the raw collection DAO.
 */
public final class RawCollectionDao_Impl implements CollectionsDao {

    /**
     * The database that every callable uses for cursors and statements; the constructor stores a
     * DatabaseHelper here, so that class must be a RoomDatabase.
     */
    public final RoomDatabase database;

    /**
     * Created once and reused for every replaceAll call.
     */
    public final RawCollectionInsertAdapter insertAdapter;

    /**
     * Shared DELETE statement, created once and borrowed by each deleteAll call.
     */
    public final RawCollectionDeleteAllQuery deleteAllQuery;

    public RawCollectionDao_Impl(@NonNull DatabaseHelper database) {
        this.database = database;
        this.insertAdapter = new RawCollectionInsertAdapter(database);
        this.deleteAllQuery = new RawCollectionDeleteAllQuery(database);
    }

    /**
     * Observes raw collections that are eligible to be featured standalone.
     */
    @Override
    public final Flow observeCollections() {
        RawCollectionFeaturedQuery callable = new RawCollectionFeaturedQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM RawCollection WHERE eligibleToBeFeaturedStandalone = 1", 0));
        // The table list makes the flow re-run the query after any write to RawCollection, and
        // false means the read is not wrapped in a transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"RawCollection"}, callable);
    }

    /**
     * Observes a single raw collection with the provided [id] from the DB
     */
    @Override
    public final Flow observeCollection(String id) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM RawCollection WHERE id = ?", 1);
        // Binding is 1-based, so index 1 fills the single placeholder.
        acquire.bindString(1, id);
        RawCollectionByIdQuery callable = new RawCollectionByIdQuery(this, acquire);
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"RawCollection"}, callable);
    }

    // Reads every raw collection
    @Override
    public final Object readCollections(kotlin.coroutines.Continuation<? super List<CollectionEntity>> continuation) {
        // The same mapping callable is reused with unfiltered SQL, so every row is returned,
        // including rows not eligible to be featured.
        RawCollectionFeaturedQuery callable = new RawCollectionFeaturedQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM RawCollection", 0));
        return androidx.room.CoroutinesRoom.execute(this.database, false, callable, continuation);
    }

    @Override
    public final Object deleteAll(kotlin.coroutines.Continuation<? super Unit> continuation) {
        RawCollectionDeleteAllCallable callable = new RawCollectionDeleteAllCallable(this);
        // true tells Room to run the callable in a transaction context, matching the write it
        // performs.
        return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    // Deletes the raw collection with the provided [id]
    @Override
    public final Object deleteCollection(String id, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Removes the row whose id matches, inside its own transaction.
        final RoomDatabase db = this.database;

        // The signal lets the delete be cancelled along with its coroutine.
        CancellationSignal signal = new CancellationSignal();
        Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is compiled anew on each call rather than shared; an id that
                // matches no row deletes nothing and raises no error.
                SupportSQLiteStatement stmt = db.compileStatement("DELETE FROM RawCollection WHERE id = ?");
                stmt.bindString(1, id);
                db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
        };
        return androidx.room.CoroutinesRoom.execute(this.database, true, signal, callable, continuation);
    }

    // Inserts or replaces the provided [raw collections]
    @Override
    public final Object replaceAll(List<CollectionEntity> rawCollections, kotlin.coroutines.Continuation<? super Unit> continuation) {
        RawCollectionInsertCallable callable = new RawCollectionInsertCallable(this, rawCollections);
        // A row whose id already exists is replaced, because the adapter's SQL uses INSERT OR
        // REPLACE.
        return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object sync(List<CollectionEntity> rawCollections, kotlin.coroutines.Continuation<? super Unit> continuation) {
        RawCollectionUpsertTransaction upsertTransaction = new RawCollectionUpsertTransaction(this, rawCollections);
        return RoomDatabaseKt.withTransaction(this.database, upsertTransaction, continuation);
    }
}
