/*
 * Serves as one Migration class for two schema steps chosen by the constructor's version. One step
 * swaps an email credential table for an empty PelmedorCredentialEntity table. The other drops
 * ChargeOfferDetailsEntity and rebuilds Offer while keeping the offer_reactions view. The
 * constructor picks the version range by version == 1, while migrate picks its branch by version
 * == 0, so 1 gets 244 -> 245 with the Offer rebuild and 0 gets 119 -> 120 with the credential
 * swap.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Version 1 migrates 244 -> 245; any other value migrates 119 -> 120.
class SwitchedMigration(@JvmField val version: Int) :
    Migration(if (version == 1) 244 else 119, if (version == 1) 245 else 120) {
    /**
     * Both branches produce an AutoMigrationSpec with no overridden callbacks, typed as Any;
     * migrate never reads it.
     */
    @JvmField
    val verifyAndMigrate: Any = if (version == 1) {
        object : AutoMigrationSpec {}
    } else {
        object : AutoMigrationSpec {}
    }

    override fun migrate(db: SupportSQLiteDatabase) {
        // Every value other than 0, not only 1, takes the else branch.
        if (this.version == 0) {
            db.run {
                // Existing credential rows are discarded rather than copied. The new table is
                // keyed by userId, so each user holds at most one row.
                execSQL("DROP TABLE `EmailCredentialEntity`")
                execSQL("CREATE TABLE IF NOT EXISTS `PelmedorCredentialEntity` (`userId` TEXT NOT NULL, `providerId` TEXT NOT NULL, `providerUsername` TEXT NOT NULL, `providerPassword` TEXT, `providerAppPassword` TEXT, PRIMARY KEY(`userId`))")
            }
        } else {
            // The view reads from Offer, so it is dropped first and recreated only once the
            // rebuilt table holds the Offer name again. ChargeOfferDetailsEntity is dropped
            // outright, rows included.
            db.run {
                // The INSERT fills each column from the same-named column of Offer, so every
                // listed column must already exist in the old table, or the step throws and the
                // later statements never run.
                arrayOf(
                    "DROP VIEW offer_reactions",
                    "DROP TABLE `ChargeOfferDetailsEntity`",
                    "CREATE TABLE IF NOT EXISTS `_new_Offer` (`id` TEXT NOT NULL, `image` TEXT, `bannerImage` TEXT, `startDay` INTEGER, `endDay` INTEGER, `banner` TEXT, `description` TEXT, `preamble` TEXT, `legal` TEXT, `pointsEarned` INTEGER NOT NULL, `category` TEXT COLLATE NOCASE, `categories` TEXT, `resizableImage` TEXT, `featureLevel` INTEGER, `multitransaction` INTEGER, `shareable` INTEGER, `isFeatured` INTEGER, `relatedBrands` TEXT, `relatedBrandCodes` TEXT, `actionRequirementQuantityRequired` INTEGER, `actionRequirementCentsRequired` INTEGER, `offerDescription` TEXT, `clubIds` TEXT, `rank` REAL, `actionRequirementType` TEXT, `expirationRank` INTEGER NOT NULL DEFAULT 0, `subHeader` TEXT, `termsAndConditions` TEXT, `storeBadge` TEXT, `actionRequirementReceiptType` TEXT, `storeRestrictions` TEXT, `unlockedFrom` TEXT, `videoId` TEXT, `boostTier` TEXT, `redemptionsAllowed` INTEGER, `redemptionCount` INTEGER, `pointsAwarded` INTEGER, `completedDate` TEXT, `offerReceiptType` TEXT, `actionRequirementProgresses` TEXT, `type` TEXT, `benefitPointsEarned` INTEGER, `pointsMultiplier` REAL, `pointsPerItem` INTEGER, `pointsPerDollar` INTEGER, `originalPointsEarnedText` TEXT, `first_progress` INTEGER, `first_completedDate` TEXT, `first_pointsAwarded` INTEGER, `first_quantityRequired` INTEGER, `first_quantityRemaining` INTEGER, `first_dollarAmountRequired` REAL, `first_dollarAmountRemaining` REAL, `first_redemptionsAllowed` INTEGER, `first_redemptionCount` INTEGER, `urgency_description` TEXT, `urgency_icon` TEXT, `urgency_foregroundColor` TEXT, `urgency_backgroundColor` TEXT, `reactions` TEXT, `users` TEXT, PRIMARY KEY(`id`))",
                    "INSERT INTO `_new_Offer` (`id`,`image`,`bannerImage`,`startDay`,`endDay`,`banner`,`description`,`preamble`,`legal`,`pointsEarned`,`category`,`categories`,`resizableImage`,`featureLevel`,`multitransaction`,`shareable`,`isFeatured`,`relatedBrands`,`relatedBrandCodes`,`actionRequirementQuantityRequired`,`actionRequirementCentsRequired`,`offerDescription`,`clubIds`,`rank`,`actionRequirementType`,`expirationRank`,`subHeader`,`termsAndConditions`,`storeBadge`,`actionRequirementReceiptType`,`storeRestrictions`,`unlockedFrom`,`videoId`,`boostTier`,`redemptionsAllowed`,`redemptionCount`,`pointsAwarded`,`completedDate`,`offerReceiptType`,`actionRequirementProgresses`,`type`,`benefitPointsEarned`,`pointsMultiplier`,`pointsPerItem`,`pointsPerDollar`,`originalPointsEarnedText`,`first_progress`,`first_completedDate`,`first_pointsAwarded`,`first_quantityRequired`,`first_quantityRemaining`,`first_dollarAmountRequired`,`first_dollarAmountRemaining`,`first_redemptionsAllowed`,`first_redemptionCount`,`urgency_description`,`urgency_icon`,`urgency_foregroundColor`,`urgency_backgroundColor`,`reactions`,`users`) SELECT `id`,`image`,`bannerImage`,`startDay`,`endDay`,`banner`,`description`,`preamble`,`legal`,`pointsEarned`,`category`,`categories`,`resizableImage`,`featureLevel`,`multitransaction`,`shareable`,`isFeatured`,`relatedBrands`,`relatedBrandCodes`,`actionRequirementQuantityRequired`,`actionRequirementCentsRequired`,`offerDescription`,`clubIds`,`rank`,`actionRequirementType`,`expirationRank`,`subHeader`,`termsAndConditions`,`storeBadge`,`actionRequirementReceiptType`,`storeRestrictions`,`unlockedFrom`,`videoId`,`boostTier`,`redemptionsAllowed`,`redemptionCount`,`pointsAwarded`,`completedDate`,`offerReceiptType`,`actionRequirementProgresses`,`type`,`benefitPointsEarned`,`pointsMultiplier`,`pointsPerItem`,`pointsPerDollar`,`originalPointsEarnedText`,`first_progress`,`first_completedDate`,`first_pointsAwarded`,`first_quantityRequired`,`first_quantityRemaining`,`first_dollarAmountRequired`,`first_dollarAmountRemaining`,`first_redemptionsAllowed`,`first_redemptionCount`,`urgency_description`,`urgency_icon`,`urgency_foregroundColor`,`urgency_backgroundColor`,`reactions`,`users` FROM `Offer`",
                ).forEach { this.execSQL(it) }
                // These must follow the copy in this order: the rename needs the Offer name free,
                // and the view needs the renamed table.
                arrayOf(
                    "DROP TABLE `Offer`",
                    "ALTER TABLE `_new_Offer` RENAME TO `Offer`",
                    "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer",
                ).forEach { this.execSQL(it) }
            }
        }
    }
}
