/*
 * Moves the schema from 148 to 149 by dropping RewardCategory and its rows; the drop throws if the
 * table is absent.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RewardCategoryDropMigration : Migration(148, 149) {
    @JvmField
    val helper = object : AutoMigrationSpec {}

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE `RewardCategory`")
    }
}
