/*
 * Room's reusable statement that deletes every row of video_ads_v2, with no argument to bind
 * before it is executed.
 */
package ads.storage;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllVideoAdsV2Statement extends SharedSQLiteStatement {
    public DeleteAllVideoAdsV2Statement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // app.db.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        return "DELETE FROM video_ads_v2";
    }
}
