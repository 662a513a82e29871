package app.invite2;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import app.db.room.SharedSQLiteStatement;

/**
 * Provides through b() the SQL, with no parameters, that deletes all rows of referral_data, for a
 * shared statement tied to the given database.
 */
public final class DeleteReferralDataStatement extends SharedSQLiteStatement {

    public DeleteReferralDataStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String b() {
        return "DELETE FROM referral_data";
    }
}
