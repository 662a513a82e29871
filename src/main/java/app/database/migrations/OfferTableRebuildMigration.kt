/*
 * Room step 237 to 238 rebuilds the Offer table through a copy. The `offer_reactions` view is
 * dropped, a `_new_Offer` table with the target layout is created and filled from the old rows,
 * the old table is dropped, the new one takes the name Offer, and the view is recreated. The order
 * matters: the view reads Offer, so it is removed before Offer disappears and is rebuilt only once
 * the rename has put a table named Offer back.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class OfferTableRebuildMigration : Migration(237, 238) {

    val helper = object : AutoMigrationSpec {}

    override fun migrate(db: SupportSQLiteDatabase) {

        // Dropped first because the view selects from Offer, which does not exist between the DROP
        // TABLE and the rename below; a plain DROP VIEW fails if the view is missing.
        db.execSQL("DROP VIEW offer_reactions")

        // `category` uses COLLATE NOCASE, so equality and ordering on it ignore ASCII case.
        // `offerReceiptType` and `actionRequirementProgresses` exist here but are absent from the
        // INSERT below, so every copied row gets NULL in them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Offer` (`id` TEXT NOT NULL, `image` TEXT, `bannerImage` TEXT, `startDay` INTEGER, `endDay` INTEGER, `banner` TEXT, `description` TEXT, `preamble` TEXT, `legal` TEXT, `pointsEarned` INTEGER NOT NULL, `category` TEXT COLLATE NOCASE, `categories` TEXT, `resizableImage` TEXT, `featureLevel` INTEGER, `multitransaction` INTEGER, `shareable` INTEGER, `isFeatured` INTEGER, `relatedBrands` TEXT, `relatedBrandCodes` TEXT, `actionRequirementQuantityRequired` INTEGER, `actionRequirementCentsRequired` INTEGER, `offerDescription` TEXT, `clubIds` TEXT, `rank` REAL, `actionRequirementType` TEXT, `expirationRank` INTEGER NOT NULL DEFAULT 0, `subHeader` TEXT, `termsAndConditions` TEXT, `storeBadge` TEXT, `actionRequirementReceiptType` TEXT, `storeRestrictions` TEXT, `unlockedFrom` TEXT, `videoId` TEXT, `charge` TEXT, `boostTier` TEXT, `redemptionsAllowed` INTEGER, `redemptionCount` INTEGER, `pointsAwarded` INTEGER, `completedDate` TEXT, `offerReceiptType` TEXT, `actionRequirementProgresses` TEXT, `type` TEXT, `benefitPointsEarned` INTEGER, `pointsMultiplier` REAL, `pointsPerItem` INTEGER, `pointsPerDollar` INTEGER, `originalPointsEarnedText` TEXT, `first_progress` INTEGER, `first_completedDate` TEXT, `first_pointsAwarded` INTEGER, `first_quantityRequired` INTEGER, `first_quantityRemaining` INTEGER, `first_dollarAmountRequired` REAL, `first_dollarAmountRemaining` REAL, `first_redemptionsAllowed` INTEGER, `first_redemptionCount` INTEGER, `urgency_description` TEXT, `urgency_icon` TEXT, `urgency_foregroundColor` TEXT, `urgency_backgroundColor` TEXT, `reactions` TEXT, `users` TEXT, PRIMARY KEY(`id`))")

        // Old columns map by position: `progress`, `quantityRequired`, `dollarAmountRemaining` and
        // similar land in the `first_*` columns, while `completedDate`, `pointsAwarded`,
        // `redemptionsAllowed` and `redemptionCount` fill both their own column and their
        // `first_*` copy. An old row with progress 2 and pointsAwarded 500 gets first_progress 2,
        // pointsAwarded 500 and first_pointsAwarded 500. A NULL in old `pointsEarned` or
        // `expirationRank` breaks NOT NULL and fails the insert, as does any missing old column.
        db.execSQL("INSERT INTO `_new_Offer` (`id`,`image`,`bannerImage`,`startDay`,`endDay`,`banner`,`description`,`preamble`,`legal`,`pointsEarned`,`category`,`categories`,`resizableImage`,`featureLevel`,`multitransaction`,`shareable`,`isFeatured`,`relatedBrands`,`relatedBrandCodes`,`actionRequirementQuantityRequired`,`actionRequirementCentsRequired`,`offerDescription`,`clubIds`,`rank`,`actionRequirementType`,`expirationRank`,`subHeader`,`termsAndConditions`,`storeBadge`,`actionRequirementReceiptType`,`storeRestrictions`,`unlockedFrom`,`videoId`,`charge`,`boostTier`,`redemptionsAllowed`,`redemptionCount`,`pointsAwarded`,`completedDate`,`type`,`benefitPointsEarned`,`pointsMultiplier`,`pointsPerItem`,`pointsPerDollar`,`originalPointsEarnedText`,`first_progress`,`first_completedDate`,`first_pointsAwarded`,`first_quantityRequired`,`first_quantityRemaining`,`first_dollarAmountRequired`,`first_dollarAmountRemaining`,`first_redemptionsAllowed`,`first_redemptionCount`,`urgency_description`,`urgency_icon`,`urgency_foregroundColor`,`urgency_backgroundColor`,`reactions`,`users`) SELECT `id`,`image`,`bannerImage`,`startDay`,`endDay`,`banner`,`description`,`preamble`,`legal`,`pointsEarned`,`category`,`categories`,`resizableImage`,`featureLevel`,`multitransaction`,`shareable`,`isFeatured`,`relatedBrands`,`relatedBrandCodes`,`actionRequirementQuantityRequired`,`actionRequirementCentsRequired`,`offerDescription`,`clubIds`,`rank`,`actionRequirementType`,`expirationRank`,`subHeader`,`termsAndConditions`,`storeBadge`,`actionRequirementReceiptType`,`storeRestrictions`,`unlockedFrom`,`videoId`,`charge`,`boostTier`,`redemptionsAllowed`,`redemptionCount`,`pointsAwarded`,`completedDate`,`type`,`benefitPointsEarned`,`pointsMultiplier`,`pointsPerItem`,`pointsPerDollar`,`originalPointsEarnedText`,`progress`,`completedDate`,`pointsAwarded`,`quantityRequired`,`quantityRemaining`,`dollarAmountRequired`,`dollarAmountRemaining`,`redemptionsAllowed`,`redemptionCount`,`urgency_description`,`urgency_icon`,`urgency_foregroundColor`,`urgency_backgroundColor`,`reactions`,`users` FROM `Offer`")

        db.execSQL("DROP TABLE `Offer`")

        db.execSQL("ALTER TABLE `_new_Offer` RENAME TO `Offer`")

        db.execSQL("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
    }
}
