/*
 * Implements TorraRixItemDao. The constructor builds one insertion adapter and one shared delete
 * statement, exposed as public fields for the package's callables. insertAll and deleteAll hand a
 * callable to CoroutinesRoom.execute, and each callable opens its own transaction. sync wraps the
 * interface's default sync in CarouselReplaceFunction and runs it inside withTransaction, so
 * whatever that default does commits or rolls back as a unit.
 */
package app.brand.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;

import com.eldatra.torrarix.core.models.entities.TorraRixItemEntity;
import com.lanlevan.lanlevan.data.DatabaseHelper;

import java.util.List;

import kotlin.Unit;

/**
 * Room-style data access for TorraRixItem; observeAll re-emits whenever that table changes.
 */
public final class TorraRixDaoImpl implements TorraRixItemDao {
    public TorraRixDaoImpl(@NonNull DatabaseHelper __db) {
        this.database = __db;
        this.insertAdapter = new TorraRixItemInsertAdapter(__db);
        this.deleteAllStatement = new DeleteCarouselItemsStatement(__db);
    }

    @Override
    public Flow<List<TorraRixItemEntity>> observeAll() {
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM TorraRixItem", 0);
        // false means the read runs without a transaction; CarouselItemsQuery owns the acquired
        // query and releases it when it is finalized.
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[] {
            "TorraRixItem"}, new CarouselItemsQuery(this, _statement));
    }

    @Override
    public Object insertAll(final List<TorraRixItemEntity> items, kotlin.coroutines.Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new CarouselInsertCallable2(this, items), $completion);
    }

    @Override
    public Object deleteAll(kotlin.coroutines.Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new DeleteCarouselItemsCallable(this), $completion);
    }

    @Override
    public Object sync(final List<TorraRixItemEntity> items, kotlin.coroutines.Continuation<? super Unit> $completion) {
        return androidx.room.RoomDatabaseKt.withTransaction(database, new CarouselReplaceFunction(this, items), $completion);
    }

    public final androidx.room.RoomDatabase database;

    public final TorraRixItemInsertAdapter insertAdapter;

    public final DeleteCarouselItemsStatement deleteAllStatement;
}
