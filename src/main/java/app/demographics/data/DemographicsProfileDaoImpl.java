/*
 * Room data access for the DemographicsProfileEntity table. Each method builds a query or
 * statement and hands a callable to CoroutinesRoom. observeProfile yields a Flow that reruns
 * QueryProfileCallable whenever that table changes. insertProfile writes through
 * InsertProfileCallable and the shared insertion adapter, while the count and delete methods run
 * inline lambdas. Writes run in transactions; reads do not.
 */
package app.demographics.data;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.data.DatabaseHelper;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import profiles.DemographicsProfileEntity;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

/**
 * Implementation of <code>DemographicsProfileDao</code> for Room database access of a DemographicsProfileEntity table.
 */
public final class DemographicsProfileDaoImpl implements DemographicsProfileDao {
    public final RoomDatabase database;
    public final DemographicsProfileInsertionAdapter insertionAdapter;

    public DemographicsProfileDaoImpl(@NonNull DatabaseHelper database) {
        super();
        this.insertionAdapter = new DemographicsProfileInsertionAdapter(database);
        this.database = database;

    }

    @Override
    public final Flow<DemographicsProfileEntity> observeProfile(int promptTypeOrdinal, String userId) {
        final var mQuery = RoomSQLiteQuery.acquire(
                "SELECT * FROM DemographicsProfileEntity WHERE userId = ? AND promptTypeOrdinal = ?", 2);
        // Placeholders are 1-based in SQL order: userId fills the first and the ordinal fills the
        // second.
        mQuery.bindString(1, userId);
        mQuery.bindLong(2, promptTypeOrdinal);

        final var mDatabase = this.database;

        // Only changes to this table make the flow re-query.
        String[] tables = {"DemographicsProfileEntity"};
        var callable = new QueryProfileCallable(this, mQuery);

        // false runs the callable outside a transaction.
        return CoroutinesRoom.createFlow(mDatabase, false, tables, callable);
    }



    @Override
    public final Object insertProfile(
            final DemographicsProfileEntity profile,
            final Continuation<? super Unit> continuation) {

        var callable = new InsertProfileCallable(this, profile);

        return CoroutinesRoom.execute(this.database, true, callable, continuation);

    }

    @Override
    public final Object countCompletedProfiles(final Continuation<? super Integer> continuation) {
        final var mQuery = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM DemographicsProfileEntity WHERE isPromptCompleted = ?", 1);
        // Matches rows whose flag is stored as 1, which the insertion adapter writes for true.
        mQuery.bindLong(1, 1);
        Callable<Integer> callable = () -> {
            final Cursor cursor = DBUtil.query(database, mQuery, false);
            try {
                // Falls back to 0 if the cursor has no first row.
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
                // The query goes back to Room's pool after this single run, so each call acquires
                // and binds a fresh one.
                mQuery.release();
            }
        };
        return CoroutinesRoom.execute(this.database, false, callable, continuation);
    }

    @Override
    public final Object deleteAllProfiles(final Continuation<? super Unit> continuation) {
        Callable<Unit> callable = () -> {
            final SupportSQLiteStatement statement = database.compileStatement("DELETE FROM DemographicsProfileEntity");
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                // Ends the transaction even if the delete throws; without setTransactionSuccessful
                // the delete rolls back.
                database.endTransaction();
            }
            return Unit.INSTANCE;
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }
}
