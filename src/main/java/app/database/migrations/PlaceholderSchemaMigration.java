package app.database.migrations;

import androidx.annotation.NonNull;
import room.RoomMigration;
import sqlite.SqlDatabase;

/**
 * Placeholder migration
 */
public final class PlaceholderSchemaMigration extends RoomMigration {

    /**
     * Bumps the version with no schema changes, so Room still finds a migration for this version
     * step.
     */
    public PlaceholderSchemaMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SqlDatabase db) {
        // placeholder - no schema changes
    }
}
