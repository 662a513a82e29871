/*
 * Callable that inserts one ClubCtaDetailsRef through the DAO's ref insertion adapter inside a
 * transaction and returns the id SQLite reports for it.
 */
package clubs.cta.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;

import clubs.cta.entity.ClubCtaDetailsRef;

import java.util.concurrent.Callable;

public final class LocationDetailsCrossRefInsertCall implements Callable {
    public final ClubsCtaDetailsDaoImpl dao;
    public final ClubCtaDetailsRef crossRef;

    public LocationDetailsCrossRefInsertCall(ClubsCtaDetailsDaoImpl dao, ClubCtaDetailsRef crossRef) {
        this.dao = dao;
        this.crossRef = crossRef;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        ClubsCtaDetailsDaoImpl clubsCtaDetailsDaoImpl = this.dao;
        RoomDatabase roomDatabase = clubsCtaDetailsDaoImpl.getDatabase();
        roomDatabase.beginTransaction();
        try {
            // The transaction is marked successful only after the insert returns. If the insert
            // throws, the finally ends the transaction without committing and the exception
            // reaches the caller.
            Long l = clubsCtaDetailsDaoImpl.getRefInsertionAdapter().insertAndReturnId(this.crossRef);
            roomDatabase.setTransactionSuccessful();
            return l;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
