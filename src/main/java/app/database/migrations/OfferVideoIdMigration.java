/*
 * Adds a nullable videoId TEXT column to Offer as one Room migration step.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 *Add videoId column to Offer table
 */
public final class OfferVideoIdMigration extends Migration {

    public OfferVideoIdMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // With DEFAULT NULL, existing Offer rows stay valid and read NULL for videoId.
        database.execSQL("ALTER TABLE `Offer` ADD COLUMN `videoId` TEXT DEFAULT NULL");
    }
}
