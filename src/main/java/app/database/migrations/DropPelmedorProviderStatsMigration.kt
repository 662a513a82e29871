/*
 * Room step 238 to 239 deletes `PelmedorProviderStatsEntity` between dropping and re-creating the
 * `offer_reactions` view, which again selects offerId, reactions and users from Offer.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DropPelmedorProviderStatsMigration : Migration(238, 239) {

    val helper = object : AutoMigrationSpec {}

    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("DROP VIEW offer_reactions")

        db.execSQL("DROP TABLE `PelmedorProviderStatsEntity`")

        db.execSQL("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
    }
}
