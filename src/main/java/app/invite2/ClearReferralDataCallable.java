/*
 * Runs the statement from the DAO's clearAdapter once and returns Unit, bracketing the run with
 * the database's c() and k() calls.
 */
package app.invite2;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.db.room.RoomDatabase;
import app.db.room.SharedSQLiteStatement;

import va.SupportSQLiteStatement;

public final class ClearReferralDataCallable implements Callable {
    public final ReferralRoomDao dao;

    public ClearReferralDataCallable(ReferralRoomDao dao) {
        super();
        this.dao = dao;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        SharedSQLiteStatement deleteAdapter = dao.clearAdapter;
        SharedSQLiteStatement update = deleteAdapter;
        RoomDatabase database = dao.database;
        RoomDatabase database2 = database;
        SupportSQLiteStatement statement = update.a();
        SupportSQLiteStatement acquire = statement;
        // The outer finally hands the statement back through c() even when c(), F() or p() throws;
        // the inner finally runs k() whenever c() succeeded, and p() is skipped if F() throws.
        try {
            RoomDatabase db = database2;
            db.c();
            try {
                acquire.F();
                db.p();
                return Unit.a;
            } finally {
                db.k();
            }
        } finally {
            update.c(acquire);
        }
    }
}
