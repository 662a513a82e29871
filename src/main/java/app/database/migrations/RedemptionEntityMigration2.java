/*
 * Adds a nullable placeholderEmail to db_users and creates the RedemptionEntity table, keyed by
 * id, in one Room migration step.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Added placeholderEmail field to db_users table and created RedemptionEntity table
 */
public final class RedemptionEntityMigration2 extends Migration {

    public RedemptionEntityMigration2(final int startVersion,
        final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // The two statements touch different tables, and neither relies on the other.
        database.execSQL("ALTER TABLE `db_users` ADD COLUMN `placeholderEmail` TEXT "
        + "DEFAULT NULL");
        // Several column names are split across literals, with the opening backtick at the end of
        // one piece. For example, the backtick plus "redemptionDate" joins into `redemptionDate`.
        // Only id, redemptionDate, title, type, src and alt are NOT NULL, and every gift card,
        // merch, tracking and magazine column is nullable.
        database.execSQL(
        "CREATE TABLE IF NOT EXISTS `RedemptionEntity` (`id` TEXT NOT NULL, `"
        + "redemptionDate` TEXT NOT NULL, `title` TEXT NOT NULL, `"
        + "description` TEXT, `legal` TEXT, `type"
        + "` TEXT NOT NULL, `denomination` TEXT, `detailImage` TEXT, `"
        + "redemptionOptionLabel` TEXT, `giftCardProcessStateDetails` TEXT, `"
        + "userAlerted` INTEGER, `entry` TEXT, `"
        + "merchType` TEXT, `carouselImages` TEXT, `"
        + "merchCost` INTEGER, `label` TEXT, `variant"
        + "` TEXT, `trackingCompany` TEXT, `trackingURL` TEXT, `"
        + "trackingNumber` TEXT, `merchProcessState` TEXT, `"
        + "magazineTerm` TEXT, `magazineIssues` TEXT, `"
        + "magazinePrice` TEXT, `magazineCost` INTEGER, `"
        + "src` TEXT NOT NULL, `alt` TEXT NOT NULL, "
        + "PRIMARY KEY(`id`))");
    }
}
