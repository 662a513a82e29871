/*
 * Adds a nullable endDate TEXT column to TorraRixItem. The statements passed to z_2.b drop the
 * offer_reactions view first and recreate it last with the same SELECT over Offer.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import com.google.firebase.messaging.z_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Add endDate column to TorraRixItem table and recreate the offer_reactions view
 */
public final class TorraRixEndDateMigration extends Migration {

    public TorraRixEndDateMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // DROP VIEW has no IF EXISTS, so offer_reactions must exist at startVersion.
        z_2.b(database, "DROP VIEW offer_reactions",
                "ALTER TABLE `TorraRixItem` ADD COLUMN `endDate` TEXT DEFAULT NULL",
                        "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer"
                );
    }
}
