package app.demographics.data;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.data.DatabaseHelper;

import continuations.ContinuationImpl;

import flow.Flow2;

import profiles.DemographicsProfileEntity;

import app.db.room.CoroutinesRoom;
import app.db.room.RoomDatabase;
import app.db.room.RoomSQLiteQuery;

/**
 * Implementation of <code>DemographicsProfileDao</code> for Room database access of a DemographicsProfileEntity table.
 */
public final class DemographicsProfileDaoImpl implements DemographicsProfileDao {
    public final RoomDatabase database;
    public final DemographicsProfileInsertionAdapter insertionAdapter;

    /**
     * The same database object backs both the insertion adapter and the queries.
     */
    public DemographicsProfileDaoImpl(@NonNull DatabaseHelper database) {
        super();
        this.insertionAdapter = new DemographicsProfileInsertionAdapter(database);
        this.database = database;

    }

    @Override
    public final Flow2 observeProfile(int promptTypeOrdinal, String userId) {
        // Acquires a query with room for two arguments, which the callable's finalizer releases.
        final var mQuery = RoomSQLiteQuery.acquire(2,
                "SELECT * FROM DemographicsProfileEntity WHERE userId = ? AND promptTypeOrdinal = ?");
        // Argument indexes start at 1 and follow the SQL order: userId first, then the ordinal.
        mQuery.bindString(1, userId);
        mQuery.bindLong(2, promptTypeOrdinal);

        final var mDatabase = this.database;

        String[] tables = {"DemographicsProfileEntity"};
        var callable = new QueryProfileCallable(this, mQuery);

        // Emits again on each change to DemographicsProfileEntity. Passing false means queries do
        // not run in a transaction.
        return CoroutinesRoom.createFlow(mDatabase, false, tables, callable);
    }



    @Override
    public final Object insertProfile(
            final DemographicsProfileEntity profile,
            final ContinuationImpl continuation) {

        var callable = new InsertProfileCallable(this, profile);

        // Runs the insert callable and resumes the continuation when it finishes.
        return CoroutinesRoom.execute(this.database, callable, continuation);

    }


}
