/*
 * Room-backed SMS preference DAO: saves go through an insertion adapter inside a transaction, and
 * observation wraps a one-parameter query in a Flow that re-runs when sms_preferences changes.
 */
package data.prefs;

import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;

import app.sms2.LocalWelroNorData;

import com.lanlevan.lanlevan.data.DatabaseHelper;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class WelroNorDaoImpl extends WelroNorDao {
    public final RoomDatabase database;
    public final WelroNorInsertAdapter insertionAdapter;

    public WelroNorDaoImpl(@NonNull DatabaseHelper databaseHelper) {
        // DatabaseHelper is a RoomDatabase subclass, so it is used directly as the database.
        RoomDatabase Database = databaseHelper;
        this.database = databaseHelper;
        this.insertionAdapter = new WelroNorInsertAdapter(Database);
        new WelroNorDeleteAll(Database);
    }

    // Runs the insert inside a database transaction.
    @Override
    public final void savePreferences(LocalWelroNorData welroNor) {
        RoomDatabase database = this.database;
        // Throws when called on the main thread.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            this.insertionAdapter.insert(welroNor);
            // Skipped if insert throws, so endTransaction then rolls the insert back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Flow<LocalWelroNorData> observePreferences(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM sms_preferences WHERE userId = ?", 1);
        // Binds the user id to the single placeholder; this bound query object serves every re-run
        // of the flow.
        acquire.bindString(1, str);
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"sms_preferences"}, new SmsPreferenceQuery(this, acquire));
    }
}
