/*
 * Holds two unrelated schema steps, chosen by the variant given at construction. Variant 0 adds
 * popOverId to DailyReward, and any other value creates the Celebration table.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Add popOverId to DailyReward table, or create the Celebration table for the other variant
 */
public final class DailyRewardPopOverMigration extends Migration {

    /**
     * migrate tests only for 0, so 1, -1 or any other value falls through to the Celebration
     * branch.
     */
    public final int variant;

    public DailyRewardPopOverMigration(final int startVersion,
        final int endVersion,
        final int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        switch (variant){
            case 0:
                // ADD COLUMN with NOT NULL needs a default, so every existing DailyReward row gets
                // the empty string.
                database.execSQL(
                                "ALTER TABLE `DailyReward` ADD COLUMN `popOverId` TEXT NOT "
                                + "NULL DEFAULT ''");
                break;
            default:
                // Only id is required. lastModified is a nullable INTEGER, and every media and
                // haptic column is nullable TEXT.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Celebration` (`id` TEXT NOT NULL, "
                        + "`lastModified` INTEGER, " + "`lottieUrl` TEXT, "
                        + "`soundUrl` TEXT, " + "`androidHapticUrl` TEXT, "
                        + "`haptic` TEXT, " + "PRIMARY KEY(`id`))");
                break;
        }
    }
}
