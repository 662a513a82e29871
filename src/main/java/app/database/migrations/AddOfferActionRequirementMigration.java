/*
 * Adds two nullable integer action requirement columns and a nullable offerDescription text column
 * to Offer, passing the three ALTER statements with the database to z_2.b.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.z_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddOfferActionRequirementMigration extends Migration {
   public AddOfferActionRequirementMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(@NonNull SupportSQLiteDatabase database) {
      // Existing offers get NULL in all three columns, so code that reads them must accept missing
      // values.
      z_2.b(database, "ALTER TABLE `Offer` ADD COLUMN `actionRequirementQuantityRequired` INTEGER DEFAULT NULL", "ALTER TABLE `Offer` ADD COLUMN `actionRequirementCentsRequired` INTEGER DEFAULT NULL", "ALTER TABLE `Offer` ADD COLUMN `offerDescription` TEXT DEFAULT NULL");
   }
}
