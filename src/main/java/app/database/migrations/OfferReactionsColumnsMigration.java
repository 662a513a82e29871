/*
 * Adds nullable reactions and users TEXT columns to Offer in one Room migration step.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Add reactions and users columns to Offer table
 */
public final class OfferReactionsColumnsMigration extends Migration {

    public OfferReactionsColumnsMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // The offer_reactions view, defined in the other migrations here, selects these two Offer
        // columns along with id.
        database.execSQL("ALTER TABLE `Offer` ADD COLUMN `reactions` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `Offer` ADD COLUMN `users` TEXT DEFAULT NULL");
    }
}
