/*
 * Supplies Room's reusable, parameterless statement that removes every row from static_ads.
 * Callers acquire it, execute it and then release it.
 */
package ads.storage;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStaticAdsStatement extends SharedSQLiteStatement {
    public DeleteAllStaticAdsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // app.db.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        return "DELETE FROM static_ads";
    }
}
