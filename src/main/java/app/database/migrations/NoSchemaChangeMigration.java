/*
 * Room migration step whose migrate does nothing, so the version rises from startVersion to
 * endVersion with the schema unchanged.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class NoSchemaChangeMigration extends Migration {

    public NoSchemaChangeMigration(int startVersion,
        int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // no schema changes
    }
}
