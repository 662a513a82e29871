/*
 * Inserts one VideoAdEntity through the DAO's shared insert adapter inside a transaction, for use
 * with CoroutinesRoom.execute.
 */
package ads.storage;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;

import com.eldatra.ads.data.impl.local.entities.VideoAdEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class VideoAdInsertCallable implements Callable<Unit> {
    public final VideoAdDaoImpl dao;

    public final VideoAdEntity entity;

    public VideoAdInsertCallable(VideoAdDaoImpl videoAdDaoImpl, VideoAdEntity videoAdEntity) {
        this.dao = videoAdDaoImpl;
        this.entity = videoAdEntity;
    }

    @Override
    @NonNull
    public final Unit call() throws Exception {
        VideoAdDaoImpl videoAdDao = this.dao;
        RoomDatabase database = videoAdDao.db;
        database.beginTransaction();
        try {
            // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back before the exception leaves call.
            videoAdDao.insertionAdapter.insert(this.entity);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
