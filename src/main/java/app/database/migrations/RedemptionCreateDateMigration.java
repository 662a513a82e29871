/*
 * Two schema steps, chosen by variant. Variant 0 adds a nullable createDate to RewardRedemption.
 * Any other value passes statements to z_2.b that drop offer_reactions, add a nullable previewVast
 * to video_ads, and recreate the view with the same SELECT over Offer.
 */
package app.database.migrations;

import com.google.firebase.messaging.z_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Add createDate to RewardRedemption, or previewVast to video_ads for the other variant
 */
public final class RedemptionCreateDateMigration extends Migration {

    /**
     * Only 0 selects the createDate branch; every other value selects the video_ads branch.
     */
    public final int variant;

    public RedemptionCreateDateMigration(final int startVersion,
        final int endVersion,
        final int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        switch (variant){
            case 0:
                database.execSQL("ALTER TABLE `RewardRedemption` ADD COLUMN `createDate` TEXT DEFAULT NULL");
                break;
            default:
                // DROP VIEW has no IF EXISTS, so this branch expects offer_reactions to exist at
                // startVersion.
                z_2.b(database, "DROP VIEW offer_reactions",
                        "ALTER TABLE `video_ads` ADD COLUMN `previewVast` TEXT DEFAULT NULL",
                        "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer"

                );
                break;
        }
    }
}
