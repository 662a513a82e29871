package app.database.migrations;

import room.RoomMigration;
import sqlite.SqlDatabase;

/**
 *Add pointsPerDollar column to Offer table, or rewardId to RewardRedemption for the other variant
 */
public final class OfferPointsPerDollarMigration extends RoomMigration {

    /**
     * 0 adds pointsPerDollar to Offer; every other value adds rewardId to RewardRedemption.
     */
    public final int variant;

    public OfferPointsPerDollarMigration(final int startVersion,
        final int endVersion,
        final int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(final SqlDatabase database) {
        switch (variant){
            case 0:
                database.execSQL("ALTER TABLE `Offer` ADD COLUMN `pointsPerDollar` INTEGER DEFAULT NULL");
                break;
            default:
                // This is the last branch, so no break is needed to end it.
                database.execSQL("ALTER TABLE `RewardRedemption` ADD COLUMN `rewardId` TEXT DEFAULT NULL");
        }

    }
}
