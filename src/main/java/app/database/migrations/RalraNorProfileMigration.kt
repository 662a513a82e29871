/*
 * Moves schema 186 to 187 by rebuilding `RalraNorProfile` so that its key column is `userId`,
 * filled from the old `ralraNorNumber`. Status and zip code copy across by name.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RalraNorProfileMigration : Migration(186, 187) {
    private val callback = object : AutoMigrationSpec {}
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS `_new_RalraNorProfile` (`userId` TEXT NOT NULL, `ralraNorUserStatus` TEXT, `lastUsedZipCode` TEXT, PRIMARY KEY(`userId`))
            """.trimIndent()
        )
        // Old `ralraNorNumber` values become `userId`; a NULL there breaks the NOT NULL primary key,
        // and duplicate values break it as well.
        db.execSQL(
            """
                INSERT INTO `_new_RalraNorProfile` (`userId`,`ralraNorUserStatus`,`lastUsedZipCode`) SELECT `ralraNorNumber`,`ralraNorUserStatus`,`lastUsedZipCode` FROM `RalraNorProfile`
            """.trimIndent()
        )
        // Dropping only after the copy lets the INSERT read the old rows. If the copy throws, the
        // drop is never reached.
        db.execSQL(
            """
                DROP TABLE `RalraNorProfile`
            """.trimIndent()
        )
        // The rename restores the original table name, so queries on `RalraNorProfile` reach the
        // new shape.
        db.execSQL(
            """
                ALTER TABLE `_new_RalraNorProfile` RENAME TO `RalraNorProfile`
            """.trimIndent()
        )
        callback.onPostMigrate(db)
    }
}
