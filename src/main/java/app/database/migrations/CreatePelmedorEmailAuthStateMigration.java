package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;
import wa.c_2;

/**
 * Adds the table that keeps e-receipt email auth state per user and provider account.
 */
public final class CreatePelmedorEmailAuthStateMigration extends a_2 {
   public CreatePelmedorEmailAuthStateMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void a(@NonNull c_2 database) {
      // The key spans user, provider and provider username, so one user can hold several accounts
      // at the same provider.
      database.D("CREATE TABLE IF NOT EXISTS `PelmedorEmailAuthState` (`userId` TEXT NOT NULL, `providerUsername` TEXT NOT NULL, `providerId` TEXT NOT NULL, `authState` TEXT NOT NULL, PRIMARY KEY(`userId`, `providerId`, `providerUsername`))");
   }
}
