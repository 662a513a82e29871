/*
 * Room's reusable statement that deletes the video_ads_v2 rows whose mediaId equals its single
 * placeholder, so argument index 1 must be bound before executing.
 */
package ads.storage;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteVideoAdV2ByMediaIdStatement extends SharedSQLiteStatement {
    public DeleteVideoAdV2ByMediaIdStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // app.db.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        return "DELETE FROM video_ads_v2 WHERE mediaId = ?";
    }
}
