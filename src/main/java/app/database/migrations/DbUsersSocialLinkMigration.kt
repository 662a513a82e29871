/*
 * Moves the schema from version 175 to 176 by adding an eligibleToLinkSocial flag to db_users and
 * then rebuilding the table. A _new_db_users copy is created with the full column set, every
 * existing row is copied across, the old table is dropped, and the copy takes its name. The
 * statements run one by one in list order, so each step sees the result of the one before.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room picks this migration by its version pair, 175 to 176, when it upgrades a stored database.
 */
class DbUsersSocialLinkMigration : Migration(175, 176) {
    /**
     * An AutoMigrationSpec with no overridden callbacks; migrate below never reads it.
     */
    @JvmField
    val helper = object : AutoMigrationSpec {}
    override fun migrate(db: SupportSQLiteDatabase) {
        // The INSERT column list leaves out eligibleToLinkSocial, so each copied row gets that
        // column's DEFAULT 0 in the new table.
        arrayOf(
            "ALTER TABLE `db_users` ADD COLUMN `eligibleToLinkSocial` INTEGER NOT NULL DEFAULT 0",
            "CREATE TABLE IF NOT EXISTS `_new_db_users` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `birthday` TEXT, `last4DigitsOfPhoneNumber` TEXT, `state` TEXT, `lifetimePointsEarned` REAL NOT NULL, `gender` INTEGER, `age` INTEGER, `singleCareNumber` TEXT, `lifetimePrescriptionPointsEarned` INTEGER, `createdDate` TEXT, `tosAcceptance` TEXT NOT NULL, `pointsAvailableByApplication` INTEGER, `semaphores` TEXT, `deviceStatus` TEXT, `isCreatedUserIndicator` INTEGER, `active` INTEGER, `deactivatedReason` TEXT, `phoneNumber` TEXT, `phoneNumberVerificationStatus` TEXT, `lorlaTecStatus` TEXT, `duplicateUnverifiedPhoneNumberStatus` INTEGER, `signUpSource` TEXT NOT NULL DEFAULT 'UNKNOWN', `eligibleToLinkSocial` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
            "INSERT INTO `_new_db_users` (`id`,`firstName`,`lastName`,`email`,`birthday`,`last4DigitsOfPhoneNumber`,`state`,`lifetimePointsEarned`,`gender`,`age`,`singleCareNumber`,`lifetimePrescriptionPointsEarned`,`createdDate`,`tosAcceptance`,`pointsAvailableByApplication`,`semaphores`,`deviceStatus`,`isCreatedUserIndicator`,`active`,`deactivatedReason`,`phoneNumber`,`phoneNumberVerificationStatus`,`lorlaTecStatus`,`duplicateUnverifiedPhoneNumberStatus`,`signUpSource`) SELECT `id`,`firstName`,`lastName`,`email`,`birthday`,`last4DigitsOfPhoneNumber`,`state`,`lifetimePointsEarned`,`gender`,`age`,`singleCareNumber`,`lifetimePrescriptionPointsEarned`,`createdDate`,`tosAcceptance`,`pointsAvailableByApplication`,`semaphores`,`deviceStatus`,`isCreatedUserIndicator`,`active`,`deactivatedReason`,`phoneNumber`,`phoneNumberVerificationStatus`,`lorlaTecStatus`,`duplicateUnverifiedPhoneNumberStatus`,`signUpSource` FROM `db_users`",
            "DROP TABLE `db_users`",
        ).forEach { db.execSQL(it) }
        // Runs only after the DROP, because the name db_users stays taken until the old table is
        // gone.
        db.execSQL("ALTER TABLE `_new_db_users` RENAME TO `db_users`")
    }
}
