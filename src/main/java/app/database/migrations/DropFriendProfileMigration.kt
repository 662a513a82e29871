package app.database.migrations

import app.room.RoomMigration
import eb.b_2
import wa.c_2

/**
 * Schema 201 to 202. This drops `FriendProfile`, which must exist.
 */
class DropFriendProfileMigration : RoomMigration(201, 202) {

    val helper = b_2()

    override fun migrate(db: c_2) {

        db.D("DROP TABLE `FriendProfile`")
    }
}
