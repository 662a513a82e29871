/*
 * Room migration whose kind field picks one of two schema changes. One adds nullable cardImage,
 * avatarImages and memberCount text columns to Club. The other adds a RawCollection subheading
 * column, wrapped in dropping and recreating the offer_reactions view.
 */
package app.database.migrations;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CardImageMigration extends Migration {
    // Selects which of the two schema changes this instance applies.
    public final int kind;

    public CardImageMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Only 0 selects the Club change; every other kind value, negative ones included, falls to
        // default.
        switch (this.kind) {
            case 0:
                com.google.firebase.messaging.z_2.b(db, "ALTER TABLE `Club` ADD COLUMN `cardImage` TEXT DEFAULT NULL",
                        "ALTER TABLE `Club` ADD COLUMN `avatarImages` TEXT DEFAULT NULL",
                        "ALTER TABLE `Club` ADD COLUMN `memberCount` TEXT DEFAULT NULL");
                return;
            default:
                // The view is dropped first and recreated last, with the same SELECT over Offer.
                com.google.firebase.messaging.z_2.b(db, "DROP VIEW offer_reactions",
                        "ALTER TABLE `RawCollection` ADD COLUMN `subheading` TEXT DEFAULT NULL",
                        "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer");
                return;
        }
    }
}
