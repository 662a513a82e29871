package app.database.migrations

import app.profile.UserSocialProfileMigrationSpec
import app.room.RoomMigration
import wa.c_2

/**
 * Schema 195 to 196. This fails if `UserSocialProfile` does not exist.
 */
class DropUserSocialProfileMigration : RoomMigration(195, 196) {

    val helper = UserSocialProfileMigrationSpec()

    override fun migrate(db: c_2) {

        db.D("DROP TABLE `UserSocialProfile`")
    }
}
