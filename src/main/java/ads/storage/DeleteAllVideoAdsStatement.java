/*
 * Holds Room's reusable statement that deletes all rows of video_ads; the delete-all callable
 * acquires this statement.
 */
package ads.storage;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllVideoAdsStatement extends SharedSQLiteStatement {

    public DeleteAllVideoAdsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM video_ads";
    }

}
