/*
 * Room step 240 to 241 deletes `TfliteModelMetadata`, then restores the `offer_reactions` view it
 * dropped first, so the schema ends with the same view reading Offer.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DropTfliteModelMetadataMigration : Migration(240, 241) {

    val helper = object : AutoMigrationSpec {}

    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("DROP VIEW offer_reactions")

        db.execSQL("DROP TABLE `TfliteModelMetadata`")

        db.execSQL("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
    }
}
