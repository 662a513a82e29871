/*
 * When called, deletes one Celebration through the owning DAO's deletion adapter inside a
 * transaction and returns Unit.INSTANCE.
 */
package app.celebrations.dao;

import androidx.annotation.NonNull;

import com.eldatra.celebrations.data.api.models.Celebration;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CelebrationUpsertCallable implements Callable {
    public final Celebration $value;
    public final CelebrationDaoImpl2 this$0;

    public CelebrationUpsertCallable(CelebrationDaoImpl2 celebrationDaoImpl2, Celebration celebration) {
        this.this$0 = celebrationDaoImpl2;
        this.$value = celebration;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        RoomDatabase database = this.this$0.__db;
        database.beginTransaction();
        try {
            // If handle throws, the transaction ends without being marked successful, so the
            // delete is rolled back and the exception reaches the caller.
            this.this$0.__deletionAdapterOfCelebration.handle(this.$value);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
