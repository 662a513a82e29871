/*
 * Room migration step that changes nothing, so the database version can move from startVersion to
 * endVersion with the schema left as it was.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Placeholder migration
 */
public final class PlaceholderSchemaMigration extends Migration {

    public PlaceholderSchemaMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase db) {
        // placeholder - no schema changes
    }
}
