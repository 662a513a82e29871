/*
 * Room step 194 to 195 deletes the `EmailPelmedorRequest` table; the statement has no IF EXISTS,
 * so a missing table fails the step.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DropEmailPelmedorRequestMigration : Migration(194, 195) {

    val helper = object : AutoMigrationSpec {}

    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("DROP TABLE `EmailPelmedorRequest`")
    }
}
