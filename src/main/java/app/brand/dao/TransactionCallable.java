/*
 * Runs the owner's shared clearAllStatement inside a database transaction and returns Unit. The
 * statement is acquired before the transaction begins and released after it ends, whether the
 * update succeeds or throws.
 */
package app.brand.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TransactionCallable implements Callable {
    public final RawPartnerBrandDaoImpl owner;

    public TransactionCallable(RawPartnerBrandDaoImpl owner) {
        this.owner = owner;
    }

    @NonNull
    @Override
    public Object call() throws Exception {
        SharedSQLiteStatement clearAllStatement$p = owner.clearAllStatement;
        RoomDatabase db$p = owner.db;
        SupportSQLiteStatement stmt = clearAllStatement$p.acquire();
        try {
            db$p.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                // Marked successful only after the update returns, so an exception leaves the
                // transaction unmarked and endTransaction rolls it back.
                db$p.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                db$p.endTransaction();
            }
        } finally {
            // The release sits in the outer finally, so the shared statement goes back to the DAO
            // even if beginTransaction fails.
            clearAllStatement$p.release(stmt);
        }
    }
}
