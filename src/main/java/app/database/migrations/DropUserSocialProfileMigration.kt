/*
 * Room step 195 to 196 deletes the `UserSocialProfile` table outright, discarding its rows with no
 * copy kept.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DropUserSocialProfileMigration : Migration(195, 196) {

    val helper = object : AutoMigrationSpec {}

    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("DROP TABLE `UserSocialProfile`")
    }
}
