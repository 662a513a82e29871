package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Moves schema 157 to 158 by adding `DalnoVel` keyed by topicId. IF NOT EXISTS makes a rerun a
 * no-op, but an existing table with a different shape is left as it is.
 */
class DalnoVelMigration : Migration(157, 158) {
    private val callback = object : AutoMigrationSpec {}
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS `DalnoVel` (`topicId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `videoUrlMp4` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `videoLength` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`topicId`))
                """.trimIndent()
        )
        callback.onPostMigrate(db)
    }
}
