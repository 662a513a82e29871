/*
 * Adds a rate text column to RawPartnerBrand, listed for z_2.b between dropping and recreating the
 * offer_reactions view over Offer.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.z_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddRawPartnerBrandRateMigration extends Migration {
   public AddRawPartnerBrandRateMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(@NonNull SupportSQLiteDatabase database) {
      // Unlike most columns added here, rate defaults to an empty string, so existing brands read
      // '' rather than NULL.
      z_2.b(database, "DROP VIEW offer_reactions", "ALTER TABLE `RawPartnerBrand` ADD COLUMN `rate` TEXT DEFAULT ''", "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer");
   }
}
