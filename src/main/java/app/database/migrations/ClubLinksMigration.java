/*
 * Room migration whose kind picks one of two changes. One adds a nullable clubLinks column to
 * Club. The other adds a carousels column to RawCollection, between dropping and recreating the
 * offer_reactions view.
 */
package app.database.migrations;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ClubLinksMigration extends Migration {
    // Selects which of the two schema changes this instance applies.
    public final int kind;

    public ClubLinksMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Kind 0 runs the single Club statement; any other value takes the default branch.
        switch (this.kind) {
            case 0:
                db.execSQL("ALTER TABLE `Club` ADD COLUMN `clubLinks` TEXT DEFAULT NULL");
                return;
            default:
                com.google.firebase.messaging.z_2.b(db, "DROP VIEW offer_reactions",
                        "ALTER TABLE `RawCollection` ADD COLUMN `carousels` TEXT DEFAULT NULL",
                        "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer");
                return;
        }
    }
}
