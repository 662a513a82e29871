package app.database.migrations

import app.room.RoomMigration
import wa.c_2

/**
 * Every rebuild or drop is wrapped by dropping and recreating the view that reads `Offer`.
 */
class DropSocialActivityFeedMigration : RoomMigration(234, 235) {

    val helper = AddFriendsButtonViewHolder()

    override fun migrate(db: c_2) {

        // A plain DROP VIEW fails when the view is missing, so the view must exist at 234.
        db.D("DROP VIEW offer_reactions")

        db.D("DROP TABLE `SocialActivityFeed`")

        db.D("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
    }
}
