/*
 * Variant 0 leaves the schema unchanged. Any other variant creates the Club table keyed by clubId
 * and the ClubUser table keyed by userId, both with IF NOT EXISTS.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CreateClubTablesMigration extends Migration {
   // selects which of the two schema changes this instance applies
   public final int variant;

   public CreateClubTablesMigration(int startVersion, int endVersion, int variant) {
      super(startVersion, endVersion);
      this.variant = variant;
   }

   // the first variant changes nothing
   private final void migrateNothing(@NonNull SupportSQLiteDatabase database) {
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      switch (this.variant) {
         case 0:
            // With no statement run, this variant only links startVersion to endVersion.
            break;
         default:
            // All twenty Club columns are NOT NULL, so every insert must supply each of them,
            // including the PUNCHCARDS, MOMENTS and MILESTONES text columns; lastUpdatedAt and
            // becomesActiveAt are integers.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Club` (`clubId` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `clubName` TEXT NOT NULL, `logo` TEXT NOT NULL, `primaryColor` TEXT NOT NULL, `primaryDark` TEXT NOT NULL, `lightAccent` TEXT NOT NULL, `bannerImage` TEXT NOT NULL, `signUpBackgroundStyle` TEXT NOT NULL, `signUpBackgroundImage` TEXT NOT NULL, `associatedBrands` TEXT NOT NULL, `cpgId` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `becomesActiveAt` INTEGER NOT NULL, `privacyPolicy` TEXT NOT NULL, `termsAndConditions` TEXT NOT NULL, `financialIncentives` TEXT NOT NULL, `PUNCHCARDS` TEXT NOT NULL, `MOMENTS` TEXT NOT NULL, `MILESTONES` TEXT NOT NULL, PRIMARY KEY(`clubId`))");
            // clubs and targetClubs may be NULL, so a ClubUser row can exist with neither set.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ClubUser` (`userId` TEXT NOT NULL, `clubs` TEXT, `targetClubs` TEXT, PRIMARY KEY(`userId`))");
            break;
      }
   }
}
