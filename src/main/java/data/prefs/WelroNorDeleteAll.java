/*
 * Shared Room statement that deletes every row of sms_preferences; Room compiles it once and
 * reuses it across executions.
 */
package data.prefs;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class WelroNorDeleteAll extends SharedSQLiteStatement {
    public WelroNorDeleteAll(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    // Statement that clears the preferences table.
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM sms_preferences";
    }
}
