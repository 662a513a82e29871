package app.invite2;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import app.db.room.RoomDatabase;

/**
 * Writes a list of referred users by passing it whole to the DAO's
 * updateAdapterOfLocalReferredUserData.e between c() and k(), returning Unit.
 */
public final class InsertReferredUsersCallable implements Callable {
    public final ReferralRoomDao dao;
    public final List data;

    public InsertReferredUsersCallable(ReferralRoomDao dao, ArrayList data) {
        this.dao = dao;
        // The list is kept by reference, so changes the caller makes before call() runs are part
        // of what gets written.
        this.data = data;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        RoomDatabase database = dao.database;
        RoomDatabase rooms = database;
        rooms.c();
        try {
            dao.updateAdapterOfLocalReferredUserData.e(data);
            rooms.p();
            return Unit.a;
        } finally {
            rooms.k();
        }
    }
}
