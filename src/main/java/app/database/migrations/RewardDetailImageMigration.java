package app.database.migrations;

import androidx.annotation.NonNull;
import room.RoomMigration;
import sqlite.SqlDatabase;

/**
 * Add the new column `rewardDetailImageUrl` to the `RewardRedemption` table
 */
public final class RewardDetailImageMigration extends RoomMigration {
    public RewardDetailImageMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SqlDatabase database) {
        // Nullable with a NULL default, so existing RewardRedemption rows stay valid without a
        // backfill.
        database.execSQL("ALTER TABLE `RewardRedemption` ADD COLUMN " +
                "`rewardDetailImageUrl` TEXT DEFAULT NULL");
    }
}
