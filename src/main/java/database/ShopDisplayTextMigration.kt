/*
 * A Room migration from version 6 to 7 that rebuilds the shop display text table through a new
 * table, a row copy, a drop and a rename. This is the usual SQLite route for changing column
 * definitions.
 */
package database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import commerceui.CommerceUiTypeConverters

class ShopDisplayTextMigration : Migration(6, 7) {
    private val typeConverters = CommerceUiTypeConverters()

    /**
     * Only the six listed columns are copied, so any other column in the old table is lost. A null
     * in any of them makes the insert, and with it the migration, fail under the NOT NULL rules.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // 1. Create the new table
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_FetchShopDisplayTextEntity` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`transitionCta` TEXT NOT NULL, " +
                    "`returnToFetchCta` TEXT NOT NULL, " +
                    "`termsAndConditionsCta` TEXT NOT NULL, " +
                    "`finalizationWindowDescription` TEXT NOT NULL, " +
                    "`notifyPurchaseDescription` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )

        // 2. Copy data
        db.execSQL(
            "INSERT INTO `_new_FetchShopDisplayTextEntity` " +
                    "(`id`,`transitionCta`,`returnToFetchCta`,`termsAndConditionsCta`,`finalizationWindowDescription`,`notifyPurchaseDescription`) " +
                    "SELECT `id`,`transitionCta`,`returnToFetchCta`,`termsAndConditionsCta`,`finalizationWindowDescription`,`notifyPurchaseDescription` " +
                    "FROM `FetchShopDisplayTextEntity`"
        )

        // 3. Drop old table
        db.execSQL("DROP TABLE `FetchShopDisplayTextEntity`")

        // 4. Rename
        db.execSQL("ALTER TABLE `_new_FetchShopDisplayTextEntity` RENAME TO `FetchShopDisplayTextEntity`")

        // This runs after the rename, when the table again has its original name.
        typeConverters.onPostMigrate(db)
    }
}
