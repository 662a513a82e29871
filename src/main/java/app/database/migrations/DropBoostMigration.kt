package app.database.migrations

import app.room.RoomMigration
import wa.c_2

/**
 * Same view drop-and-recreate wrapper as the other migrations, here around dropping `Boost`.
 */
class DropBoostMigration : RoomMigration(235, 236) {

    val helper = com.google.android.gms.internal.measurement.e1_2()

    override fun migrate(db: c_2) {

        db.D("DROP VIEW offer_reactions")

        db.D("DROP TABLE `Boost`")

        db.D("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
    }
}
