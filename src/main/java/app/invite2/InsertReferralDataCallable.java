package app.invite2;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import app.db.room.RoomDatabase;

import referral.local2.LocalReferralData;

/**
 * Inserts one LocalReferralData through the DAO's insertion adapter and returns the Long that
 * h(data) yields, with the write placed between the database's c() and k() calls.
 */
public final class InsertReferralDataCallable implements Callable {
    public final ReferralRoomDao dao;
    public final LocalReferralData data;

    public InsertReferralDataCallable(ReferralRoomDao referralRoomDao, LocalReferralData data) {
        dao = referralRoomDao;
        this.data = data;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        RoomDatabase database = dao.database;
        RoomDatabase rooms = database;
        rooms.c();
        Long id;
        try {
            id = dao.insertionAdapterOfLocalReferralData.h(data);
            // p() runs only if h() returned; k() runs in every case, so a failed insert reaches
            // the caller as the thrown exception and no id is returned.
            rooms.p();
        } finally {
            rooms.k();
        }
        return id;
    }
}
