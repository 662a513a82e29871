/*
 * Room migration that creates offer_pills, keyed by the pair userId and type, so a user holds at
 * most one row per type, each with a position and a default flag.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class OfferPillsMigration extends Migration {
    public OfferPillsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `offer_pills` (`position` INTEGER NOT NULL, `userId` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`userId`, `type`))");
    }
}
