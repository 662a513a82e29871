/*
 * Executes the ReferralRoomDao deleteAdapter statement once, between the database's c() and k()
 * calls, and returns Unit.
 */
package app.invite2;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.db.room.RoomDatabase;
import app.db.room.SharedSQLiteStatement;

import va.SupportSQLiteStatement;

public final class DeleteInviteFriendsPageCallable implements Callable {
    public final ReferralRoomDao dao;

    public DeleteInviteFriendsPageCallable(ReferralRoomDao dao) {
        super();
        this.dao = dao;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        SharedSQLiteStatement deleteAdapter = dao.deleteAdapter;
        SharedSQLiteStatement update = deleteAdapter;
        RoomDatabase database = dao.database;
        RoomDatabase database2 = database;
        // The statement from a() is the one F() executes; it goes back to the same adapter's c()
        // in the outer finally whether or not the work succeeds.
        SupportSQLiteStatement statement = update.a();
        SupportSQLiteStatement acquire = statement;
        Unit result;
        try {
            RoomDatabase db = database2;
            db.c();
            try {
                acquire.F();
                // Unit is stored only after F() and p() both return without throwing.
                db.p();
                result = Unit.a;
            } finally {
                db.k();
            }
        } finally {
            update.c(acquire);
        }
        return result;
    }
}
