/*
 * Moves a Room database one schema step by adding the BoostEntity table. It passes three
 * statements to z_2.b in this order: drop the offer_reactions view, create BoostEntity keyed by
 * boostId, then recreate the view with the same SELECT over Offer.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import com.google.firebase.messaging.z_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Add BoostEntity table and recreate the offer_reactions view
 */
public final class BoostEntityTableMigration extends Migration {

    public BoostEntityTableMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // DROP VIEW has no IF EXISTS, so this statement list expects offer_reactions to be present
        // at startVersion. In BoostEntity, only categoryCode, popularityRank and favoriteRank are
        // nullable.
        z_2.b(database, "DROP VIEW offer_reactions",
            "CREATE TABLE IF NOT EXISTS `BoostEntity` (`boostId` TEXT NOT NULL, `brandId` TEXT NOT NULL, `name` TEXT NOT NULL, "
            + "`logoUrl` TEXT NOT NULL, `rate` TEXT NOT NULL, `tier` TEXT NOT NULL, `categoryCode` TEXT, "
            + "`popularityRank` INTEGER, `favoriteRank` INTEGER, PRIMARY KEY(`boostId`))",
                "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer"
        );
    }
}
