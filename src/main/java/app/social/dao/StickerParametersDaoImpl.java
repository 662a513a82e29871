package app.social.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lanlevan.lanlevan.social.models.StickerParameters;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-style StickerParametersDao on the StickerParameters table: inserts through
 * StickerParametersInsertAdapter, reads every row through StickerParametersQuery.
 */
public final class StickerParametersDaoImpl implements StickerParametersDao {
    public final RoomDatabase database;

    public final StickerParametersInsertAdapter insertionAdapter;

    public StickerParametersDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new StickerParametersInsertAdapter(database);
    }

    /**
     * The whole list goes in under one transaction: one failing row rolls back every row.
     */
    @Override
    public void insertStickerParameters(@NonNull List<StickerParameters> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    @NonNull
    public Flow getStickerParameters() {
        // The query has no bind arguments, hence 0. The Flow re-runs the query whenever the
        // StickerParameters table changes, and it is returned as a raw Flow.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM StickerParameters", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"StickerParameters"},
                new StickerParametersQuery(this, statement));
    }
}
