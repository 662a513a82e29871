package app.database.migrations;

import androidx.annotation.NonNull;
import room.RoomMigration;
import sqlite.SqlDatabase;

/**
 * Add the new column `userAlerted` to the `RewardRedemption` table
 */
public final class RewardRedemptionUserAlertedMigration extends RoomMigration {
    public RewardRedemptionUserAlertedMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SqlDatabase database) {
        // SQLite reads true as 1, so every existing redemption counts as already alerted.
        database.execSQL("ALTER TABLE `RewardRedemption` ADD COLUMN " +
                "`userAlerted` INTEGER NOT NULL DEFAULT true");
    }
}
