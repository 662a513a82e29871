/*
 * Rebuilds three tables, RawPartnerBrand, Offer and clubs_cta_details, when upgrading from version
 * 222 to 223. Each goes through the same four steps: create a `_new_` table with the target
 * columns, copy rows by explicit column name, drop the old table, then rename the new one. The
 * offer_reactions view is dropped first and recreated last because it selects from Offer, which is
 * replaced in the middle. The unique clubId index is rebuilt only after clubs_cta_details has its
 * final name, since dropping the old table also drops its indexes.
 */
package app.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class PartnerBrandOfferClubsMigration : Migration(222, 223) {
 /**
  * An AutoMigrationSpec with no callbacks overridden, so it adds no behavior to migrate.
  */
 @JvmField val helper = object : AutoMigrationSpec {}
 override fun migrate(db: SupportSQLiteDatabase) {
  // Drop view that references the Offer
  db.execSQL("DROP VIEW offer_reactions")

  // The DEFAULT on rate applies only to inserts that omit the column. The copy below names rate,
  // so NULLs from the old table stay NULL.
  val sqliteQuery = "CREATE TABLE IF NOT EXISTS `_new_RawPartnerBrand` (`id` TEXT NOT NULL, `name` TEXT, `logoUrl` TEXT, `category` TEXT, `categoryCode` TEXT, `topBrand` INTEGER, `mobileFlyIn` INTEGER, `favoriteRank` INTEGER, `recommended` INTEGER NOT NULL, `romanceText` TEXT, `popularityRank` INTEGER, `clubIds` TEXT, `pointsPerDollar` INTEGER, `rate` TEXT DEFAULT '', `tier` TEXT, PRIMARY KEY(`id`))"
  db.execSQL(sqliteQuery)
  // The SELECT reads every listed column from the old table, so each one, recommended included,
  // must already exist there or the statement fails. A NULL in the NOT NULL recommended column
  // aborts the copy.
  db.execSQL("INSERT INTO `_new_RawPartnerBrand` (`id`,`name`,`logoUrl`,`category`,`categoryCode`,`topBrand`,`mobileFlyIn`,`favoriteRank`,`recommended`,`romanceText`,`popularityRank`,`clubIds`,`pointsPerDollar`,`rate`,`tier`) SELECT `id`,`name`,`logoUrl`,`category`,`categoryCode`,`topBrand`,`mobileFlyIn`,`favoriteRank`,`recommended`,`romanceText`,`popularityRank`,`clubIds`,`pointsPerDollar`,`rate`,`tier` FROM `RawPartnerBrand`")
  db.execSQL("DROP TABLE `RawPartnerBrand`")
  db.execSQL("ALTER TABLE `_new_RawPartnerBrand` RENAME TO `RawPartnerBrand`")
  // category is declared COLLATE NOCASE, so comparisons and ORDER BY on it ignore ASCII case. The
  // view recreated at the end needs id, reactions and users to stay in this definition.
  val sqliteQuery1 = "CREATE TABLE IF NOT EXISTS `_new_Offer` (`id` TEXT NOT NULL, `image` TEXT, `bannerImage` TEXT, `startDay` INTEGER, `endDay` INTEGER, `banner` TEXT, `description` TEXT, `preamble` TEXT, `legal` TEXT, `pointsEarned` INTEGER NOT NULL, `category` TEXT COLLATE NOCASE, `categories` TEXT, `resizableImage` TEXT, `featureLevel` INTEGER, `multitransaction` INTEGER, `shareable` INTEGER, `isFeatured` INTEGER, `relatedBrands` TEXT, `relatedBrandCodes` TEXT, `actionRequirementQuantityRequired` INTEGER, `actionRequirementCentsRequired` INTEGER, `offerDescription` TEXT, `clubIds` TEXT, `rank` REAL, `actionRequirementType` TEXT, `expirationRank` INTEGER NOT NULL DEFAULT 0, `subHeader` TEXT, `termsAndConditions` TEXT, `storeBadge` TEXT, `actionRequirementReceiptType` TEXT, `storeRestrictions` TEXT, `unlockedFrom` TEXT, `videoId` TEXT, `charge` TEXT, `boostTier` TEXT, `type` TEXT, `benefitPointsEarned` INTEGER, `pointsMultiplier` REAL, `pointsPerItem` INTEGER, `pointsPerDollar` INTEGER, `originalPointsEarnedText` TEXT, `progress` INTEGER, `completedDate` TEXT, `pointsAwarded` INTEGER, `quantityRequired` INTEGER, `quantityRemaining` INTEGER, `dollarAmountRequired` REAL, `dollarAmountRemaining` REAL, `redemptionsAllowed` INTEGER, `redemptionCount` INTEGER, `urgency_description` TEXT, `urgency_icon` TEXT, `urgency_foregroundColor` TEXT, `urgency_backgroundColor` TEXT, `reactions` TEXT, `users` TEXT, PRIMARY KEY(`id`))"
  db.execSQL(sqliteQuery1)
  // expirationRank is NOT NULL DEFAULT 0, but because it is named in the copy, an old NULL fails
  // the insert rather than becoming 0.
  val sqliteQuery2 = "INSERT INTO `_new_Offer` (`id`,`image`,`bannerImage`,`startDay`,`endDay`,`banner`,`description`,`preamble`,`legal`,`pointsEarned`,`category`,`categories`,`resizableImage`,`featureLevel`,`multitransaction`,`shareable`,`isFeatured`,`relatedBrands`,`relatedBrandCodes`,`actionRequirementQuantityRequired`,`actionRequirementCentsRequired`,`offerDescription`,`clubIds`,`rank`,`actionRequirementType`,`expirationRank`,`subHeader`,`termsAndConditions`,`storeBadge`,`actionRequirementReceiptType`,`storeRestrictions`,`unlockedFrom`,`videoId`,`charge`,`boostTier`,`type`,`benefitPointsEarned`,`pointsMultiplier`,`pointsPerItem`,`pointsPerDollar`,`originalPointsEarnedText`,`progress`,`completedDate`,`pointsAwarded`,`quantityRequired`,`quantityRemaining`,`dollarAmountRequired`,`dollarAmountRemaining`,`redemptionsAllowed`,`redemptionCount`,`urgency_description`,`urgency_icon`,`urgency_foregroundColor`,`urgency_backgroundColor`,`reactions`,`users`) SELECT `id`,`image`,`bannerImage`,`startDay`,`endDay`,`banner`,`description`,`preamble`,`legal`,`pointsEarned`,`category`,`categories`,`resizableImage`,`featureLevel`,`multitransaction`,`shareable`,`isFeatured`,`relatedBrands`,`relatedBrandCodes`,`actionRequirementQuantityRequired`,`actionRequirementCentsRequired`,`offerDescription`,`clubIds`,`rank`,`actionRequirementType`,`expirationRank`,`subHeader`,`termsAndConditions`,`storeBadge`,`actionRequirementReceiptType`,`storeRestrictions`,`unlockedFrom`,`videoId`,`charge`,`boostTier`,`type`,`benefitPointsEarned`,`pointsMultiplier`,`pointsPerItem`,`pointsPerDollar`,`originalPointsEarnedText`,`progress`,`completedDate`,`pointsAwarded`,`quantityRequired`,`quantityRemaining`,`dollarAmountRequired`,`dollarAmountRemaining`,`redemptionsAllowed`,`redemptionCount`,`urgency_description`,`urgency_icon`,`urgency_foregroundColor`,`urgency_backgroundColor`,`reactions`,`users` FROM `Offer`"
  db.execSQL(sqliteQuery2)
  // Offer is dropped only after its rows are copied and the view is gone. The rename then restores
  // the name that the view selects from.
  db.execSQL("DROP TABLE `Offer`")
  db.execSQL("ALTER TABLE `_new_Offer` RENAME TO `Offer`")
  // detailsId is INTEGER PRIMARY KEY AUTOINCREMENT, so it is the rowid, and ids handed out later
  // are never reused from ones this table has already held.
  val sqliteQuery3 = "CREATE TABLE IF NOT EXISTS `_new_clubs_cta_details` (`detailsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clubId` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `clubName` TEXT NOT NULL, `primaryColor` TEXT NOT NULL, `accentColor` TEXT NOT NULL, `headerImageUrl` TEXT, `memberImageUrls` TEXT, `memberCount` TEXT NOT NULL, `offerCount` INTEGER NOT NULL, `offerBoltUrl` TEXT NOT NULL, `buttonText` TEXT NOT NULL, `offers` TEXT, `offersText` TEXT NOT NULL, `greenCheckmarkUrl` TEXT NOT NULL, `offerLockUrl` TEXT NOT NULL, `isInClub` INTEGER NOT NULL, `deeplink` TEXT NOT NULL, `milestoneLabel` TEXT, `progressLabel` TEXT, `completionPercentage` REAL, `receiptProgressLabel` TEXT)"
  db.execSQL(sqliteQuery3)
  // Copying detailsId keeps each row's existing key, and later inserts continue above the largest
  // copied id. For example, after copying ids 1, 2 and 7, the next new row gets 8.
  val sqliteQuery4 = "INSERT INTO `_new_clubs_cta_details` (`detailsId`,`clubId`,`iconUrl`,`clubName`,`primaryColor`,`accentColor`,`headerImageUrl`,`memberImageUrls`,`memberCount`,`offerCount`,`offerBoltUrl`,`buttonText`,`offers`,`offersText`,`greenCheckmarkUrl`,`offerLockUrl`,`isInClub`,`deeplink`,`milestoneLabel`,`progressLabel`,`completionPercentage`,`receiptProgressLabel`) SELECT `detailsId`,`clubId`,`iconUrl`,`clubName`,`primaryColor`,`accentColor`,`headerImageUrl`,`memberImageUrls`,`memberCount`,`offerCount`,`offerBoltUrl`,`buttonText`,`offers`,`offersText`,`greenCheckmarkUrl`,`offerLockUrl`,`isInClub`,`deeplink`,`milestoneLabel`,`progressLabel`,`completionPercentage`,`receiptProgressLabel` FROM `clubs_cta_details`"
  db.execSQL(sqliteQuery4)
  db.execSQL("DROP TABLE `clubs_cta_details`")
  db.execSQL("ALTER TABLE `_new_clubs_cta_details` RENAME TO `clubs_cta_details`")
  // UNIQUE means two copied rows sharing a clubId make this statement fail and abort the
  // migration.
  db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_clubs_cta_details_clubId` ON `clubs_cta_details` (`clubId`)")
  // Recreate the  dropped view once the table is recreated
  db.execSQL("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
 }
}
