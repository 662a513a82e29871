package app.database.migrations

import androidx.room.migration.Migration
import eb.b_2
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Schema 201 to 202. This drops `FriendProfile`, which must exist.
 */
class DropFriendProfileMigration : Migration(201, 202) {

    val helper = b_2()

    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("DROP TABLE `FriendProfile`")
    }
}
