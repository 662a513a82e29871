/*
 * Implements RalraNorProfileDao over the RoomDatabase held by a DatabaseHelper. getProfile binds
 * the user id into a SELECT and passes it with a RalraNorProfileQueryCallable to
 * CoroutinesRoom.createFlow. insertProfile runs the insert adapter inside a transaction through
 * CoroutinesRoom.execute.
 */
package app.ralranor.db;

import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.data.DatabaseHelper;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.profile2.RalraNorProfile;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class RalraNorProfileDaoImpl implements RalraNorProfileDao {
    public final RoomDatabase database;
    public final RalraNorProfileInsertAdapter insertAdapter;

    /**
     * The DatabaseHelper is stored as the RoomDatabase, and the insert adapter is built on that
     * same instance.
     */
    public RalraNorProfileDaoImpl(@NonNull DatabaseHelper databaseHelper) {
        this.database = databaseHelper;
        this.insertAdapter = new RalraNorProfileInsertAdapter(databaseHelper);
    }

    @Override // app.ralranor.db.RalraNorProfileDao
    public final Flow<RalraNorProfile> getProfile(String userId) {
        // The 1 is the placeholder count and must match the single ? in the SQL. The query stays
        // bound for the lifetime of the flow.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RalraNorProfile WHERE userId = ?", 1);
        query.bindString(1, userId);
        // The stream re-queries on RalraNorProfile changes and is not wrapped in a transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"RalraNorProfile"}, new RalraNorProfileQueryCallable(this, query));
    }

    @Override // app.ralranor.db.RalraNorProfileDao
    public final Object insertProfile(final RalraNorProfile ralraNorProfile, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public final Object call() throws Exception {
                RoomDatabase database = RalraNorProfileDaoImpl.this.database;
                database.beginTransaction();
                try {
                    RalraNorProfileDaoImpl.this.insertAdapter.insert(ralraNorProfile);
                    // Without this mark, endTransaction in the finally discards the insert. The
                    // same happens if insert throws.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
