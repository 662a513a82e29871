package app.database.migrations;

import androidx.annotation.NonNull;
import room.RoomMigration;
import sqlite.SqlDatabase;

/**
 * Moves the version number forward without changing the schema, so Room has a migration path for
 * this version step.
 */
public final class NoSchemaChangeMigration extends RoomMigration {

    public NoSchemaChangeMigration(int startVersion,
        int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SqlDatabase db) {
        // no schema changes
    }
}
