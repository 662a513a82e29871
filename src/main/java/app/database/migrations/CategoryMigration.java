/*
 * Room migration that creates the category table, holding one integer rank per unique name.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CategoryMigration extends Migration {
    public CategoryMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase db) {
        // IF NOT EXISTS keeps this from failing on a database that already has the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`name` TEXT NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`name`))");
    }
}
