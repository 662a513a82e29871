/*
 * Rebuilds the db_users table when the database upgrades from version 161 to 162. migrate creates
 * a replacement table with the target column set, copies every row across by explicit column name,
 * drops the old table and renames the replacement into its place. The steps must run in that
 * order, because the rename needs the db_users name to be free.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbUsersTableMigration : Migration(161, 162) {
 @JvmField val helper = object : AutoMigrationSpec {}
 override fun migrate(db: SupportSQLiteDatabase) {
  // SQLite cannot change column constraints in place, so the full target definition is declared
  // here. id, lifetimePointsEarned, tosAcceptance and both login flags are NOT NULL.
  val sqliteQuery =
   "CREATE TABLE IF NOT EXISTS `_new_db_users` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `birthday` TEXT, `last4DigitsOfPhoneNumber` TEXT, `state` TEXT, `lifetimePointsEarned` REAL NOT NULL, `gender` INTEGER, `age` INTEGER, `singleCareNumber` TEXT, `lifetimePrescriptionPointsEarned` INTEGER, `createdDate` TEXT, `tosAcceptance` TEXT NOT NULL, `pointsAvailableByApplication` INTEGER, `loginWithFacebook` INTEGER NOT NULL, `loginWithGoogle` INTEGER NOT NULL, `semaphores` TEXT, `deviceStatus` TEXT, `isCreatedUserIndicator` INTEGER, `active` INTEGER, `deactivatedReason` TEXT, `phoneNumber` TEXT, `phoneNumberVerificationStatus` TEXT, `lorlaTecStatus` TEXT, `duplicateUnverifiedPhoneNumberStatus` INTEGER, PRIMARY KEY(`id`))"
  db.execSQL(sqliteQuery)
  // The insert and select lists name the same columns in the same order. A column missing from the
  // old table makes the statement fail, and a NULL in any NOT NULL column aborts the copy.
  val sqliteQuery1 =
   "INSERT INTO `_new_db_users` (`id`,`firstName`,`lastName`,`email`,`birthday`,`last4DigitsOfPhoneNumber`,`state`,`lifetimePointsEarned`,`gender`,`age`,`singleCareNumber`,`lifetimePrescriptionPointsEarned`,`createdDate`,`tosAcceptance`,`pointsAvailableByApplication`,`loginWithFacebook`,`loginWithGoogle`,`semaphores`,`deviceStatus`,`isCreatedUserIndicator`,`active`,`deactivatedReason`,`phoneNumber`,`phoneNumberVerificationStatus`,`lorlaTecStatus`,`duplicateUnverifiedPhoneNumberStatus`) SELECT `id`,`firstName`,`lastName`,`email`,`birthday`,`last4DigitsOfPhoneNumber`,`state`,`lifetimePointsEarned`,`gender`,`age`,`singleCareNumber`,`lifetimePrescriptionPointsEarned`,`createdDate`,`tosAcceptance`,`pointsAvailableByApplication`,`loginWithFacebook`,`loginWithGoogle`,`semaphores`,`deviceStatus`,`isCreatedUserIndicator`,`active`,`deactivatedReason`,`phoneNumber`,`phoneNumberVerificationStatus`,`lorlaTecStatus`,`duplicateUnverifiedPhoneNumberStatus` FROM `db_users`"
  db.execSQL(sqliteQuery1)
  db.execSQL("DROP TABLE `db_users`")
    db.execSQL("ALTER TABLE `_new_db_users` RENAME TO `db_users`")
 }
}
