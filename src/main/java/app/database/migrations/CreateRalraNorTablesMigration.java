/*
 * Creates three RalraNor tables for generated coupons, coupon prices and the profile, passing all
 * three CREATE statements with the database to z_2.b.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.z_2;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CreateRalraNorTablesMigration extends Migration {
   public CreateRalraNorTablesMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(@NonNull SupportSQLiteDatabase database) {
      // The coupon key spans drugName, drugInfo, pharmacyName and zipCode, so the same drug at
      // another pharmacy or zip code is a separate row. In the price table retailPrice and savings
      // may be NULL, while discountedPrice may not.
      z_2.b(database, "CREATE TABLE IF NOT EXISTS `RalraNorGeneratedCoupon` (`drugName` TEXT NOT NULL, `drugInfo` TEXT NOT NULL, `pharmacyName` TEXT NOT NULL, `zipCode` TEXT NOT NULL, `coupon` TEXT NOT NULL, `couponPrice` TEXT NOT NULL, `createdDate` TEXT NOT NULL, PRIMARY KEY(`drugName`, `drugInfo`, `pharmacyName`, `zipCode`))", "CREATE TABLE IF NOT EXISTS `RalraNorCouponPriceEntity` (`couponKey` TEXT NOT NULL, `pharmacy` TEXT NOT NULL, `discountedPrice` REAL NOT NULL, `retailPrice` REAL, `pharmacyLogoUrl` TEXT NOT NULL, `savings` TEXT, `isSaved` INTEGER NOT NULL, PRIMARY KEY(`couponKey`))", "CREATE TABLE IF NOT EXISTS `RalraNorProfile` (`ralraNorNumber` TEXT NOT NULL, `ralraNorUserStatus` TEXT, PRIMARY KEY(`ralraNorNumber`))");
   }
}
