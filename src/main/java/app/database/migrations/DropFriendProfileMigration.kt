/*
 * Room step 201 to 202 deletes the `FriendProfile` table and its rows; no other table or view is
 * touched.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DropFriendProfileMigration : Migration(201, 202) {

    val helper = object : AutoMigrationSpec {}

    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("DROP TABLE `FriendProfile`")
    }
}
