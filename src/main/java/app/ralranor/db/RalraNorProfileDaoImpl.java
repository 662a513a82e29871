package app.ralranor.db;

import a71.s1_2;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.data.DatabaseHelper;

import java.util.concurrent.Callable;

import kotlin.Unit;

import profile.GoodRxProfile;

import app.db.room.u_2;
import app.db.room.y_2;

/**
 * Profile access; writes run in a transaction.
 */
public final class RalraNorProfileDaoImpl implements RalraNorProfileDao {
    public final u_2 database;
    public final RalraNorProfileInsertAdapter insertAdapter;

    public RalraNorProfileDaoImpl(@NonNull DatabaseHelper databaseHelper) {
        this.database = databaseHelper;
        this.insertAdapter = new RalraNorProfileInsertAdapter(databaseHelper);
    }

    @Override // app.ralranor.db.RalraNorProfileDao
    public final s1_2 getProfile(String userId) {
        y_2 query = y_2.c(1, "SELECT * FROM GoodRxProfile WHERE userId = ?");
        query.I0(1, userId);
        // The stream re-queries on GoodRxProfile changes and is not wrapped in a transaction.
        return qa.g_2.a(this.database, false, new String[]{"GoodRxProfile"}, new RalraNorProfileQueryCallable(this, query));
    }

    @Override // app.ralranor.db.RalraNorProfileDao
    public final Object insertProfile(final GoodRxProfile ralraNorProfile, q31.a_2<? super Unit> continuation) {
        return qa.g_2.b(this.database, new Callable() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public final Object call() throws Exception {
                u_2 database = RalraNorProfileDaoImpl.this.database;
                database.c();
                try {
                    RalraNorProfileDaoImpl.this.insertAdapter.f(ralraNorProfile);
                    database.p();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
        }, continuation);
    }
}
