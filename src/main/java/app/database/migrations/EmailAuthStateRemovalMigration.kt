/*
 * Moves the schema from 249 to 250: drops the offer_reactions view and the PelmedorEmailAuthState
 * table, then recreates the view over Offer with id, reactions and users.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class EmailAuthStateRemovalMigration : Migration(249, 250) {
    @JvmField
    val helper = object : AutoMigrationSpec {}
    override fun migrate(db: SupportSQLiteDatabase) {
        db.run {
            arrayOf(
                "DROP VIEW offer_reactions",
                "DROP TABLE `PelmedorEmailAuthState`",
                "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer",
            ).forEach { this.execSQL(it) }
        }
    }
}
