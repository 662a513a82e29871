/*
 * Room step 235 to 236 deletes the `Boost` table; the `offer_reactions` view over Offer is dropped
 * first and recreated afterwards with the same query.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DropBoostMigration : Migration(235, 236) {

    val helper = object : AutoMigrationSpec {}

    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("DROP VIEW offer_reactions")

        db.execSQL("DROP TABLE `Boost`")

        db.execSQL("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
    }
}
