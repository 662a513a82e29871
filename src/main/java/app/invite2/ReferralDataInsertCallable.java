package app.invite2;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.db.room.RoomDatabase;

import referral.local2.LocalInviteFriendsPageData;

/**
 * Writes one LocalInviteFriendsPageData through InvitePageDaoImpl's
 * insertionAdapterOfReferralData.f and returns Unit, with the write placed between the database's
 * c() and k() calls.
 */
public final class ReferralDataInsertCallable implements Callable {
    public final InvitePageDaoImpl repository;
    public final LocalInviteFriendsPageData data;

    public ReferralDataInsertCallable(InvitePageDaoImpl dao, LocalInviteFriendsPageData data) {
        this.repository = dao;
        this.data = data;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        RoomDatabase database = repository.database;
        RoomDatabase db = database;
        db.c();
        try {
            repository.insertionAdapterOfReferralData.f(data);
            // p() is reached only if f() returns; k() runs in the finally either way, and any
            // insert failure propagates.
            db.p();
            return Unit.a;
        } finally {
            db.k();
        }
    }
}
