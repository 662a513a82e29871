/*
 * Room migration whose kind picks one of two changes. One adds a nullable legacy column to
 * ClubUser. The other adds a mediaId column to TorraRixItem, wrapped in dropping and recreating
 * the offer_reactions view over Offer.
 */
package app.database.migrations;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class LegacyClubUserMigration extends Migration {
    // Selects which of the two schema changes this instance applies.
    public final int kind;

    public LegacyClubUserMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Kind 0 takes the ClubUser change; any other value runs the three default statements.
        switch (this.kind) {
            case 0:
                db.execSQL("ALTER TABLE `ClubUser` ADD COLUMN `legacy` TEXT DEFAULT NULL");
                return;
            default:
                com.google.firebase.messaging.z_2.b(db, "DROP VIEW offer_reactions",
                        "ALTER TABLE `TorraRixItem` ADD COLUMN `mediaId` TEXT DEFAULT NULL",
                        "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer");
                return;
        }
    }
}
