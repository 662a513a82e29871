package app.database.migrations

import app.room.RoomMigration
import app.tflite.TfliteModelMetadataMigrationSpec
import wa.c_2

/**
 * Schema 240 to 241. `offer_reactions` must exist, because DROP VIEW has no IF EXISTS.
 */
class DropTfliteModelMetadataMigration : RoomMigration(240, 241) {

    val helper = TfliteModelMetadataMigrationSpec()

    override fun migrate(db: c_2) {

        db.D("DROP VIEW offer_reactions")

        db.D("DROP TABLE `TfliteModelMetadata`")

        db.D("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
    }
}
