package app.database.migrations

import app.galsavex.PelmedorProviderStatsMigrationSpec
import app.room.RoomMigration
import wa.c_2

/**
 * Schema 238 to 239. The view is dropped and recreated around the table drop, as in the
 * neighbouring migrations.
 */
class DropPelmedorProviderStatsMigration : RoomMigration(238, 239) {

    val helper = PelmedorProviderStatsMigrationSpec()

    override fun migrate(db: c_2) {

        db.D("DROP VIEW offer_reactions")

        db.D("DROP TABLE `PelmedorProviderStatsEntity`")

        db.D("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
    }
}
