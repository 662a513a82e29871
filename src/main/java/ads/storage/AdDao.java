/*
 * Stores and clears video ad rows through Room as suspend calls. Both insert and deleteAll pass a
 * Callable to CoroutinesRoom.execute and hand it the caller's continuation. Each Callable wraps
 * its single write in an explicit transaction. The insert adapter and the clear statement that the
 * constructor builds share the one database.
 */
package ads.storage;

import androidx.annotation.NonNull;

import com.eldatra.ads.data.impl.local.database.FetchAdDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

import ads.entity.VideoAdV2Entity;

public final class AdDao implements VideoAdV2Writer {
    public final androidx.room.RoomDatabase database;
    public final DeleteAllVideoAdsV2Statement clearStatement;
    public final VideoAdV2InsertAdapter insertAdapter;

    public AdDao(@NonNull FetchAdDatabase database) {
        this.database = database;
        this.insertAdapter = new VideoAdV2InsertAdapter(this, database);
        this.clearStatement = new DeleteAllVideoAdsV2Statement(database);
        // The instance is not kept.
        new DeleteVideoAdV2ByMediaIdStatement(database);
    }

    @Override
    public Object insert(final VideoAdV2Entity videoAdV2Entity, kotlin.coroutines.Continuation<? super Unit> continuation) {
        final AdDao adDao = this;
        // The true argument makes Room run the block on its transaction executor, and the Object
        // returned is the Kotlin suspend result.
        return androidx.room.CoroutinesRoom.execute(adDao.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                adDao.database.beginTransaction();
                try {
                    // setTransactionSuccessful is reached only if the insert returns; an exception
                    // skips it, so endTransaction in the finally block rolls the insert back.
                    adDao.insertAdapter.insert(videoAdV2Entity);
                    adDao.database.setTransactionSuccessful();

                    return Unit.INSTANCE;
                } finally {
                    adDao.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(kotlin.coroutines.Continuation<? super Unit> continuation) {
        final AdDao adDao = this;
        return androidx.room.CoroutinesRoom.execute(adDao.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                androidx.room.RoomDatabase db = adDao.database;
                androidx.room.SharedSQLiteStatement sharedStatement = adDao.clearStatement;
                // The shared statement is acquired before the transaction begins and released in
                // the outer finally, so it goes back for reuse even when the delete or the commit
                // throws.
                androidx.sqlite.db.SupportSQLiteStatement statement = sharedStatement.acquire();
                try {
                    db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
            }
        }, continuation);
    }
}
