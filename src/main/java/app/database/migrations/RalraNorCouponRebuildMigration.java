/*
 * Holds two schema steps, chosen by variant. Variant 0 rebuilds RalraNorGeneratedCoupon by passing
 * four statements to z_2.b in order: create a _new_ table with the target layout, copy all eight
 * columns across, drop the old table, and rename the new one into its place. Any other value adds
 * a nullable pointsListPrice to Reward and a nullable shippingTimeText to MerchRedemption.
 */
package app.database.migrations;

import com.google.firebase.messaging.z_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Rebuilds the RalraNorGeneratedCoupon table, or adds reward columns for the other variant
 */
public final class RalraNorCouponRebuildMigration extends Migration {

    /**
     * Selects the branch in migrate: 0 rebuilds RalraNorGeneratedCoupon, any other value adds the
     * reward columns.
     */
    public final int variant;

    public RalraNorCouponRebuildMigration(final int startVersion,
        final int endVersion,
        final int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        switch (variant){
            case 0:
                // The new table keys each coupon on drugName, drugInfo, pharmacyName and zipCode
                // together. Old rows that repeat that combination, or that hold NULL in a NOT NULL
                // column, would fail the INSERT. The DROP has to come before the RENAME, because
                // SQLite will not rename onto a name that is still taken.
                z_2.b(database, "CREATE TABLE IF NOT EXISTS `_new_RalraNorGeneratedCoupon` (`drugName` TEXT NOT NULL, `drugInfo` TEXT NOT NULL, `pharmacyName` TEXT NOT NULL, `zipCode`"
                                + " TEXT NOT NULL, `coupon` TEXT DEFAULT null, `couponPrice` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `userId` TEXT, PRIMARY KEY(`drugName`, "
                                + "`drugInfo`, `pharmacyName`, `zipCode`))",
                        "INSERT INTO `_new_RalraNorGeneratedCoupon` "
                                + "(`drugName`,`drugInfo`,`pharmacyName`,`zipCode`,`coupon`,"
                                + "`couponPrice`,`createdDate`,`userId`) SELECT "
                                + "`drugName`,`drugInfo`,`pharmacyName`,`zipCode`,`coupon`,"
                                + "`couponPrice`,`createdDate`,`userId` FROM `RalraNorGeneratedCoupon`",
                        "DROP TABLE "
                                + "`RalraNorGeneratedCoupon`",
                        "ALTER TABLE `_new_RalraNorGeneratedCoupon` RENAME TO "
                                + "`RalraNorGeneratedCoupon`");
                break;
            default:
                // Both added columns are nullable, so existing Reward and MerchRedemption rows
                // need no values.
                database.execSQL(
                        "ALTER TABLE `Reward` ADD COLUMN `pointsListPrice` INTEGER DEFAULT NULL");
                database.execSQL(
                        "ALTER TABLE `MerchRedemption` ADD COLUMN `shippingTimeText` TEXT DEFAULT NULL");
                break;
        }
    }
}
