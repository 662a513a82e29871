/*
 * Implements RalraNorGeneratedCouponDao over a Room database. Writes go through
 * CoroutinesRoom.execute with a Callable that opens its own transaction. Reads hand a bound
 * RoomSQLiteQuery to a separate callable class. The constructor builds one insert adapter and one
 * delete adapter on the same database, and the write operations reach them through these fields.
 * Deletion and the existence check match a coupon on all five of drug name, pharmacy name, drug
 * info, zip code and user id.
 */
package app.ralranor.db;

import kotlinx.coroutines.flow.Flow;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.data.DatabaseHelper;
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class RalraNorGeneratedCouponDaoImpl implements RalraNorGeneratedCouponDao {
    /**
     * Read directly by RalraNorExistsCouponCallable and RalraNorGeneratedCouponQueryCallable, so
     * it must be assigned before any query runs.
     */
    public final RoomDatabase database;
    public final RalraNorGeneratedCouponDeleteAdapter deleteAdapter;
    public final RalraNorGeneratedCouponInsertAdapter insertAdapter;

    /**
     * true marks a transactional call. The Callable binds the five strings, runs the delete in a
     * transaction and releases the statement even if the delete throws.
     */
    @Override // app.ralranor.db.RalraNorGeneratedCouponDao
    public final Object deleteCoupon(final String drugName, final String pharmacyName, final String drugInfo, final String zipCode, final String userId, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public final Object call() throws Exception {
                SharedSQLiteStatement deleteStatement = RalraNorGeneratedCouponDaoImpl.this.deleteAdapter;
                RoomDatabase database = RalraNorGeneratedCouponDaoImpl.this.database;
                androidx.sqlite.db.SupportSQLiteStatement statement = deleteStatement.acquire();
                // The order must follow the WHERE clause: drugName, pharmacyName, drugInfo,
                // zipCode, userId. Swapping pharmacyName and drugInfo would match no row and
                // delete nothing, without any error.
                statement.bindString(1, drugName);
                statement.bindString(2, pharmacyName);
                statement.bindString(3, drugInfo);
                statement.bindString(4, zipCode);
                statement.bindString(5, userId);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Returns the compiled statement to the shared adapter so a later delete can
                    // reuse it.
                    deleteStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * The query is acquired and bound at call time but only run when CoroutinesRoom.execute
     * invokes the callable, outside a transaction (false). The callable releases the query.
     */
    @Override // app.ralranor.db.RalraNorGeneratedCouponDao
    public final Object existsCoupon(String drugName, String pharmacyName, String drugInfo, String zipCode, String userId, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // The 5 is the placeholder count and must equal the number of ? in the SQL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT 1 FROM RalraNorGeneratedCoupon WHERE drugName = ? AND pharmacyName = ? AND drugInfo = ? AND zipCode = ? AND userId = ?)", 5);
        query.bindString(1, drugName);
        query.bindString(2, pharmacyName);
        query.bindString(3, drugInfo);
        query.bindString(4, zipCode);
        query.bindString(5, userId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, cancellationSignal, new RalraNorExistsCouponCallable(this, query), continuation);
    }

    @Override // app.ralranor.db.RalraNorGeneratedCouponDao
    public final Flow getCouponsByUser(String userId) {
        // Rows come back ordered by the stored createdDate value, largest first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RalraNorGeneratedCoupon WHERE userId = ? ORDER BY createdDate DESC", 1);
        query.bindString(1, userId);
        // The stream re-queries whenever the RalraNorGeneratedCoupon table changes; true runs it in
        // a transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.database, true, new String[]{"RalraNorGeneratedCoupon"}, new RalraNorGeneratedCouponQueryCallable(this, query));
    }

    /**
     * Runs the insert adapter inside a transaction. Because its SQL is INSERT OR REPLACE,
     * inserting a coupon that conflicts with an existing key overwrites that row.
     */
    @Override // app.ralranor.db.RalraNorGeneratedCouponDao
    public final Object insertCoupon(final RalraNorGeneratedCoupon ralraNorGeneratedCoupon, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public final Object call() throws Exception {
                RoomDatabase database = RalraNorGeneratedCouponDaoImpl.this.database;
                database.beginTransaction();
                try {
                    RalraNorGeneratedCouponDaoImpl.this.insertAdapter.insert(ralraNorGeneratedCoupon);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The DatabaseHelper is stored as the RoomDatabase, and both adapters are built on that same
     * instance, so every statement here runs against one database.
     */
    public RalraNorGeneratedCouponDaoImpl(@NonNull DatabaseHelper databaseHelper) {
        this.database = databaseHelper;
        this.insertAdapter = new RalraNorGeneratedCouponInsertAdapter(databaseHelper);
        this.deleteAdapter = new RalraNorGeneratedCouponDeleteAdapter(databaseHelper);
    }
}
