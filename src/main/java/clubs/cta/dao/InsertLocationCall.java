/*
 * Callable that inserts one ClubCtaLocation through the DAO's location insertion adapter inside a
 * transaction and returns the new row id.
 */
package clubs.cta.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;

import clubs.cta.entity.ClubCtaLocation;

import java.util.concurrent.Callable;

public final class InsertLocationCall implements Callable {
    public final ClubsCtaDetailsDaoImpl dao;
    public final ClubCtaLocation location;

    public InsertLocationCall(ClubsCtaDetailsDaoImpl dao, ClubCtaLocation location) {
        this.dao = dao;
        this.location = location;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        ClubsCtaDetailsDaoImpl clubsCtaDetailsDaoImpl = this.dao;
        RoomDatabase roomDatabase = clubsCtaDetailsDaoImpl.getDatabase();
        roomDatabase.beginTransaction();
        try {
            // insertAndReturnId returns the row id SQLite reports for the insert. If it throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
            Long l = clubsCtaDetailsDaoImpl.getLocationInsertionAdapter().insertAndReturnId(this.location);
            roomDatabase.setTransactionSuccessful();
            return l;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
