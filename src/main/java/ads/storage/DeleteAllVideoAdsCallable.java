/*
 * Empties video_ads as one coroutine-run unit of work, using the DAO's shared delete-all statement
 * and its database.
 */
package ads.storage;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllVideoAdsCallable implements Callable<Unit> {
    public final VideoAdDaoImpl dao;

    public DeleteAllVideoAdsCallable(VideoAdDaoImpl videoAdDaoImpl) {
        this.dao = videoAdDaoImpl;
    }

    @Override
    @NonNull
    public final Unit call() throws Exception {
        VideoAdDaoImpl videoAdDao = this.dao;
        DeleteAllVideoAdsStatement statement = videoAdDao.deleteAllAdapter;
        RoomDatabase database = videoAdDao.db;
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it goes back to the DAO even when the delete or the commit throws.
        SupportSQLiteStatement acquiredStatement = statement.acquire();
        try {
            database.beginTransaction();
            try {
                acquiredStatement.executeUpdateDelete();
                // If executeUpdateDelete throws, this mark is skipped and endTransaction rolls the
                // delete back.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(acquiredStatement);
        }
    }
}
