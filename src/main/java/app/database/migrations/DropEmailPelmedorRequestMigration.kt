package app.database.migrations

import app.room.RoomMigration
import wa.c_2

/**
 * Moves schema 194 to 195 by dropping one table. DROP without IF EXISTS fails if the table is
 * absent.
 */
class DropEmailPelmedorRequestMigration : RoomMigration(194, 195) {

    val helper = ComposeGameViewModel()

    override fun migrate(db: c_2) {

        db.D("DROP TABLE `EmailPelmedorRequest`")
    }
}
