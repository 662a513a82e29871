/*
 * Variant 0 adds bannerImageUrl and exclusiveBrandCpgId to db_loyalties. Any other variant adds a
 * vast column to video_ads, listed for z_2.b between dropping and recreating the offer_reactions
 * view over Offer.
 */
package app.database.migrations;

import com.google.firebase.messaging.z_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddLoyaltyBannerAndVastMigration extends Migration {
   // selects which of the two schema changes this instance applies
   public final int variant;

   public AddLoyaltyBannerAndVastMigration(int startVersion, int endVersion, int variant) {
      super(startVersion, endVersion);
      this.variant = variant;
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      switch (this.variant) {
         case 0:
            database.execSQL("ALTER TABLE `db_loyalties` ADD COLUMN `bannerImageUrl` TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE `db_loyalties` ADD COLUMN `exclusiveBrandCpgId` TEXT DEFAULT NULL");
            return;
         default:
            // The view is recreated with the same SELECT of id as offerId, reactions and users.
            // DROP VIEW has no IF EXISTS, so SQLite raises an error if the view is missing.
            z_2.b(database, "DROP VIEW offer_reactions", "ALTER TABLE `video_ads` ADD COLUMN `vast` TEXT DEFAULT NULL", "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer");
            return;
      }
   }
}
