package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DropShopTablesMigration : Migration(224, 225) {
  @JvmField val helper = object : AutoMigrationSpec {}

  /**
   * The view is dropped and recreated around the table drops, even though none of these tables is
   * Offer.
   */
  override fun migrate(db: SupportSQLiteDatabase) {
    // Drop view that references the Offer
    db.execSQL("DROP VIEW offer_reactions")
    // No IF EXISTS is used, so each statement fails if its table is already gone.
    db.execSQL("DROP TABLE `FetchShopCategoryEntity`")
    db.execSQL("DROP TABLE `FetchShopCategoryWithMerchantCrossRef`")
    db.execSQL("DROP TABLE `FetchShopDisplayTextEntity`")
    db.execSQL("DROP TABLE `FetchShopMerchantEntity`")
    // Recreate the  dropped view once the table is recreated
    db.execSQL("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
  }
}
