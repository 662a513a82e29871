/*
 * Variant 0 adds a nullable userId column to RalraNorGeneratedCoupon. Any other variant creates
 * the WebsocketsEventDisplayItem table.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RalraNorUserIdOrWebsocketsEventMigration extends Migration {
   // selects which of the two schema changes this instance applies
   public final int variant;

   public RalraNorUserIdOrWebsocketsEventMigration(int startVersion, int endVersion, int variant) {
      super(startVersion, endVersion);
      this.variant = variant;
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      switch (this.variant) {
         case 0:
            // userId is not part of the coupon primary key, so coupons stay unique by drug,
            // pharmacy and zip code whatever the user. Existing rows get NULL.
            database.execSQL("ALTER TABLE `RalraNorGeneratedCoupon` ADD COLUMN `userId` TEXT DEFAULT NULL");
            return;
         default:
            // Every column except the AUTOINCREMENT id is NOT NULL text, and timestamp is stored
            // as TEXT rather than INTEGER.
            database.execSQL("CREATE TABLE IF NOT EXISTS `WebsocketsEventDisplayItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT NOT NULL, `name` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `rawJson` TEXT NOT NULL)");
            return;
      }
   }
}
