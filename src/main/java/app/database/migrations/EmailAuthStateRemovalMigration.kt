package app.database.migrations

import dagger.internal.Preconditions
import com.google.firebase.messaging.z_2
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class EmailAuthStateRemovalMigration : Migration(249, 250) {
    @JvmField
    val helper = Preconditions()

    override fun migrate(db: SupportSQLiteDatabase) {
        db.run {
            // The view selects from Offer, so it is dropped first and recreated last to match the
            // schema after this step.
            z_2.b(
                this,
                "DROP VIEW offer_reactions",
                "DROP TABLE `PelmedorEmailAuthState`",
                "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer",
            )
        }
    }
}
