/*
 * Creates PelmedorEmailAuthState, storing an authState text for each user, provider and provider
 * username.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CreatePelmedorEmailAuthStateMigration extends Migration {
   public CreatePelmedorEmailAuthStateMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(@NonNull SupportSQLiteDatabase database) {
      // The composite primary key lets one user have several rows across providers or usernames,
      // but only one per exact triple.
      database.execSQL("CREATE TABLE IF NOT EXISTS `PelmedorEmailAuthState` (`userId` TEXT NOT NULL, `providerUsername` TEXT NOT NULL, `providerId` TEXT NOT NULL, `authState` TEXT NOT NULL, PRIMARY KEY(`userId`, `providerId`, `providerUsername`))");
   }
}
