/*
 * Bundles two schema steps, chosen by variant. Variant 0 creates EmailCredentialEntity, keyed by
 * userId, and EmailPelmedorRequest, keyed by userId, emailId and emailDate together. Any other
 * value rebuilds RawPartnerBrand through a _new_ copy: statements passed to z_2.b drop the
 * offer_reactions view, create the new table, copy the rows across and drop the old table. The
 * copy is then renamed into place and the view recreated, in that order.
 */
package app.database.migrations;

import com.google.firebase.messaging.z_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * migrations for email galsavex and the rebuilt RawPartnerBrand table
 * */
public final class EmailPelmedorMigration extends Migration {

    /**
     * Read only in migrate: 0 selects the email tables, and anything else selects the
     * RawPartnerBrand rebuild.
     */
    public final int variant;

    public EmailPelmedorMigration(final int startVersion,
        final int endVersion,
        final int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        switch (variant){
            case 0:
                database.execSQL("CREATE TABLE IF NOT EXISTS `EmailCredentialEntity` (`userId` TEXT NOT NULL, `emailProviderId` TEXT NOT NULL, "
                                + "`emailAddress` TEXT NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`userId`))");
                // The composite key lets one user hold many emails, and lets the same emailId
                // appear twice only if emailDate differs. Every column is NOT NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `EmailPelmedorRequest` (`retailer` TEXT NOT NULL, `orderId` TEXT NOT NULL, "
                                + "`emailId` TEXT NOT NULL, `invoiceHtml` TEXT NOT NULL, `emailSource` TEXT NOT NULL, `emailDate` INTEGER NOT NULL, "
                                + "`emailSubject` TEXT NOT NULL, `attachments` TEXT NOT NULL, `fetchUuid` TEXT NOT NULL, `userId` TEXT NOT NULL, "
                                + "PRIMARY KEY(`userId`, `emailId`, `emailDate`))");
                break;
            default:
                // The INSERT names 15 of the 16 new columns and leaves out boostId, so every
                // copied row gets NULL there. recommended is NOT NULL in the new table, so a NULL
                // in the old column would fail the copy.
                z_2.b(database, "DROP VIEW offer_reactions",
                        "CREATE TABLE IF NOT EXISTS `_new_RawPartnerBrand` (`id` TEXT NOT NULL, `name` TEXT, `logoUrl` TEXT, `category` TEXT, "
                        + "`categoryCode` TEXT, `topBrand` INTEGER, `mobileFlyIn` INTEGER, `favoriteRank` INTEGER, `recommended` INTEGER NOT NULL, "
                        + "`romanceText` TEXT, `popularityRank` INTEGER, `clubIds` TEXT, `pointsPerDollar` INTEGER, `boostId` TEXT, "
                        + "`rate` TEXT, `tier` TEXT, PRIMARY KEY(`id`))",

                        "INSERT INTO `_new_RawPartnerBrand` (`id`,`name`,`logoUrl`,`category`,`categoryCode`,`topBrand`,`mobileFlyIn`,`favoriteRank`,"
                        + "`recommended`,`romanceText`,`popularityRank`,`clubIds`,`pointsPerDollar`,`rate`,`tier`) SELECT "
                        + "`id`,`name`,`logoUrl`,`category`,`categoryCode`,`topBrand`,`mobileFlyIn`,`favoriteRank`,`recommended`,`romanceText`,"
                        + "`popularityRank`,`clubIds`,`pointsPerDollar`,`rate`,`tier` FROM `RawPartnerBrand`",

                        "DROP TABLE `RawPartnerBrand`"
                        );
                // SQLite refuses this rename while a table named RawPartnerBrand still exists, so
                // this line depends on the DROP TABLE statement in the list above.
                database.execSQL("ALTER TABLE `_new_RawPartnerBrand` RENAME TO `RawPartnerBrand`");
                // Runs last, after the rebuilt table is in place, and uses the same SELECT over
                // Offer as the view dropped at the start.
                database.execSQL("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer");
                break;

        }
    }
}
