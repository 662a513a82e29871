/*
 * Room step 247 to 248 rebuilds db_users by copy: create `_new_db_users`, move all 29 columns
 * across by name, drop the old table and rename the new one into place. The `offer_reactions` view
 * is dropped first and recreated last with its usual query over Offer.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class UsersTableRebuildMigration : Migration(247, 248) {

    val helper = object : AutoMigrationSpec {}
    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("DROP VIEW offer_reactions")

        // `signUpSource` defaults to 'UNKNOWN' and `eligibleToLinkSocial` to 0, but defaults apply
        // only when an insert omits the column; the copy below names both, so old values pass
        // through.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_db_users` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `birthday` TEXT, `last4DigitsOfPhoneNumber` TEXT, `state` TEXT, `city` TEXT, `zipCode` TEXT, `lifetimePointsEarned` REAL NOT NULL, `gender` TEXT, `age` INTEGER, `singleCareNumber` TEXT, `lifetimePrescriptionPointsEarned` INTEGER, `createdDate` TEXT, `tosAcceptance` TEXT NOT NULL, `pointsAvailableByApplication` INTEGER, `semaphores` TEXT, `deviceStatus` TEXT, `isCreatedUserIndicator` INTEGER, `active` INTEGER, `deactivatedReason` TEXT, `phoneNumber` TEXT, `phoneNumberVerificationStatus` TEXT, `lorlaTecStatus` TEXT, `duplicateUnverifiedPhoneNumberStatus` INTEGER, `signUpSource` TEXT NOT NULL DEFAULT 'UNKNOWN', `eligibleToLinkSocial` INTEGER NOT NULL DEFAULT 0, `placeholderEmail` TEXT, PRIMARY KEY(`id`))")

        // An old NULL in `signUpSource`, `eligibleToLinkSocial`, `tosAcceptance` or
        // `lifetimePointsEarned` is an explicit NULL, not an omitted value, so it breaks NOT NULL
        // and aborts the copy instead of falling back to a default.
        db.execSQL("INSERT INTO `_new_db_users` (`id`,`firstName`,`lastName`,`email`,`birthday`,`last4DigitsOfPhoneNumber`,`state`,`city`,`zipCode`,`lifetimePointsEarned`,`gender`,`age`,`singleCareNumber`,`lifetimePrescriptionPointsEarned`,`createdDate`,`tosAcceptance`,`pointsAvailableByApplication`,`semaphores`,`deviceStatus`,`isCreatedUserIndicator`,`active`,`deactivatedReason`,`phoneNumber`,`phoneNumberVerificationStatus`,`lorlaTecStatus`,`duplicateUnverifiedPhoneNumberStatus`,`signUpSource`,`eligibleToLinkSocial`,`placeholderEmail`) SELECT `id`,`firstName`,`lastName`,`email`,`birthday`,`last4DigitsOfPhoneNumber`,`state`,`city`,`zipCode`,`lifetimePointsEarned`,`gender`,`age`,`singleCareNumber`,`lifetimePrescriptionPointsEarned`,`createdDate`,`tosAcceptance`,`pointsAvailableByApplication`,`semaphores`,`deviceStatus`,`isCreatedUserIndicator`,`active`,`deactivatedReason`,`phoneNumber`,`phoneNumberVerificationStatus`,`lorlaTecStatus`,`duplicateUnverifiedPhoneNumberStatus`,`signUpSource`,`eligibleToLinkSocial`,`placeholderEmail` FROM `db_users`")

        db.execSQL("DROP TABLE `db_users`")

        db.execSQL("ALTER TABLE `_new_db_users` RENAME TO `db_users`")

        db.execSQL("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
    }
}
