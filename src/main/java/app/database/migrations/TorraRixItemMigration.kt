package app.database.migrations

import app.core.StackTraceDeduper
import app.room.RoomMigration
import wa.c_2

/**
 * Schema 200 to 201. The three drops have no IF EXISTS, so each table must be present or the
 * migration stops.
 */
class TorraRixItemMigration : RoomMigration(200, 201) {

    val helper = StackTraceDeduper()

    override fun migrate(db: c_2) {

        db.D("DROP TABLE `zillions_entries`")

        db.D("DROP TABLE `current_zillion`")

        db.D("DROP TABLE `zillion_drawing`")

        // Only four columns survive the copy. Any other old `TorraRixItem` columns are
        // discarded.
        db.D("CREATE TABLE IF NOT EXISTS `_new_TorraRixItem` (`id` TEXT NOT NULL, `deepLinkUrl` TEXT, `carousel_url` TEXT, `carousel_altText` TEXT, PRIMARY KEY(`id`))")

        db.D("INSERT INTO `_new_TorraRixItem` (`id`,`deepLinkUrl`,`carousel_url`,`carousel_altText`) SELECT `id`,`deepLinkUrl`,`carousel_url`,`carousel_altText` FROM `TorraRixItem`")

        db.D("DROP TABLE `TorraRixItem`")

        db.D("ALTER TABLE `_new_TorraRixItem` RENAME TO `TorraRixItem`")
    }
}
