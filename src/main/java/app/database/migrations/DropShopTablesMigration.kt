package app.database.migrations

import app.bridge.HandlerFactory
import ra.a_2
import wa.c_2

class DropShopTablesMigration : a_2(224, 225) {
  @JvmField val helper = HandlerFactory()

  /**
   * The view is dropped and recreated around the table drops, even though none of these tables is
   * Offer.
   */
  override fun a(db: c_2) {
    // Drop view that references the Offer
    db.D("DROP VIEW offer_reactions")
    // No IF EXISTS is used, so each statement fails if its table is already gone.
    db.D("DROP TABLE `FetchShopCategoryEntity`")
    db.D("DROP TABLE `FetchShopCategoryWithMerchantCrossRef`")
    db.D("DROP TABLE `FetchShopDisplayTextEntity`")
    db.D("DROP TABLE `FetchShopMerchantEntity`")
    // Recreate the  dropped view once the table is recreated
    db.D("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
  }
}
