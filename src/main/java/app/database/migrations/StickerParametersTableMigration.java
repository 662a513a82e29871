/*
 * Creates the StickerParameters table, keyed by id. It stores each sticker's offsetX, offsetY,
 * zIndex, scale and rotation as REAL values.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class StickerParametersTableMigration extends Migration {

    public StickerParametersTableMigration(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // Every column except userId is NOT NULL, and image is an INTEGER. IF NOT EXISTS leaves
        // any existing table of that name untouched.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `StickerParameters` ("
                + "`id` TEXT NOT NULL, "
                + "`offsetX` REAL NOT NULL, "
                + "`offsetY` REAL NOT NULL, "
                + "`zIndex` REAL NOT NULL, "
                + "`scale` REAL NOT NULL, "
                + "`rotation` REAL NOT NULL, "
                + "`image` INTEGER NOT NULL, "
                + "`userId` TEXT, "
                + "PRIMARY KEY(`id`))");
    }
}
