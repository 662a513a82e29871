/*
 * Rebuilds offer_reactions as a table keyed by offerId, with defaults for reactions and users. It
 * copies the rows into a new table, drops the old one and renames the copy.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.z_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RebuildOfferReactionsTableMigration extends Migration {
   public RebuildOfferReactionsTableMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(@NonNull SupportSQLiteDatabase database) {
      // The copy needs every offerId to be non-null and distinct, or the INSERT fails on the
      // primary key. The defaults apply only to later inserts, since copied rows keep any NULL
      // values they had.
      z_2.b(database, "CREATE TABLE IF NOT EXISTS `_new_offer_reactions` (`offerId` TEXT NOT NULL, `reactions` TEXT DEFAULT '{}', `users` TEXT DEFAULT '[]', PRIMARY KEY(`offerId`))", "INSERT INTO `_new_offer_reactions` (`offerId`,`reactions`,`users`) SELECT `offerId`,`reactions`,`users` FROM `offer_reactions`", "DROP TABLE `offer_reactions`", "ALTER TABLE `_new_offer_reactions` RENAME TO `offer_reactions`");
   }
}
