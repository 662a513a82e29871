/*
 * Variant 0 adds nullable friendsCount and personalRecord columns to MemberLeaderboardRanking. Any
 * other variant creates four FetchShop tables and one index, with the offer_reactions view dropped
 * first and recreated last. The statements of that branch are split across two z_2.b calls of
 * three statements each.
 */
package app.database.migrations;

import com.google.firebase.messaging.z_2;
import com.google.firebase.messaging.z_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class LeaderboardAndFetchShopMigration extends Migration {
   // selects which of the two schema changes this instance applies
   public final int variant;

   public LeaderboardAndFetchShopMigration(int startVersion, int endVersion, int variant) {
      super(startVersion, endVersion);
      this.variant = variant;
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      switch (this.variant) {
         case 0:
            // Each column takes its own ALTER, and existing rankings get NULL in both.
            database.execSQL("ALTER TABLE `MemberLeaderboardRanking` ADD COLUMN `friendsCount` INTEGER DEFAULT NULL");
            database.execSQL("ALTER TABLE `MemberLeaderboardRanking` ADD COLUMN `personalRecord` TEXT DEFAULT NULL");
            return;
         default:
            // The cross-ref table links categories to merchants with a composite key, so each
            // category and merchant pair is stored once. In the merchant table, exclusions, points
            // and conditions are the only nullable columns.
            z_2.b(database, "DROP VIEW offer_reactions", "CREATE TABLE IF NOT EXISTS `FetchShopCategoryEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `merchantIds` TEXT NOT NULL, `rank` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `FetchShopMerchantEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `merchantUrl` TEXT NOT NULL, `finalizationWindowDisplayText` TEXT NOT NULL, `pointsPerDollarDisplayText` TEXT NOT NULL, `ratePercent` INTEGER NOT NULL, `navigationBarDisplayText` TEXT NOT NULL, `exclusions` TEXT, `points` TEXT, `conditions` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `FetchShopCategoryWithMerchantCrossRef` (`categoryId` TEXT NOT NULL, `merchantId` TEXT NOT NULL, PRIMARY KEY(`categoryId`, `merchantId`))");
            // The key of the cross-ref table starts with categoryId, so the separate merchantId
            // index serves lookups by merchant. The offer_reactions view is recreated last with
            // the same SELECT over Offer.
            z_2.b(database, "CREATE INDEX IF NOT EXISTS `index_FetchShopCategoryWithMerchantCrossRef_merchantId` ON `FetchShopCategoryWithMerchantCrossRef` (`merchantId`)", "CREATE TABLE IF NOT EXISTS `FetchShopDisplayTextEntity` (`id` INTEGER NOT NULL, `transitionCta` TEXT NOT NULL, `returnToFetchCta` TEXT NOT NULL, `termsAndConditionsCta` TEXT NOT NULL, `finalizationWindowDescription` TEXT NOT NULL, `notifyPurchaseDescription` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer");
            return;
      }
   }
}
