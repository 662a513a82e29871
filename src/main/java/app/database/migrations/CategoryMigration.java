package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;

import wa.c_2;

public final class CategoryMigration extends a_2 {
    public CategoryMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(@NonNull c_2 db) {
        // Category names are unique because the name is the primary key.
        db.D("CREATE TABLE IF NOT EXISTS `category` (`name` TEXT NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`name`))");
    }
}
