/*
 * Room's reusable statement that deletes the static_ads rows whose mediaId equals its single
 * placeholder, so argument index 1 must be bound before executing.
 */
package ads.storage;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStaticAdByMediaIdStatement extends SharedSQLiteStatement {
    public DeleteStaticAdByMediaIdStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // app.db.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        return "DELETE FROM static_ads WHERE mediaId = ?";
    }
}
