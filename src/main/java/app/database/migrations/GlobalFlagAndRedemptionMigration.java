package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Add isGlobal flag to LorriTec/SocialActivityFeed, or canceledDate and redemptionSection to RewardRedemption
 */
public final class GlobalFlagAndRedemptionMigration extends Migration {


    /**
     * 0 adds isGlobal to LorriTec and SocialActivityFeed; every other value adds two columns to
     * RewardRedemption.
     */
    public final int variant;

    public GlobalFlagAndRedemptionMigration(final int startVersion,
        final int endVersion,
        final int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        switch (variant){
            case 0:
                // SQLite reads false as 0, so existing rows are not global.
                database.execSQL("ALTER TABLE `LorriTec` ADD COLUMN `isGlobal` INTEGER NOT NULL DEFAULT false");

                database.execSQL("ALTER TABLE `SocialActivityFeed` ADD COLUMN `isGlobal` INTEGER NOT NULL DEFAULT false");
                break;
            default:
                database.execSQL("ALTER TABLE `RewardRedemption` ADD COLUMN `canceledDate` TEXT DEFAULT NULL");

                database.execSQL("ALTER TABLE `RewardRedemption` ADD COLUMN `redemptionSection` TEXT DEFAULT NULL");

                break;
        }
    }
}
