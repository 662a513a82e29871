/*
 * Chooses one of two column additions by variant. Variant 0 adds a nullable pointsPerDollar
 * INTEGER to Offer, and any other value adds a nullable rewardId TEXT to RewardRedemption.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 *Add pointsPerDollar column to Offer table, or rewardId to RewardRedemption for the other variant
 */
public final class OfferPointsPerDollarMigration extends Migration {

    /**
     * Fixed at construction. migrate checks only for 0, so for example 2 behaves like 1.
     */
    public final int variant;

    public OfferPointsPerDollarMigration(final int startVersion,
        final int endVersion,
        final int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        switch (variant){
            case 0:
                database.execSQL("ALTER TABLE `Offer` ADD COLUMN `pointsPerDollar` INTEGER DEFAULT NULL");
                break;
            default:
                // This is the last branch of the switch, so it needs no break.
                database.execSQL("ALTER TABLE `RewardRedemption` ADD COLUMN `rewardId` TEXT DEFAULT NULL");
        }

    }
}
