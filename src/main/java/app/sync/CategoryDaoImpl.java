/*
 * Gives Room-backed access to the category table. The constructor builds one insert adapter and
 * one delete-all statement, and the callables read them back through this object's public fields.
 * fetch empties the table and save inserts or replaces a list, each inside a write transaction run
 * by CoroutinesRoom.execute. replaceRedemptions runs ListSyncer's default sync inside
 * withTransaction, so all of its writes commit or roll back together. getAll emits the rows
 * ordered by rank and queries again whenever the category table changes.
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

import rewards.models.CategoryEntity;

public final class CategoryDaoImpl implements ListSyncer {
    public final RoomDatabase database;
    public final CategoryInsertAdapter insertAdapter;
    public final CategoryDeleteAll deleteAdapter;

    /**
     * DatabaseHelper is stored in a RoomDatabase field, so it must be a RoomDatabase subclass, and
     * both statements are bound to that same database.
     */
    public CategoryDaoImpl(@NonNull final DatabaseHelper databaseHelper) {
        database = databaseHelper;
        insertAdapter = new CategoryInsertAdapter(databaseHelper);
        deleteAdapter = new CategoryDeleteAll(databaseHelper);
    }

    @Override
    public final Object fetch(Continuation continuation) {
        // Despite its name this deletes every category row; the true flag makes Room run it in a
        // transaction.
        return androidx.room.CoroutinesRoom.execute(database, true, new CategoryDeleteCallable(this), continuation);
    }

    @Override
    public final Object replaceRedemptions(ArrayList<CategoryEntity> categories, Continuation<? super kotlin.Unit> continuation) {
        return RoomDatabaseKt.withTransaction(database, new CategorySyncLambda(this, categories), continuation);
    }

    @Override
    public final Object save(List categories, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new CategoryInsertCallable(this, categories), continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<List<CategoryEntity>> getAll() {
        // The query is acquired once with zero bind arguments and reused on every new query the
        // flow runs; finalize releases it.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM category ORDER BY rank ASC", 0);
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{"category"}, new Callable<List<CategoryEntity>>() {
            @Override
            @NonNull
            public final List<CategoryEntity> call() {
                Cursor query = androidx.room.util.DBUtil.query(database, acquire, false);
                try {
                    int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rank");
                    final ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new CategoryEntity(query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2)));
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
