/*
 * Adds a NOT NULL userAlerted INTEGER flag to RewardRedemption as one Room migration step.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Add the new column `userAlerted` to the `RewardRedemption` table
 */
public final class RewardRedemptionUserAlertedMigration extends Migration {
    public RewardRedemptionUserAlertedMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // ADD COLUMN with NOT NULL needs a default, so every existing redemption gets true, which
        // SQLite stores as 1.
        database.execSQL("ALTER TABLE `RewardRedemption` ADD COLUMN " +
                "`userAlerted` INTEGER NOT NULL DEFAULT true");
    }
}
