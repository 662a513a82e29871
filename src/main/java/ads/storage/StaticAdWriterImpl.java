/*
 * Implements the static ad writes by wrapping each operation in a Callable that is run through
 * CoroutinesRoom.execute with the transaction flag set. The constructor builds the insert adapter
 * and the delete-all statement from the same database. Both write methods reach them through the
 * shared fields.
 */
package ads.storage;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldatra.ads.data.impl.local.database.FetchAdDatabase;

import java.util.concurrent.Callable;

import ads.entity.StaticAdEntity;

import kotlin.Unit;

public final class StaticAdWriterImpl implements StaticAdWriter {
    /**
     * Shared DELETE statement that deleteAll acquires once per call and releases in a finally
     * block, so the next call can reuse it.
     */
    public final DeleteAllStaticAdsStatement deleteAllAdapter;

    public final RoomDatabase db;

    public final StaticAdInsertAdapter insertionAdapter;

    public StaticAdWriterImpl(@NonNull FetchAdDatabase database) {
        this.db = database;
        this.insertionAdapter = new StaticAdInsertAdapter(database);
        this.deleteAllAdapter = new DeleteAllStaticAdsStatement(database);
        new DeleteStaticAdByMediaIdStatement(database);
    }

    @Override // ads.storage.StaticAdWriter
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // Passing true marks the callable's work as a transaction for CoroutinesRoom. The
        // suspend-style result is returned as an Object through the continuation.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public final Unit call() throws Exception {
                SharedSQLiteStatement sharedSQLiteStatement = StaticAdWriterImpl.this.deleteAllAdapter;
                RoomDatabase db = StaticAdWriterImpl.this.db;
                SupportSQLiteStatement acquired = sharedSQLiteStatement.acquire();
                try {
                    db.beginTransaction();
                    try {
                        acquired.executeUpdateDelete();
                        // Skipped when executeUpdateDelete throws, so endTransaction rolls the
                        // delete back and the exception reaches the caller after the statement is
                        // released.
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(acquired);
                }
            }
        }, continuation);
    }

    @Override // ads.storage.StaticAdWriter
    public final Object insert(final StaticAdEntity staticAdEntity, Continuation<? super Unit> continuation) {
        // Follows the same transaction pattern without a shared statement to release. If the
        // adapter's insert throws, setTransactionSuccessful is skipped and the insert is rolled
        // back.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public final Unit call() throws Exception {
                StaticAdInsertAdapter staticAdInsertAdapter = insertionAdapter;
                RoomDatabase db = StaticAdWriterImpl.this.db;
                db.beginTransaction();
                try {
                    staticAdInsertAdapter.insert(staticAdEntity);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }
}
