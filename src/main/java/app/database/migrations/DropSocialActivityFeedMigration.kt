/*
 * Room step 234 to 235 deletes `SocialActivityFeed`; `offer_reactions` is dropped before and
 * recreated after with an unchanged query, and the DROP VIEW fails if that view is absent.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DropSocialActivityFeedMigration : Migration(234, 235) {

    val helper = object : AutoMigrationSpec {}

    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("DROP VIEW offer_reactions")

        db.execSQL("DROP TABLE `SocialActivityFeed`")

        db.execSQL("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
    }
}
