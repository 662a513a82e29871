/*
 * Adds a nullable clubIds text column to both RawPartnerBrand and Offer, and creates the
 * ClubsCtaDetails table keyed by clubId. All three statements are passed with the database to
 * z_2.b during a Room version step.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.z_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddClubIdsAndCtaDetailsMigration extends Migration {
   public AddClubIdsAndCtaDetailsMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(@NonNull SupportSQLiteDatabase database) {
      // Existing brand and offer rows get NULL in clubIds. IF NOT EXISTS leaves an existing
      // ClubsCtaDetails table as it is, but either ADD COLUMN fails if its column already exists.
      z_2.b(database, "ALTER TABLE `RawPartnerBrand` ADD COLUMN `clubIds` TEXT DEFAULT NULL", "ALTER TABLE `Offer` ADD COLUMN `clubIds` TEXT DEFAULT NULL", "CREATE TABLE IF NOT EXISTS `ClubsCtaDetails` (`clubId` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `clubName` TEXT NOT NULL, `loyaltyName` TEXT, `primaryColor` TEXT NOT NULL, `accentColor` TEXT NOT NULL, `headerImageUrl` TEXT, `memberImageUrls` TEXT, `memberCount` TEXT NOT NULL, `offerCount` INTEGER NOT NULL, `offerBoltUrl` TEXT NOT NULL, `buttonText` TEXT NOT NULL, `offers` TEXT, `milestoneData` TEXT, `offersText` TEXT NOT NULL, `greenCheckmarkUrl` TEXT NOT NULL, `offerLockUrl` TEXT NOT NULL, `isInClub` INTEGER NOT NULL, `deeplink` TEXT NOT NULL, PRIMARY KEY(`clubId`))");
   }
}
