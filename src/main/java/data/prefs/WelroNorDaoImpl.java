package data.prefs;

import a71.s1_2;

import androidx.annotation.NonNull;

import app.sms2.WelroNor;

import com.lanlevan.lanlevan.data.DatabaseHelper;

import app.db.room.g_2;
import app.db.room.u_2;
import app.db.room.y_2;

public final class WelroNorDaoImpl extends WelroNorDao {
    public final u_2 database;
    public final WelroNorInsertAdapter insertionAdapter;

    public WelroNorDaoImpl(@NonNull DatabaseHelper databaseHelper) {
        u_2 Database = databaseHelper;
        this.database = databaseHelper;
        this.insertionAdapter = new WelroNorInsertAdapter(Database);
        new WelroNorDeleteAll(Database);
    }

    // Runs the insert inside a database transaction.
    @Override
    public final void savePreferences(WelroNor welroNor) {
        u_2 database = this.database;
        database.b();
        database.c();
        try {
            this.insertionAdapter.f(welroNor);
            // Reached only when the insert returns normally; k in finally runs either way,
            // including after an exception.
            database.p();
        } finally {
            database.k();
        }
    }

    @Override
    public final s1_2 observePreferences(String str) {
        y_2 acquire = y_2.c(1, "SELECT * FROM sms_preferences WHERE userId = ?");
        // The userId fills the single placeholder at index 1.
        acquire.I0(1, str);
        // The query object keeps the bound statement and runs it when called.
        return g_2.a(this.database, false, new String[]{"sms_preferences"}, new SmsPreferenceQuery(this, acquire));
    }
}
