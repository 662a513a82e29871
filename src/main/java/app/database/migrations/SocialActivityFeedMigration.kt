/*
 * Moves the schema from 92 to 93 by dropping FriendsActivityFeedItem and creating an empty
 * SocialActivityFeed table keyed by activityId; no rows are carried over.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SocialActivityFeedMigration : Migration(92, 93) {
    @JvmField
    val helper = object : AutoMigrationSpec {}
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE `FriendsActivityFeedItem`")
        // Most columns are NOT NULL with no DEFAULT, so every insert must supply them; only
        // navigationHint and groupedActivityIds may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SocialActivityFeed` (`owner` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `activityId` TEXT NOT NULL, `primaryImageUrl` TEXT NOT NULL, `primaryText` TEXT NOT NULL, `occurredOn` INTEGER NOT NULL, `activityTypeRaw` TEXT NOT NULL, `navigationHint` TEXT, `groupedActivityIds` TEXT, `generatedOn` INTEGER NOT NULL, `subject` TEXT NOT NULL, `activityObject` TEXT NOT NULL, `rank` INTEGER NOT NULL, `theme` TEXT NOT NULL, `header` TEXT NOT NULL, `body` TEXT NOT NULL, `footer` TEXT NOT NULL, PRIMARY KEY(`activityId`))")
    }
}
