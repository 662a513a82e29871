/*
 * Adds a nullable rewardDetailImageUrl TEXT column to RewardRedemption as one Room migration step.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Add the new column `rewardDetailImageUrl` to the `RewardRedemption` table
 */
public final class RewardDetailImageMigration extends Migration {
    public RewardDetailImageMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // The statement is split across two literals joined by the plus, and DEFAULT NULL leaves
        // existing redemption rows unchanged.
        database.execSQL("ALTER TABLE `RewardRedemption` ADD COLUMN " +
                "`rewardDetailImageUrl` TEXT DEFAULT NULL");
    }
}
