/*
 * Implements the video ad DAO on Room by pairing each method with a callable that does the work.
 * Writes run through CoroutinesRoom.execute as transactions, the one-shot read runs through
 * execute with a cancellation signal, and the observed read goes through createFlow. The callables
 * reach back into the public db, insertionAdapter and deleteAllAdapter fields.
 */
package ads.storage;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.eldatra.ads.data.impl.local.entities.VideoAdEntity;

public final class VideoAdDaoImpl implements VideoAdDao {
    public final DeleteAllVideoAdsStatement deleteAllAdapter;
    public final RoomDatabase db;
    /**
     * Created once per DAO and reused by every insert call through VideoAdInsertCallable.
     */
    public final VideoAdInsertAdapter insertionAdapter;
    public VideoAdDaoImpl(@NonNull RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new VideoAdInsertAdapter(database);
        this.deleteAllAdapter = new DeleteAllVideoAdsStatement(database);
    }

    @Override
    public final Flow<VideoAdEntity> observeVideoAdById(String id) {
        // The SQL has one placeholder, so the query is acquired with one argument slot and bound
        // at index 1. The flow callable keeps it and releases it later.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM video_ads WHERE id = ?", 1);
        roomSQLiteQuery.bindString(1, id);
        // Only changes to video_ads make the flow query again.
        String[] tableNames = {"video_ads"};
        VideoAdByIdFlowQuery videoAdByIdFlowQuery = new VideoAdByIdFlowQuery(this, roomSQLiteQuery);
        // Passing true marks each re-run of the callable as transactional for Room.
        return CoroutinesRoom.createFlow(this.db, true, tableNames, videoAdByIdFlowQuery);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> deleteAllContinuation) {
        return CoroutinesRoom.execute(this.db, true, new DeleteAllVideoAdsCallable(this), deleteAllContinuation);
    }

    @Override
    public final Object insert(VideoAdEntity videoAdEntity, Continuation<? super Unit> continuationImpl) {
        return CoroutinesRoom.execute(this.db, true, new VideoAdInsertCallable(this, videoAdEntity), continuationImpl);
    }

    @Override
    public final Object getVideoAdByIdOnce(String id, Continuation<? super VideoAdEntity> signalContinuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM video_ads WHERE id = ?", 1);
        roomSQLiteQuery.bindString(1, id);
        // Passing false means no transaction wrapper, and the new CancellationSignal per call lets
        // Room cancel the running query if the coroutine is cancelled. VideoAdByIdQuery releases
        // the query.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new VideoAdByIdQuery(this, roomSQLiteQuery), signalContinuation);
    }
}
