/*
 * Variant 0 adds a nullable actionRequirementType text column to Offer. Any other variant adds a
 * vast column to TorraRixItem, listed between dropping and recreating the offer_reactions view.
 */
package app.database.migrations;

import com.google.firebase.messaging.z_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddOfferActionRequirementTypeMigration extends Migration {
   // selects which of the two schema changes this instance applies
   public final int variant;

   public AddOfferActionRequirementTypeMigration(int startVersion, int endVersion, int variant) {
      super(startVersion, endVersion);
      this.variant = variant;
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      // Only 0 picks the Offer change; any other integer takes the default branch.
      switch (this.variant) {
         case 0:
            database.execSQL("ALTER TABLE `Offer` ADD COLUMN `actionRequirementType` TEXT DEFAULT NULL");
            return;
         default:
            // The recreated view uses the same SELECT as the other offer_reactions statements
            // here: id as offerId, reactions and users from Offer.
            z_2.b(database, "DROP VIEW offer_reactions", "ALTER TABLE `TorraRixItem` ADD COLUMN `vast` TEXT DEFAULT NULL", "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer");
            return;
      }
   }
}
