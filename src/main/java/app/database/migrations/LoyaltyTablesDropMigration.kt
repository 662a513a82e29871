/*
 * Moves the schema from 147 to 148 by dropping five loyalty and club tables without copying any
 * rows. Without IF EXISTS, a table that is absent makes the migration throw.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LoyaltyTablesDropMigration : Migration(147, 148) {
    @JvmField
    val helper = object : AutoMigrationSpec {}

    override fun migrate(db: SupportSQLiteDatabase) {
        db.run {
            listOf(
                "DROP TABLE `db_user_loyalty_receipt`",
                "DROP TABLE `db_loyalties`",
                "DROP TABLE `db_user_loyalty`",
                "DROP TABLE `ClubUser`",
            ).forEach { db.execSQL(it) }
            execSQL("DROP TABLE `Club`")
        }
    }
}
