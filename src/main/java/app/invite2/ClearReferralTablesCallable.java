/*
 * Runs the single statement held by InvitePageDaoImpl's updateAdapter between the database's c()
 * and k() calls and returns Unit once it completes.
 */
package app.invite2;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.db.room.RoomDatabase;
import app.db.room.SharedSQLiteStatement;

import va.SupportSQLiteStatement;

public final class ClearReferralTablesCallable implements Callable {
    public final InvitePageDaoImpl repository;

    public ClearReferralTablesCallable(InvitePageDaoImpl dao) {
        super();
        repository = dao;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        SharedSQLiteStatement deleteAdapter = repository.updateAdapter;
        SharedSQLiteStatement updateAdapter = deleteAdapter;
        RoomDatabase database = repository.database;
        RoomDatabase database2 = database;
        SupportSQLiteStatement statement = updateAdapter.a();
        SupportSQLiteStatement acquire = statement;
        // result is assigned only after p(), so if F() throws no value is returned: k() and the
        // statement's c() release still run and the exception reaches the caller.
        Unit result;
        try {
            RoomDatabase db = database2;
            db.c();
            try {
                acquire.F();
                db.p();
                result = Unit.a;
            } finally {
                db.k();
            }
        } finally {
            updateAdapter.c(acquire);
        }
        return result;
    }
}
