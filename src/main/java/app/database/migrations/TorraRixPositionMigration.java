/*
 * Adds nullable position and positionFromEnd INTEGER columns to TorraRixItem. The statement list
 * passed to z_2.b drops the offer_reactions view first, makes both additions, and recreates the
 * view last with the same SELECT over Offer.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import com.google.firebase.messaging.z_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Add position columns to TorraRixItem table and recreate the offer_reactions view
 */
public final class TorraRixPositionMigration extends Migration {

    public TorraRixPositionMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // Each column gets its own ALTER because SQLite's ADD COLUMN takes one column per
        // statement.
        z_2.b(database, "DROP VIEW offer_reactions",
                "ALTER TABLE `TorraRixItem` ADD COLUMN `position` INTEGER DEFAULT NULL",
                "ALTER TABLE `TorraRixItem` ADD COLUMN `positionFromEnd` INTEGER DEFAULT NULL",
                "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer");
    }
}
