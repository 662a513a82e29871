/*
 * Callable that inserts a whole list through the DAO's details insertion adapter in a single
 * transaction and returns the generated ids as a Long array.
 */
package clubs.cta.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertLocationsCall implements Callable<Long[]> {
    public final ClubsCtaDetailsDaoImpl dao;
    public final List items;

    public InsertLocationsCall(ClubsCtaDetailsDaoImpl dao, ArrayList items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    @NonNull
    public final Long[] call() throws Exception {
        ClubsCtaDetailsDaoImpl clubsCtaDetailsDaoImpl = this.dao;
        RoomDatabase roomDatabase = clubsCtaDetailsDaoImpl.getDatabase();
        roomDatabase.beginTransaction();
        try {
            // Ids come back boxed and in list order, so ids[i] belongs to items[i]. An empty list
            // yields an empty array, and any failing row rolls back all of them.
            Long[] ids = clubsCtaDetailsDaoImpl.getDetailsInsertionAdapter().insertAndReturnIdsArrayBox((ArrayList) this.items);
            roomDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
