package app.database.migrations;

import ra.a_2;

import wa.c_2;

public final class ClubLinksMigration extends a_2 {
    // Selects which of the two schema changes this instance applies.
    public final int kind;

    public ClubLinksMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public final void a(c_2 db) {
        // Kind 0 adds the club links column; any other value runs the view rebuild.
        switch (this.kind) {
            case 0:
                db.D("ALTER TABLE `Club` ADD COLUMN `clubLinks` TEXT DEFAULT NULL");
                return;
            default:
                // The view is dropped before the table change and created again after it, keeping
                // the same definition.
                com.google.firebase.messaging.z_2.b(db, "DROP VIEW offer_reactions",
                        "ALTER TABLE `RawCollection` ADD COLUMN `carousels` TEXT DEFAULT NULL",
                        "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer");
                return;
        }
    }
}
