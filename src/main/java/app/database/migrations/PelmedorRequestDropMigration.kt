/*
 * Moves schema 182 to 183 by dropping `PelmedorRequestEntity` with no replacement, so its rows are
 * lost. Without IF EXISTS, a missing table makes the step throw.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class PelmedorRequestDropMigration : Migration(182, 183) {
    private val callback = object : AutoMigrationSpec {}
    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL(
            """
                DROP TABLE `PelmedorRequestEntity`
            """.trimIndent()
        )
        callback.onPostMigrate(db)
    }
}
