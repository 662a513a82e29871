/*
 * Room migration step that adds a nullable legacy TEXT column to Club and changes no other table.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Add the new column `legacy` to the `Club` table
 */
public final class ClubLegacyMigration extends Migration {

    public ClubLegacyMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // With DEFAULT NULL, every existing Club row reads NULL in the new column.
        database.execSQL("ALTER TABLE `Club` ADD COLUMN `legacy` TEXT DEFAULT NULL");
    }
}
