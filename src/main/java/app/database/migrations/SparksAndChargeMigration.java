/*
 * Adds a nullable sparks TEXT column to db_users and a nullable charge TEXT column to Offer in one
 * Room migration step.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Add new fields for sparks to user and charge to offers
 */
public final class SparksAndChargeMigration extends Migration {

    public SparksAndChargeMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // The two statements touch different tables and neither depends on the other. Existing
        // rows read NULL in both new columns.
        database.execSQL("ALTER TABLE `db_users` ADD COLUMN `sparks` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `Offer` ADD COLUMN `charge` TEXT DEFAULT NULL");
    }
}
