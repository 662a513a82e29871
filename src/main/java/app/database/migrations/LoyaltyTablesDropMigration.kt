package app.database.migrations

import app.diagnostics.SortedSetFactory
import androidx.camera.core.impl.g_2
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LoyaltyTablesDropMigration : Migration(147, 148) {
    @JvmField
    val helper = SortedSetFactory()

    override fun migrate(db: SupportSQLiteDatabase) {
        db.run {
            // The dependent loyalty tables are listed before db_user_loyalty and ClubUser. Club is
            // dropped last, after every table that refers to clubs.
            g_2.d(
                this,
                "DROP TABLE `db_user_loyalty_receipt`",
                "DROP TABLE `db_loyalties`",
                "DROP TABLE `db_user_loyalty`",
                "DROP TABLE `ClubUser`",
            )
            execSQL("DROP TABLE `Club`")
        }
    }
}
