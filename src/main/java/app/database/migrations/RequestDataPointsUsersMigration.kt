/*
 * Room step 108 to 109 deletes two checklist tables and rebuilds RequestData, points_receipts and
 * db_users. Each rebuild uses the same four statements: create `_new_X` in the target layout, copy
 * every column by name from X, drop X, rename `_new_X` to X. Each copy lists the same columns on
 * both sides, so rows keep their values and ids; only the declared table definitions change.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RequestDataPointsUsersMigration : Migration(108, 109) {

    val helper = object : AutoMigrationSpec {}
    override fun migrate(db: SupportSQLiteDatabase) {

        // Neither checklist drop uses IF EXISTS, so the step throws unless both tables are
        // present.
        db.execSQL("DROP TABLE `checklist_configurations`")

        db.execSQL("DROP TABLE `user_checklist_progress`")

        // `id` is INTEGER PRIMARY KEY AUTOINCREMENT; the copy writes the old ids explicitly, so
        // existing rows keep them and later rows get ids above the largest one copied.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_RequestData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `method` TEXT NOT NULL, `url` TEXT NOT NULL, `sentHeaders` TEXT NOT NULL, `sentDate` INTEGER NOT NULL, `responseDate` INTEGER NOT NULL, `bodyBytes` BLOB, `requestTime` INTEGER NOT NULL, `responseStatus` INTEGER NOT NULL, `responseBody` TEXT)")

        // NOT NULL columns such as `sentHeaders` and `requestTime` make this insert fail if any
        // old row holds NULL there.
        db.execSQL("INSERT INTO `_new_RequestData` (`id`,`method`,`url`,`sentHeaders`,`sentDate`,`responseDate`,`bodyBytes`,`requestTime`,`responseStatus`,`responseBody`) SELECT `id`,`method`,`url`,`sentHeaders`,`sentDate`,`responseDate`,`bodyBytes`,`requestTime`,`responseStatus`,`responseBody` FROM `RequestData`")

        db.execSQL("DROP TABLE `RequestData`")

        db.execSQL("ALTER TABLE `_new_RequestData` RENAME TO `RequestData`")

        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_points_receipts` (`id` TEXT NOT NULL, `event_type` TEXT, `user_id` TEXT NOT NULL, `total_points` INTEGER NOT NULL, `receipt_id` TEXT, `related_receipt_id` TEXT, `referral_redemption_id` TEXT, `prescription_transaction_id` TEXT, `fetch_debit_transaction_id` TEXT, `fetch_debit_card_transaction_id` TEXT, `survey_id` TEXT, `created_date` INTEGER NOT NULL, PRIMARY KEY(`id`))")

        // `total_points` and `created_date` are NOT NULL; a row with NULL in either stops the
        // copy.
        db.execSQL("INSERT INTO `_new_points_receipts` (`id`,`event_type`,`user_id`,`total_points`,`receipt_id`,`related_receipt_id`,`referral_redemption_id`,`prescription_transaction_id`,`fetch_debit_transaction_id`,`fetch_debit_card_transaction_id`,`survey_id`,`created_date`) SELECT `id`,`event_type`,`user_id`,`total_points`,`receipt_id`,`related_receipt_id`,`referral_redemption_id`,`prescription_transaction_id`,`fetch_debit_transaction_id`,`fetch_debit_card_transaction_id`,`survey_id`,`created_date` FROM `points_receipts`")

        db.execSQL("DROP TABLE `points_receipts`")

        db.execSQL("ALTER TABLE `_new_points_receipts` RENAME TO `points_receipts`")

        // Dropping the old points_receipts removed its indexes with it, so the index on
        // `related_receipt_id` is created again on the renamed table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_points_receipts_related_receipt_id` ON `points_receipts` (`related_receipt_id`)")

        // Required columns here are `id`, `lifetimePointsEarned`, `tosAcceptance`,
        // `loginWithFacebook` and `loginWithGoogle`; a NULL in any of them among the old rows
        // fails the copy below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_db_users` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `birthday` TEXT, `last4DigitsOfPhoneNumber` TEXT, `state` TEXT, `lifetimePointsEarned` REAL NOT NULL, `gender` INTEGER, `age` INTEGER, `singleCareNumber` TEXT, `lifetimePrescriptionPointsEarned` INTEGER, `createdDate` TEXT, `tosAcceptance` TEXT NOT NULL, `pointsAvailableByApplication` INTEGER, `referralCode` TEXT, `loginWithFacebook` INTEGER NOT NULL, `loginWithGoogle` INTEGER NOT NULL, `semaphores` TEXT, `deviceStatus` TEXT, `isCreatedUserIndicator` INTEGER, `active` INTEGER, `deactivatedReason` TEXT, `phoneNumber` TEXT, `phoneNumberVerificationStatus` TEXT, PRIMARY KEY(`id`))")

        db.execSQL("INSERT INTO `_new_db_users` (`id`,`firstName`,`lastName`,`email`,`birthday`,`last4DigitsOfPhoneNumber`,`state`,`lifetimePointsEarned`,`gender`,`age`,`singleCareNumber`,`lifetimePrescriptionPointsEarned`,`createdDate`,`tosAcceptance`,`pointsAvailableByApplication`,`referralCode`,`loginWithFacebook`,`loginWithGoogle`,`semaphores`,`deviceStatus`,`isCreatedUserIndicator`,`active`,`deactivatedReason`,`phoneNumber`,`phoneNumberVerificationStatus`) SELECT `id`,`firstName`,`lastName`,`email`,`birthday`,`last4DigitsOfPhoneNumber`,`state`,`lifetimePointsEarned`,`gender`,`age`,`singleCareNumber`,`lifetimePrescriptionPointsEarned`,`createdDate`,`tosAcceptance`,`pointsAvailableByApplication`,`referralCode`,`loginWithFacebook`,`loginWithGoogle`,`semaphores`,`deviceStatus`,`isCreatedUserIndicator`,`active`,`deactivatedReason`,`phoneNumber`,`phoneNumberVerificationStatus` FROM `db_users`")

        db.execSQL("DROP TABLE `db_users`")

        db.execSQL("ALTER TABLE `_new_db_users` RENAME TO `db_users`")
    }
}
