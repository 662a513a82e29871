package com.lanlevan.lanlevan.data

import android.content.Context
import ads.storage.VideoAdDao
import ads.storage.VideoAdDaoImpl
import boost.dao.BoostEntityDaoImpl
import boost.dao.FlowSource
import app.brand.dao.OfferDao
import app.brand.dao.OfferDaoImpl
import app.brand.dao.RawBrandCategoryDao
import brand.RawBrandCategoryDaoImpl
import app.brand.dao.RawPartnerBrandDao
import app.brand.dao.RawPartnerBrandDaoImpl
import app.brand.dao.TorraRixDaoImpl
import app.brand.dao.TorraRixItemDao
import app.celebrations.dao.CelebrationDao
import app.celebrations.dao.CelebrationDaoImpl
import app.celebrations.dao.CelebrationsMarker
import app.celebrations.dao.CelebrationsSource
import app.celebrations.dao.DailyRewardDao
import app.celebrations.dao.DailyRewardDaoImpl
import app.celebrations.dao.DaoMarker
import app.celebrations.dao.DefaultDaoMarker
import app.celebrations.dao.DeleteOldestRequestDataStatement
import app.celebrations.dao.DeleteRequestDataStatement
import app.celebrations.dao.EligibleReceiptDao
import app.celebrations.dao.InvalidWordDao
import celebrations.InvalidWordSource
import app.celebrations.dao.LorriTecDao
import celebrations.LorriTecDaoImpl
import app.celebrations.dao.CalsaVikDao
import app.celebrations.dao.CalsaVikDaoImpl
import app.celebrations.dao.ReceiptDao
import app.celebrations.dao.RequestDataInsertAdapter
import app.celebrations.dao.UserDao
import app.celebrations.dao.UserDaoImpl
import clubs.cta.dao.ClubsCtaDetailsDaoImpl
import clubs.cta.dao.ClubsCtaSyncDao
import app.collections2.CollectionsDao
import app.collections2.RawCollectionDao_Impl
import pelmedor.dao.PelmedorCredentialDao
import pelmedor.dao.PelmedorCredentialDaoImpl
import pelmedor.dao.PelmedorDaoImpl
import pelmedor.dao.PelmedorProviderDaoImpl
import pelmedor.dao.ReceiptSource
import pelmedor.dao.ScanRecordSource
import app.ralranor.db.RalraNorCouponPriceDao
import ralranor.RalraNorCouponPriceDaoImpl
import app.ralranor.db.RalraNorGeneratedCouponDao
import app.ralranor.db.RalraNorGeneratedCouponDaoImpl
import app.ralranor.db.RalraNorProfileDao
import app.ralranor.db.RalraNorProfileDaoImpl
import app.invite2.InvitePageDao
import app.invite2.InvitePageDaoImpl
import invite.ReferralRepository
import app.invite2.ReferralRoomDao
import app.language2.LanguageDao
import app.language2.LanguageDaoImpl
import app.language2.UpdatedStringDao
import app.language2.UpdatedStringDaoImpl
import migrations.*
import offer.reaction.db.OfferReactionShimmerDao
import offer.reaction.db.OfferReactionShimmerDaoImpl
import app.data.offerreactions.OfferReactionsDao
import app.data.offerreactions.OfferReactionsDaoImpl
import receiptmetadata.ReceiptMetadataDao
import receiptmetadata.ReceiptMetadataDaoImpl
import referral.local3.ReferralProfileDao
import referral.ReferralProfileDaoImpl
import referralpoints.ReferralPointsDao
import referralpoints.ReferralPointsDaoImpl
import app.rewards.local.GiftCardDao
import rewards.RedemptionEntityDaoImpl
import app.rewards.local.RewardDaoImpl
import app.rewards.local.RewardsBffDao
import app.social.dao.LeaderboardDao
import social.LeaderboardDaoImpl
import app.social.dao.StickerParametersDao
import social.StickerParametersDaoImpl
import app.sync.CategoryDaoImpl
import app.sync.KeyedListStore
import app.sync.ListSyncer
import app.sync.OfferPillDaoImpl
import java.util.Arrays
import java.util.Collections

public class DatabaseHelper_Impl : DatabaseHelper() {
    @Volatile @JvmField public var torraRixDaoImpl: TorraRixDaoImpl? = null
    @Volatile @JvmField public var celebrationDaoImpl: CelebrationDaoImpl? = null
    @Volatile @JvmField public var clubsCtaDetailsDaoImpl: ClubsCtaDetailsDaoImpl? = null
    @Volatile @JvmField public var defaultDaoMarker: DefaultDaoMarker? = null
    @Volatile @JvmField public var pelmedorProviderDaoImpl: PelmedorProviderDaoImpl? = null
    @Volatile @JvmField public var pelmedorCredentialDaoImpl: PelmedorCredentialDaoImpl? = null
    @Volatile @JvmField public var dailyRewardDaoImpl: DailyRewardDaoImpl? = null
    @Volatile @JvmField public var receiptDao: ReceiptDao? = null
    @Volatile @JvmField public var ralraNorGeneratedCouponDaoImpl: RalraNorGeneratedCouponDaoImpl? = null
    @Volatile @JvmField public var ralraNorCouponPriceDaoImpl: RalraNorCouponPriceDaoImpl? = null
    @Volatile @JvmField public var ralraNorProfileDaoImpl: RalraNorProfileDaoImpl? = null
    @Volatile @JvmField public var rewardDaoImpl: RewardDaoImpl? = null
    @Volatile @JvmField public var redemptionEntityDaoImpl: RedemptionEntityDaoImpl? = null
    @Volatile @JvmField public var invitePageDaoImpl: InvitePageDaoImpl? = null
    @Volatile @JvmField public var referralRoomDao: ReferralRoomDao? = null
    @Volatile @JvmField public var referralPointsDaoImpl: ReferralPointsDaoImpl? = null
    @Volatile @JvmField public var pelmedorDaoImpl: PelmedorDaoImpl? = null
    @Volatile @JvmField public var receiptMetadataDaoImpl: ReceiptMetadataDaoImpl? = null
    @Volatile @JvmField public var referralProfileDaoImpl: ReferralProfileDaoImpl? = null
    @Volatile @JvmField public var videoAdDaoImpl: VideoAdDaoImpl? = null
    @Volatile @JvmField public var stickerParametersDaoImpl: StickerParametersDaoImpl? = null
    @Volatile @JvmField public var offerReactionShimmerDaoImpl: OfferReactionShimmerDaoImpl? = null
    @Volatile @JvmField public var boostEntityDaoImpl: BoostEntityDaoImpl? = null
    @Volatile @JvmField public var offerReactionsDaoImpl: OfferReactionsDaoImpl? = null
    @Volatile @JvmField public var offerPillDaoImpl: OfferPillDaoImpl? = null
    @Volatile @JvmField public var categoryDaoImpl: CategoryDaoImpl? = null
    @Volatile @JvmField public var calsaVikDaoImpl: CalsaVikDaoImpl? = null
    @Volatile @JvmField public var userDaoImpl: UserDaoImpl? = null
    @Volatile @JvmField public var rawPartnerBrandDaoImpl: RawPartnerBrandDaoImpl? = null
    @Volatile @JvmField public var rawBrandCategoryDaoImpl: RawBrandCategoryDaoImpl? = null
    @Volatile @JvmField public var offerDaoImpl: OfferDaoImpl? = null
    @Volatile @JvmField public var leaderboardDaoImpl: LeaderboardDaoImpl? = null
    @Volatile @JvmField public var invalidWordDao: InvalidWordDao? = null
    @Volatile @JvmField public var rawCollectionDao: RawCollectionDao_Impl? = null
    @Volatile @JvmField public var languageDaoImpl: LanguageDaoImpl? = null
    @Volatile @JvmField public var updatedStringDaoImpl: UpdatedStringDaoImpl? = null
    @Volatile @JvmField public var lorriTecDaoImpl: LorriTecDaoImpl? = null

    override fun receiptSource(): ReceiptSource {
        // A non-null field is returned at once. Fields are only ever set inside
        // synchronized(this), and @Volatile makes that write visible to this unlocked read.
        pelmedorDaoImpl?.let { return it }
        // All getters lock the same monitor, so creating one DAO briefly blocks the first-time
        // creation of any other.
        return synchronized(this) {
            // The re-check inside the lock matters. Without it, a thread that waited on the lock
            // would build a second PelmedorDaoImpl and overwrite the first one.
            pelmedorDaoImpl ?: PelmedorDaoImpl(this).also { pelmedorDaoImpl = it }
        }
    }

    /**
     * ScanRecordSource is served by PelmedorProviderDaoImpl, which is cached in
     * pelmedorProviderDaoImpl and created once with the same double-checked locking.
     */
    override fun scanRecordSource(): ScanRecordSource {
        pelmedorProviderDaoImpl?.let { return it }
        return synchronized(this) {
            pelmedorProviderDaoImpl ?: PelmedorProviderDaoImpl(this).also { pelmedorProviderDaoImpl = it }
        }
    }

    /**
     * EligibleReceiptDao is served by a ReceiptDao instance, which is cached in receiptDao.
     */
    override fun eligibleReceiptDao(): EligibleReceiptDao {
        receiptDao?.let { return it }
        return synchronized(this) {
            receiptDao ?: ReceiptDao(this).also { receiptDao = it }
        }
    }

    override fun ralraNorCouponPriceDao(): RalraNorCouponPriceDao {
        ralraNorCouponPriceDaoImpl?.let { return it }
        return synchronized(this) {
            ralraNorCouponPriceDaoImpl ?: RalraNorCouponPriceDaoImpl(this).also { ralraNorCouponPriceDaoImpl = it }
        }
    }

    override fun ralraNorGeneratedCouponDao(): RalraNorGeneratedCouponDao {
        ralraNorGeneratedCouponDaoImpl?.let { return it }
        return synchronized(this) {
            ralraNorGeneratedCouponDaoImpl ?: RalraNorGeneratedCouponDaoImpl(this).also { ralraNorGeneratedCouponDaoImpl = it }
        }
    }

    override fun ralraNorProfileDao(): RalraNorProfileDao {
        ralraNorProfileDaoImpl?.let { return it }
        return synchronized(this) {
            ralraNorProfileDaoImpl ?: RalraNorProfileDaoImpl(this).also { ralraNorProfileDaoImpl = it }
        }
    }

    /**
     * InvalidWordSource is served by InvalidWordDao, which is cached in invalidWordDao.
     */
    override fun invalidWordSource(): InvalidWordSource {
        invalidWordDao?.let { return it }
        return synchronized(this) {
            invalidWordDao ?: InvalidWordDao(this).also { invalidWordDao = it }
        }
    }

    override fun invitePageDao(): InvitePageDao {
        invitePageDaoImpl?.let { return it }
        return synchronized(this) {
            invitePageDaoImpl ?: InvitePageDaoImpl(this).also { invitePageDaoImpl = it }
        }
    }

    override fun leaderboardDao(): LeaderboardDao {
        leaderboardDaoImpl?.let { return it }
        return synchronized(this) {
            leaderboardDaoImpl ?: LeaderboardDaoImpl(this).also { leaderboardDaoImpl = it }
        }
    }

    /**
     * ReferralRepository is served by ReferralRoomDao, which is cached in referralRoomDao.
     */
    override fun referralRepository(): ReferralRepository {
        referralRoomDao?.let { return it }
        return synchronized(this) {
            referralRoomDao ?: ReferralRoomDao(this).also { referralRoomDao = it }
        }
    }

    override fun offerDao(): OfferDao {
        offerDaoImpl?.let { return it }
        return synchronized(this) {
            offerDaoImpl ?: OfferDaoImpl(this).also { offerDaoImpl = it }
        }
    }

    /**
     * KeyedListStore is served by OfferPillDaoImpl, which is cached in offerPillDaoImpl.
     */
    override fun keyedListStore(): KeyedListStore {
        offerPillDaoImpl?.let { return it }
        return synchronized(this) {
            offerPillDaoImpl ?: OfferPillDaoImpl(this).also { offerPillDaoImpl = it }
        }
    }

    override fun offerReactionShimmerDao(): OfferReactionShimmerDao {
        offerReactionShimmerDaoImpl?.let { return it }
        return synchronized(this) {
            offerReactionShimmerDaoImpl ?: OfferReactionShimmerDaoImpl(this).also { offerReactionShimmerDaoImpl = it }
        }
    }

    override fun offerReactionsDao(): OfferReactionsDao {
        offerReactionsDaoImpl?.let { return it }
        return synchronized(this) {
            offerReactionsDaoImpl ?: OfferReactionsDaoImpl(this).also { offerReactionsDaoImpl = it }
        }
    }

    override fun lorriTecDao(): LorriTecDao {
        lorriTecDaoImpl?.let { return it }
        return synchronized(this) {
            lorriTecDaoImpl ?: LorriTecDaoImpl(this).also { lorriTecDaoImpl = it }
        }
    }

    override fun calsaVikDao(): CalsaVikDao {
        calsaVikDaoImpl?.let { return it }
        return synchronized(this) {
            calsaVikDaoImpl ?: CalsaVikDaoImpl(this).also { calsaVikDaoImpl = it }
        }
    }

    override fun rawBrandCategoryDao(): RawBrandCategoryDao {
        rawBrandCategoryDaoImpl?.let { return it }
        return synchronized(this) {
            rawBrandCategoryDaoImpl ?: RawBrandCategoryDaoImpl(this).also { rawBrandCategoryDaoImpl = it }
        }
    }

    override fun rawPartnerBrandDao(): RawPartnerBrandDao {
        rawPartnerBrandDaoImpl?.let { return it }
        return synchronized(this) {
            rawPartnerBrandDaoImpl ?: RawPartnerBrandDaoImpl(this).also { rawPartnerBrandDaoImpl = it }
        }
    }

    /**
     * GiftCardDao is served by RedemptionEntityDaoImpl, which is cached in
     * redemptionEntityDaoImpl.
     */
    override fun giftCardDao(): GiftCardDao {
        redemptionEntityDaoImpl?.let { return it }
        return synchronized(this) {
            redemptionEntityDaoImpl ?: RedemptionEntityDaoImpl(this).also { redemptionEntityDaoImpl = it }
        }
    }

    override fun referralProfileDao(): ReferralProfileDao {
        referralProfileDaoImpl?.let { return it }
        return synchronized(this) {
            referralProfileDaoImpl ?: ReferralProfileDaoImpl(this).also { referralProfileDaoImpl = it }
        }
    }

    /**
     * The marker and its three request-data statement objects are created together, once, under
     * the lock.
     */
    override fun daoMarker(): DaoMarker {
        defaultDaoMarker?.let { return it }
        return synchronized(this) {
            // Nothing here is built again after defaultDaoMarker is set, so the statement
            // constructors run at most once per database instance.
            defaultDaoMarker ?: run {
                val marker = DefaultDaoMarker()
                // Only the marker is kept; the statement objects are not stored.
                RequestDataInsertAdapter(this)
                DeleteRequestDataStatement(this)
                DeleteOldestRequestDataStatement(this)
                // The field is assigned last. Until all three constructors have returned, other
                // callers still see null and wait on the lock.
                marker.also { defaultDaoMarker = it }
            }
        }
    }

    /**
     * RewardsBffDao is served by RewardDaoImpl, which is cached in rewardDaoImpl.
     */
    override fun rewardsBffDao(): RewardsBffDao {
        rewardDaoImpl?.let { return it }
        return synchronized(this) {
            rewardDaoImpl ?: RewardDaoImpl(this).also { rewardDaoImpl = it }
        }
    }

    /**
     * TorraRixItemDao is served by TorraRixDaoImpl, which is cached in
     * torraRixDaoImpl.
     */
    override fun torraRixItemDao(): TorraRixItemDao {
        torraRixDaoImpl?.let { return it }
        return synchronized(this) {
            torraRixDaoImpl ?: TorraRixDaoImpl(this).also { torraRixDaoImpl = it }
        }
    }

    override fun referralPointsDao(): ReferralPointsDao {
        referralPointsDaoImpl?.let { return it }
        return synchronized(this) {
            referralPointsDaoImpl ?: ReferralPointsDaoImpl(this).also { referralPointsDaoImpl = it }
        }
    }

    override fun stickerParametersDao(): StickerParametersDao {
        stickerParametersDaoImpl?.let { return it }
        return synchronized(this) {
            stickerParametersDaoImpl ?: StickerParametersDaoImpl(this).also { stickerParametersDaoImpl = it }
        }
    }

    override fun updatedStringDao(): UpdatedStringDao {
        updatedStringDaoImpl?.let { return it }
        return synchronized(this) {
            updatedStringDaoImpl ?: UpdatedStringDaoImpl(this).also { updatedStringDaoImpl = it }
        }
    }

    override fun userDao(): UserDao {
        userDaoImpl?.let { return it }
        return synchronized(this) {
            userDaoImpl ?: UserDaoImpl(this).also { userDaoImpl = it }
        }
    }

    override fun videoAdDao(): VideoAdDao {
        videoAdDaoImpl?.let { return it }
        return synchronized(this) {
            videoAdDaoImpl ?: VideoAdDaoImpl(this).also { videoAdDaoImpl = it }
        }
    }

    /**
     * This lists every table and view name that the schema created below defines. It also maps
     * each view to the tables its SELECT reads.
     */
    public override fun e(): qa.r_2 {
        // No shadow tables exist, so this map is intentionally empty with capacity 0.
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(1)
        // offer_reactions selects only from Offer, so Offer is its single underlying table. If the
        // view's SELECT ever reads another table, that table must be added to this set.
        val _tmp = HashSet<String>(1)
        _tmp.add("Offer")
        _viewTables["offer_reactions"] = _tmp
        // The names passed here must match the CREATE TABLE statements in f() one for one. There
        // are 48 of them, in the same order as the creation statements.
        return qa.r_2(this, _shadowTablesMap, _viewTables, "points_receipts", "websocket_debug_events", "db_users",
            "RawPartnerBrand", "RawBrandCategory", "RawCollection", "Offer", "InvalidWordEntry", "UserLeaderboard",
            "MemberLeaderboardRanking", "Language", "UpdatedString", "LorriTec", "TorraRixItem",
            "Celebration", "WebsocketsEventDisplayItem", "RequestData", "DailyReward", "DailyRewardGameArchive",
            "DalnoVel", "RalraNorGeneratedCoupon", "RalraNorCouponPriceEntity", "RalraNorProfile", "sms_preferences",
            "RewardEntity", "RedemptionEntity", "RewardCategoryEntity", "RewardCategoryCrossRef",
            "FeaturedRewardEntity", "invite_friends_page", "referral_data", "referred_user", "clubs_cta_details",
            "clubs_cta_location", "clubs_cta_location_details_cross_ref", "PelmedorProvider",
            "PelmedorCredentialEntity", "galsavex", "DemographicsProfileEntity", "ReferralProfileEntity",
            "FetchPlayEligibleReceipt", "video_ads", "StickerParameters", "offer_pills", "category",
            "OfferReactionShimmerDataEntity", "BoostEntity")
    }

    /**
     * This builds the open callback that creates, drops, opens and validates the schema. It then
     * hands that callback to the configured factory.
     */
    public override fun f(config: qa.i_2): va.c_2 {
        // 250 is the schema version this code expects. The last migration returned by g() ends at
        // 250. Any schema change needs this number raised, a matching migration, and new hash
        // strings.
        val _openCallback = qa.x_2(config, object : qa.x_2.a_2(250) {
            // This creates the whole schema from scratch on an empty database. Every statement
            // uses IF NOT EXISTS except the view, so re-running it on existing tables does not
            // fail on them.
            override fun a(connection: androidx.sqlite.db.SupportSQLiteDatabase) {
                // Statements are grouped in batches of up to four per call. Statements run in
                // order within a batch, and batches run in order.
                androidx.camera.core.impl.g_2.d(connection,
                    "CREATE TABLE IF NOT EXISTS `points_receipts` (`id` TEXT NOT NULL, `event_type` TEXT, `user_id` TEXT NOT NULL, `total_points` INTEGER NOT NULL, `receipt_id` TEXT, `related_receipt_id` TEXT, `referral_redemption_id` TEXT, `prescription_transaction_id` TEXT, `fetch_debit_transaction_id` TEXT, `fetch_debit_card_transaction_id` TEXT, `survey_id` TEXT, `created_date` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE INDEX IF NOT EXISTS `index_points_receipts_related_receipt_id` ON `points_receipts` (`related_receipt_id`)",
                    "CREATE TABLE IF NOT EXISTS `websocket_debug_events` (`id` TEXT NOT NULL, `event_type` TEXT NOT NULL, `created_date` INTEGER NOT NULL, `info` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `db_users` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `birthday` TEXT, `last4DigitsOfPhoneNumber` TEXT, `state` TEXT, `city` TEXT, `zipCode` TEXT, `lifetimePointsEarned` REAL NOT NULL, `gender` TEXT, `age` INTEGER, `singleCareNumber` TEXT, `lifetimePrescriptionPointsEarned` INTEGER, `createdDate` TEXT, `tosAcceptance` TEXT NOT NULL, `pointsAvailableByApplication` INTEGER, `semaphores` TEXT, `deviceStatus` TEXT, `isCreatedUserIndicator` INTEGER, `active` INTEGER, `deactivatedReason` TEXT, `phoneNumber` TEXT, `phoneNumberVerificationStatus` TEXT, `lorlaTecStatus` TEXT, `duplicateUnverifiedPhoneNumberStatus` INTEGER, `signUpSource` TEXT NOT NULL DEFAULT 'UNKNOWN', `eligibleToLinkSocial` INTEGER NOT NULL DEFAULT 0, `placeholderEmail` TEXT, PRIMARY KEY(`id`))")
                // Offer is created in this batch, which is before the offer_reactions view in the
                // last batch. The view's SELECT needs Offer to exist first.
                androidx.camera.core.impl.g_2.d(connection,
                    "CREATE TABLE IF NOT EXISTS `RawPartnerBrand` (`id` TEXT NOT NULL, `name` TEXT, `logoUrl` TEXT, `category` TEXT, `categoryCode` TEXT, `topBrand` INTEGER, `mobileFlyIn` INTEGER, `favoriteRank` INTEGER, `romanceText` TEXT, `popularityRank` INTEGER, `clubIds` TEXT, `pointsPerDollar` INTEGER, `boostId` TEXT, `rate` TEXT, `tier` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `RawBrandCategory` (`id` TEXT NOT NULL, `code` TEXT, `name` TEXT, `iconUrl` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `RawCollection` (`id` TEXT NOT NULL, `name` TEXT, `subheading` TEXT, `romanceText` TEXT, `priority` INTEGER, `eligibleToBeFeaturedStandalone` INTEGER NOT NULL, `brandIds` TEXT, `offerIds` TEXT, `carousels` TEXT, `pinnedOffers` TEXT, `banner_url` TEXT, `banner_altText` TEXT, `card_url` TEXT, `card_altText` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `Offer` (`id` TEXT NOT NULL, `image` TEXT, `bannerImage` TEXT, `startDay` INTEGER, `endDay` INTEGER, `banner` TEXT, `description` TEXT, `preamble` TEXT, `legal` TEXT, `pointsEarned` INTEGER NOT NULL, `category` TEXT COLLATE NOCASE, `categories` TEXT, `resizableImage` TEXT, `featureLevel` INTEGER, `multitransaction` INTEGER, `shareable` INTEGER, `isFeatured` INTEGER, `relatedBrands` TEXT, `relatedBrandCodes` TEXT, `actionRequirementQuantityRequired` INTEGER, `actionRequirementCentsRequired` INTEGER, `offerDescription` TEXT, `clubIds` TEXT, `rank` REAL, `actionRequirementType` TEXT, `expirationRank` INTEGER NOT NULL DEFAULT 0, `subHeader` TEXT, `termsAndConditions` TEXT, `storeBadge` TEXT, `actionRequirementReceiptType` TEXT, `storeRestrictions` TEXT, `unlockedFrom` TEXT, `videoId` TEXT, `boostTier` TEXT, `redemptionsAllowed` INTEGER, `redemptionCount` INTEGER, `pointsAwarded` INTEGER, `completedDate` TEXT, `offerReceiptType` TEXT, `actionRequirementProgresses` TEXT, `stickers` TEXT, `type` TEXT, `benefitPointsEarned` INTEGER, `pointsMultiplier` REAL, `pointsPerItem` INTEGER, `pointsPerDollar` INTEGER, `originalPointsEarnedText` TEXT, `first_progress` INTEGER, `first_completedDate` TEXT, `first_pointsAwarded` INTEGER, `first_quantityRequired` INTEGER, `first_quantityRemaining` INTEGER, `first_dollarAmountRequired` REAL, `first_dollarAmountRemaining` REAL, `first_redemptionsAllowed` INTEGER, `first_redemptionCount` INTEGER, `urgency_description` TEXT, `urgency_icon` TEXT, `urgency_foregroundColor` TEXT, `urgency_backgroundColor` TEXT, `reactions` TEXT, `users` TEXT, PRIMARY KEY(`id`))")
                // UserLeaderboard and MemberLeaderboardRanking use composite primary keys, of two
                // and three columns. The same key order appears in the validation below.
                androidx.camera.core.impl.g_2.d(connection,
                    "CREATE TABLE IF NOT EXISTS `InvalidWordEntry` (`invalidWord` TEXT NOT NULL, PRIMARY KEY(`invalidWord`))",
                    "CREATE TABLE IF NOT EXISTS `UserLeaderboard` (`leaderboardId` TEXT NOT NULL, `userId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `calculatedOn` INTEGER NOT NULL, PRIMARY KEY(`leaderboardId`, `userId`))",
                    "CREATE TABLE IF NOT EXISTS `MemberLeaderboardRanking` (`leaderboardId` TEXT NOT NULL, `userId` TEXT NOT NULL, `member` TEXT NOT NULL, `displayName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `score` REAL NOT NULL, `rank` INTEGER NOT NULL, `friendsCount` INTEGER, `completedPR` INTEGER, `personalRecord` TEXT, PRIMARY KEY(`leaderboardId`, `userId`, `member`))",
                    "CREATE TABLE IF NOT EXISTS `Language` (`id` TEXT NOT NULL, `isPublic` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameTranslated` TEXT NOT NULL, `marketplaces` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // UpdatedString is keyed by (id, language), so one id can hold one value per
                // language. The separate language index covers lookups by language alone.
                androidx.camera.core.impl.g_2.d(connection,
                    "CREATE TABLE IF NOT EXISTS `UpdatedString` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, `language` TEXT NOT NULL, `versionRetrieved` TEXT NOT NULL, PRIMARY KEY(`id`, `language`))",
                    "CREATE INDEX IF NOT EXISTS `index_UpdatedString_language` ON `UpdatedString` (`language`)",
                    "CREATE TABLE IF NOT EXISTS `LorriTec` (`owner` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `activityId` TEXT NOT NULL, `primaryImageUrl` TEXT NOT NULL, `primaryText` TEXT NOT NULL, `occurredOn` INTEGER NOT NULL, `activityTypeRaw` TEXT NOT NULL, `navigationHint` TEXT, `groupedActivityIds` TEXT, `generatedOn` INTEGER NOT NULL, `subject` TEXT NOT NULL, `activityObject` TEXT NOT NULL, `rank` INTEGER NOT NULL, `theme` TEXT NOT NULL, `header` TEXT NOT NULL, `body` TEXT NOT NULL, `footer` TEXT NOT NULL, `isGlobal` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`activityId`))",
                    "CREATE TABLE IF NOT EXISTS `TorraRixItem` (`id` TEXT NOT NULL, `deepLinkUrl` TEXT, `position` INTEGER, `positionFromEnd` INTEGER, `vast` TEXT, `endDate` TEXT, `mediaId` TEXT, `carousel_url` TEXT, `carousel_altText` TEXT, PRIMARY KEY(`id`))")
                // The AUTOINCREMENT tables here (WebsocketsEventDisplayItem, RequestData,
                // DailyReward) assign their INTEGER ids on insert. Callers do not supply them.
                androidx.camera.core.impl.g_2.d(connection,
                    "CREATE TABLE IF NOT EXISTS `Celebration` (`id` TEXT NOT NULL, `lastModified` INTEGER, `lottieUrl` TEXT, `soundUrl` TEXT, `androidHapticUrl` TEXT, `haptic` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `WebsocketsEventDisplayItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT NOT NULL, `name` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `rawJson` TEXT NOT NULL)",
                    "CREATE TABLE IF NOT EXISTS `RequestData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `method` TEXT NOT NULL, `url` TEXT NOT NULL, `sentHeaders` TEXT NOT NULL, `sentDate` INTEGER NOT NULL, `responseDate` INTEGER NOT NULL, `bodyBytes` BLOB, `requestTime` INTEGER NOT NULL, `responseStatus` INTEGER NOT NULL, `responseBody` TEXT)",
                    "CREATE TABLE IF NOT EXISTS `DailyReward` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game` TEXT NOT NULL, `user` TEXT NOT NULL, `animationId` TEXT NOT NULL DEFAULT '', `celebrationId` TEXT NOT NULL DEFAULT '', `popOverId` TEXT NOT NULL DEFAULT '')")
                // RalraNorGeneratedCoupon has a four-column primary key. A second coupon with the
                // same drugName, drugInfo, pharmacyName and zipCode collides with the first.
                androidx.camera.core.impl.g_2.d(connection,
                    "CREATE TABLE IF NOT EXISTS `DailyRewardGameArchive` (`id` TEXT NOT NULL, `pointsEarned` INTEGER NOT NULL, `receiptId` TEXT NOT NULL, `sponsorInfoByReceipt` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `DalnoVel` (`topicId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `videoUrlMp4` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `videoLength` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`topicId`))",
                    "CREATE TABLE IF NOT EXISTS `RalraNorGeneratedCoupon` (`drugName` TEXT NOT NULL, `drugInfo` TEXT NOT NULL, `pharmacyName` TEXT NOT NULL, `zipCode` TEXT NOT NULL, `coupon` TEXT DEFAULT null, `couponPrice` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `userId` TEXT, PRIMARY KEY(`drugName`, `drugInfo`, `pharmacyName`, `zipCode`))",
                    "CREATE TABLE IF NOT EXISTS `RalraNorCouponPriceEntity` (`couponKey` TEXT NOT NULL, `pharmacy` TEXT NOT NULL, `discountedPrice` REAL NOT NULL, `retailPrice` REAL, `pharmacyLogoUrl` TEXT NOT NULL, `savings` TEXT, `isSaved` INTEGER NOT NULL, PRIMARY KEY(`couponKey`))")
                androidx.camera.core.impl.g_2.d(connection,
                    "CREATE TABLE IF NOT EXISTS `RalraNorProfile` (`userId` TEXT NOT NULL, `ralraNorUserStatus` TEXT, `lastUsedZipCode` TEXT, PRIMARY KEY(`userId`))",
                    "CREATE TABLE IF NOT EXISTS `sms_preferences` (`userId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`userId`))",
                    "CREATE TABLE IF NOT EXISTS `RewardEntity` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `legal` TEXT NOT NULL, `type` TEXT NOT NULL, `expectedHoursToComplete` INTEGER, `redemptionOptionLabel` TEXT, `denominations` TEXT, `officialRulesUrl` TEXT, `entries` TEXT, `totalPrizeQuantity` INTEGER, `endDate` TEXT, `merchType` TEXT, `carouselImages` TEXT, `variants` TEXT, `status` TEXT, `tag` TEXT, `pointsCost` INTEGER, `discountPoints` INTEGER, `label` TEXT, `src` TEXT NOT NULL, `alt` TEXT NOT NULL, `merch_display_image_src` TEXT, `merch_display_image_alt` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `RedemptionEntity` (`id` TEXT NOT NULL, `redemptionDate` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `legal` TEXT, `type` TEXT NOT NULL, `denomination` TEXT, `redemptionOptionLabel` TEXT, `giftCardProcessStateDetails` TEXT, `userAlerted` INTEGER, `entry` TEXT, `sweepsProcessState` TEXT, `merchType` TEXT, `carouselImages` TEXT, `merchCost` INTEGER, `label` TEXT, `variant` TEXT, `trackingCompany` TEXT, `trackingURL` TEXT, `trackingNumber` TEXT, `merchProcessState` TEXT, `list_image_src` TEXT NOT NULL, `list_image_alt` TEXT NOT NULL, `detail_image_src` TEXT, `detail_image_alt` TEXT, PRIMARY KEY(`id`))")
                // RewardCategoryCrossRef is keyed by (categoryId, rewardId). The extra rewardId
                // index serves lookups that start from the second key column.
                androidx.camera.core.impl.g_2.d(connection,
                    "CREATE TABLE IF NOT EXISTS `RewardCategoryEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `tag` TEXT, `rank` INTEGER NOT NULL, `src` TEXT NOT NULL, `alt` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `RewardCategoryCrossRef` (`categoryId` TEXT NOT NULL, `rewardId` TEXT NOT NULL, PRIMARY KEY(`categoryId`, `rewardId`))",
                    "CREATE INDEX IF NOT EXISTS `index_RewardCategoryCrossRef_rewardId` ON `RewardCategoryCrossRef` (`rewardId`)",
                    "CREATE TABLE IF NOT EXISTS `FeaturedRewardEntity` (`rewardId` TEXT NOT NULL, `title` TEXT NOT NULL, `rank` INTEGER NOT NULL, `src` TEXT NOT NULL, `alt` TEXT NOT NULL, PRIMARY KEY(`rewardId`))")
                androidx.camera.core.impl.g_2.d(connection,
                    "CREATE TABLE IF NOT EXISTS `invite_friends_page` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `textElements` TEXT NOT NULL, `ownerEligibleForReferralEntry` INTEGER NOT NULL, `qrLink` TEXT NOT NULL, `qrOverlayUrl` TEXT NOT NULL, `twitterMessage` TEXT NOT NULL, `shareSubject` TEXT NOT NULL, `shareMessage` TEXT NOT NULL, `emailSubject` TEXT NOT NULL, `emailMessage` TEXT NOT NULL, `textMessage` TEXT NOT NULL)",
                    "CREATE TABLE IF NOT EXISTS `referral_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `totalReferralPoints` INTEGER NOT NULL)",
                    "CREATE TABLE IF NOT EXISTS `referred_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `referralDataId` INTEGER NOT NULL, `completedDate` TEXT, `convertedDate` TEXT, `enteredDate` TEXT, `advocatePoints` INTEGER NOT NULL, `status` TEXT, `userDisplayName` TEXT NOT NULL, `displayNudgeButton` INTEGER NOT NULL DEFAULT 0)",
                    "CREATE TABLE IF NOT EXISTS `clubs_cta_details` (`detailsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clubId` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `clubName` TEXT NOT NULL, `primaryColor` TEXT NOT NULL, `accentColor` TEXT NOT NULL, `headerImageUrl` TEXT, `memberImageUrls` TEXT, `memberCount` TEXT NOT NULL, `offerCount` INTEGER NOT NULL, `offerBoltUrl` TEXT NOT NULL, `buttonText` TEXT NOT NULL, `offers` TEXT, `offersText` TEXT NOT NULL, `greenCheckmarkUrl` TEXT NOT NULL, `offerLockUrl` TEXT NOT NULL, `isInClub` INTEGER NOT NULL, `deeplink` TEXT NOT NULL, `milestoneLabel` TEXT, `progressLabel` TEXT, `completionPercentage` REAL, `receiptProgressLabel` TEXT)")
                // These unique indexes reject a second clubs_cta_details row with the same clubId,
                // and a second clubs_cta_location row with the same locationName, even though each
                // table has its own autoincrement key.
                androidx.camera.core.impl.g_2.d(connection,
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_clubs_cta_details_clubId` ON `clubs_cta_details` (`clubId`)",
                    "CREATE TABLE IF NOT EXISTS `clubs_cta_location` (`locationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationName` TEXT NOT NULL)",
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_clubs_cta_location_locationName` ON `clubs_cta_location` (`locationName`)",
                    "CREATE TABLE IF NOT EXISTS `clubs_cta_location_details_cross_ref` (`locationId` INTEGER NOT NULL, `detailsId` INTEGER NOT NULL, PRIMARY KEY(`locationId`, `detailsId`))")
                // PelmedorCredentialEntity is keyed by (userId, providerId), so each user holds at
                // most one credential row per provider.
                androidx.camera.core.impl.g_2.d(connection,
                    "CREATE INDEX IF NOT EXISTS `index_clubs_cta_location_details_cross_ref_detailsId` ON `clubs_cta_location_details_cross_ref` (`detailsId`)",
                    "CREATE TABLE IF NOT EXISTS `PelmedorProvider` (`id` TEXT NOT NULL, `connectionType` TEXT NOT NULL, `disconnectType` TEXT NOT NULL, `scanType` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `logoUrl` TEXT, `logoContentDescription` TEXT, `properties` TEXT NOT NULL, `enabled` INTEGER NOT NULL DEFAULT true, `category` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `PelmedorCredentialEntity` (`userId` TEXT NOT NULL, `providerId` TEXT NOT NULL, `providerUserId` TEXT, `providerUsername` TEXT NOT NULL, `providerPassword` TEXT, `providerAppPassword` TEXT, `lastScanTime` INTEGER, `failureCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`userId`, `providerId`))",
                    "CREATE TABLE IF NOT EXISTS `galsavex` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `providerId` TEXT NOT NULL, `providerType` TEXT NOT NULL, `storeName` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `logoUrl` TEXT, `selected` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `sortKey` INTEGER NOT NULL, `status` TEXT NOT NULL DEFAULT 'NEW', PRIMARY KEY(`id`))")
                androidx.camera.core.impl.g_2.d(connection,
                    "CREATE TABLE IF NOT EXISTS `DemographicsProfileEntity` (`userId` TEXT NOT NULL, `promptTypeOrdinal` INTEGER, `numberOfTimesPromptShown` INTEGER NOT NULL, `dateLastShown` TEXT, `isPromptCompleted` INTEGER NOT NULL, PRIMARY KEY(`userId`))",
                    "CREATE TABLE IF NOT EXISTS `ReferralProfileEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `advocatePoints` INTEGER NOT NULL, `referredPoints` INTEGER NOT NULL, `referralCode` TEXT NOT NULL, `qrLink` TEXT NOT NULL)",
                    "CREATE TABLE IF NOT EXISTS `FetchPlayEligibleReceipt` (`receiptId` TEXT NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`receiptId`))",
                    "CREATE TABLE IF NOT EXISTS `video_ads` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `previewUrl` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `logo` TEXT, `playerProperties` TEXT NOT NULL, `redirect` TEXT, `updated` TEXT NOT NULL, `userWatched` INTEGER NOT NULL, `previewButtonText` TEXT, `vast` TEXT, `previewVast` TEXT, `rewardId` TEXT, `type` TEXT, `metadata` TEXT, PRIMARY KEY(`id`))")
                // offer_pills is keyed by (userId, type), not by position, so two pills may share
                // a position.
                androidx.camera.core.impl.g_2.d(connection,
                    "CREATE TABLE IF NOT EXISTS `StickerParameters` (`id` TEXT NOT NULL, `offsetX` REAL NOT NULL, `offsetY` REAL NOT NULL, `zIndex` REAL NOT NULL, `scale` REAL NOT NULL, `rotation` REAL NOT NULL, `image` INTEGER NOT NULL, `userId` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `offer_pills` (`position` INTEGER NOT NULL, `userId` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`userId`, `type`))",
                    "CREATE TABLE IF NOT EXISTS `category` (`name` TEXT NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`name`))",
                    "CREATE TABLE IF NOT EXISTS `OfferReactionShimmerDataEntity` (`userId` TEXT NOT NULL, `numSessionsWithActiveShimmer` INTEGER NOT NULL, `shouldShowShimmer` INTEGER NOT NULL, `hasUserReacted` INTEGER NOT NULL, PRIMARY KEY(`userId`))")
                // The view goes after BoostEntity, and room_master_table is written last. The
                // identity string inserted with id 42 must equal the first hash string passed at
                // the end of this callback.
                androidx.camera.core.impl.g_2.d(connection,
                    "CREATE TABLE IF NOT EXISTS `BoostEntity` (`boostId` TEXT NOT NULL, `brandId` TEXT NOT NULL, `name` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `rate` TEXT NOT NULL, `tier` TEXT NOT NULL, `categoryCode` TEXT, `popularityRank` INTEGER, `favoriteRank` INTEGER, PRIMARY KEY(`boostId`))",
                    "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer",
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '723a9515fa8248626054bcb84c16ab1d')")
            }

            // This drops every table created above and the offer_reactions view. Each uses IF
            // EXISTS, so a partly created schema still drops without error.
            override fun b(connection: androidx.sqlite.db.SupportSQLiteDatabase) {
                androidx.camera.core.impl.g_2.d(connection, "DROP TABLE IF EXISTS `points_receipts`",
                    "DROP TABLE IF EXISTS `websocket_debug_events`", "DROP TABLE IF EXISTS `db_users`",
                    "DROP TABLE IF EXISTS `RawPartnerBrand`")
                androidx.camera.core.impl.g_2.d(connection, "DROP TABLE IF EXISTS `RawBrandCategory`",
                    "DROP TABLE IF EXISTS `RawCollection`", "DROP TABLE IF EXISTS `Offer`",
                    "DROP TABLE IF EXISTS `InvalidWordEntry`")
                androidx.camera.core.impl.g_2.d(connection, "DROP TABLE IF EXISTS `UserLeaderboard`",
                    "DROP TABLE IF EXISTS `MemberLeaderboardRanking`", "DROP TABLE IF EXISTS `Language`",
                    "DROP TABLE IF EXISTS `UpdatedString`")
                androidx.camera.core.impl.g_2.d(connection, "DROP TABLE IF EXISTS `LorriTec`",
                    "DROP TABLE IF EXISTS `TorraRixItem`", "DROP TABLE IF EXISTS `Celebration`",
                    "DROP TABLE IF EXISTS `WebsocketsEventDisplayItem`")
                androidx.camera.core.impl.g_2.d(connection, "DROP TABLE IF EXISTS `RequestData`",
                    "DROP TABLE IF EXISTS `DailyReward`", "DROP TABLE IF EXISTS `DailyRewardGameArchive`",
                    "DROP TABLE IF EXISTS `DalnoVel`")
                androidx.camera.core.impl.g_2.d(connection, "DROP TABLE IF EXISTS `RalraNorGeneratedCoupon`",
                    "DROP TABLE IF EXISTS `RalraNorCouponPriceEntity`", "DROP TABLE IF EXISTS `RalraNorProfile`",
                    "DROP TABLE IF EXISTS `sms_preferences`")
                androidx.camera.core.impl.g_2.d(connection, "DROP TABLE IF EXISTS `RewardEntity`",
                    "DROP TABLE IF EXISTS `RedemptionEntity`", "DROP TABLE IF EXISTS `RewardCategoryEntity`",
                    "DROP TABLE IF EXISTS `RewardCategoryCrossRef`")
                androidx.camera.core.impl.g_2.d(connection, "DROP TABLE IF EXISTS `FeaturedRewardEntity`",
                    "DROP TABLE IF EXISTS `invite_friends_page`", "DROP TABLE IF EXISTS `referral_data`",
                    "DROP TABLE IF EXISTS `referred_user`")
                androidx.camera.core.impl.g_2.d(connection, "DROP TABLE IF EXISTS `clubs_cta_details`",
                    "DROP TABLE IF EXISTS `clubs_cta_location`",
                    "DROP TABLE IF EXISTS `clubs_cta_location_details_cross_ref`",
                    "DROP TABLE IF EXISTS `PelmedorProvider`")
                androidx.camera.core.impl.g_2.d(connection, "DROP TABLE IF EXISTS `PelmedorCredentialEntity`",
                    "DROP TABLE IF EXISTS `galsavex`", "DROP TABLE IF EXISTS `DemographicsProfileEntity`",
                    "DROP TABLE IF EXISTS `ReferralProfileEntity`")
                androidx.camera.core.impl.g_2.d(connection, "DROP TABLE IF EXISTS `FetchPlayEligibleReceipt`",
                    "DROP TABLE IF EXISTS `video_ads`", "DROP TABLE IF EXISTS `StickerParameters`",
                    "DROP TABLE IF EXISTS `offer_pills`")
                // The view is dropped in the last batch, after Offer. Dropping only the tables
                // would leave offer_reactions pointing at a missing Offer.
                androidx.camera.core.impl.g_2.d(connection, "DROP TABLE IF EXISTS `category`",
                    "DROP TABLE IF EXISTS `OfferReactionShimmerDataEntity`", "DROP TABLE IF EXISTS `BoostEntity`",
                    "DROP VIEW IF EXISTS `offer_reactions`")
                // This callback list may be null when none were registered. In that case the loop
                // is skipped.
                val callbacks = this@DatabaseHelper_Impl.g
                if (callbacks != null) {
                    for (callback in callbacks) {
                        // The callbacks' destructive-migration hook does nothing.
                    }
                }
            }

            // This runs the same static call once per registered callback. With no callbacks (a
            // null list), nothing runs.
            override fun c(connection: androidx.sqlite.db.SupportSQLiteDatabase) {
                val callbacks = this@DatabaseHelper_Impl.g
                if (callbacks != null) {
                    for (callback in callbacks) {
                        androidx.room.RoomDatabase.b_2.a(connection)
                    }
                }
            }

            // The connection is stored on the database before l() and the callbacks run. Anything
            // they call can therefore reach the open connection through this instance.
            override fun d(connection: androidx.sqlite.db.SupportSQLiteDatabase) {
                this@DatabaseHelper_Impl.a = connection
                this@DatabaseHelper_Impl.l(connection)
                val callbacks = this@DatabaseHelper_Impl.g
                if (callbacks != null) {
                    // Callbacks are invoked in list order, each with the same open connection.
                    for (callback in callbacks) {
                        callback.b(connection)
                    }
                }
            }

            override fun e(connection: androidx.sqlite.db.SupportSQLiteDatabase) {
                sa.b_2.a(connection)
            }

            // This checks the on-disk schema against the schema this code expects, table by table
            // in creation order. It returns at the first mismatch, so later tables are not checked
            // in that pass.
            override fun f(connection: androidx.sqlite.db.SupportSQLiteDatabase): qa.x_2.b_2 {
                // The first number in each column entry is the column's position in the PRIMARY
                // KEY clause: 1, 2, 3 and so on for key columns, and 0 for others. The final
                // boolean mirrors NOT NULL.
                val pointsReceiptsColumns = HashMap<String, sa.e_2.a_2>(12)
                // The map capacity equals the table's column count. For points_receipts that is 11
                // columns put directly, plus created_date handed to nb.l0_2.b, giving 12.
                pointsReceiptsColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                pointsReceiptsColumns["event_type"] = sa.e_2.a_2(0, 1, "event_type", "TEXT", null, false)
                pointsReceiptsColumns["user_id"] = sa.e_2.a_2(0, 1, "user_id", "TEXT", null, true)
                pointsReceiptsColumns["total_points"] = sa.e_2.a_2(0, 1, "total_points", "INTEGER", null, true)
                pointsReceiptsColumns["receipt_id"] = sa.e_2.a_2(0, 1, "receipt_id", "TEXT", null, false)
                pointsReceiptsColumns["related_receipt_id"] = sa.e_2.a_2(0, 1, "related_receipt_id", "TEXT", null, false)
                pointsReceiptsColumns["referral_redemption_id"] = sa.e_2.a_2(0, 1, "referral_redemption_id", "TEXT", null, false)
                pointsReceiptsColumns["prescription_transaction_id"] =
                    sa.e_2.a_2(0, 1, "prescription_transaction_id", "TEXT", null, false)
                pointsReceiptsColumns["fetch_debit_transaction_id"] =
                    sa.e_2.a_2(0, 1, "fetch_debit_transaction_id", "TEXT", null, false)
                pointsReceiptsColumns["fetch_debit_card_transaction_id"] =
                    sa.e_2.a_2(0, 1, "fetch_debit_card_transaction_id", "TEXT", null, false)
                pointsReceiptsColumns["survey_id"] = sa.e_2.a_2(0, 1, "survey_id", "TEXT", null, false)
                // Each table's last column goes to nb.l0_2.b together with the map instead of a
                // direct put. The column set being compared therefore includes it.
                val pointsReceiptsForeignKeys = nb.l0_2.b(pointsReceiptsColumns, "created_date",
                    sa.e_2.a_2(0, 1, "created_date", "INTEGER", null, true), 0)
                val pointsReceiptsIndices = HashSet<sa.e_2.d_2>(1)
                // The index entry must match the CREATE INDEX above in name, uniqueness (false),
                // column list and ASC order.
                pointsReceiptsIndices.add(sa.e_2.d_2("index_points_receipts_related_receipt_id", false,
                    Arrays.asList("related_receipt_id"), Arrays.asList("ASC")))
                val pointsReceiptsInfo = sa.e_2("points_receipts", pointsReceiptsColumns, pointsReceiptsForeignKeys, pointsReceiptsIndices)
                val pointsReceiptsExisting = sa.e_2.a(connection, "points_receipts")
                // A mismatch returns false with a message naming the table and its entity class.
                // The message prints the expected info and then the found info.
                if (pointsReceiptsInfo != pointsReceiptsExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("points_receipts(com.lanlevan.lanlevan.models.points.CalsaVik).\n Expected:\n",
                            pointsReceiptsInfo, "\n Found:\n", pointsReceiptsExisting))
                }
                val websocketDebugEventsColumns = HashMap<String, sa.e_2.a_2>(4)
                websocketDebugEventsColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                websocketDebugEventsColumns["event_type"] = sa.e_2.a_2(0, 1, "event_type", "TEXT", null, true)
                websocketDebugEventsColumns["created_date"] = sa.e_2.a_2(0, 1, "created_date", "INTEGER", null, true)
                val websocketDebugEventsForeignKeys = nb.l0_2.b(websocketDebugEventsColumns, "info",
                    sa.e_2.a_2(0, 1, "info", "TEXT", null, false), 0)
                val websocketDebugEventsIndices = HashSet<sa.e_2.d_2>(0)
                val websocketDebugEventsInfo = sa.e_2("websocket_debug_events", websocketDebugEventsColumns,
                    websocketDebugEventsForeignKeys, websocketDebugEventsIndices)
                val websocketDebugEventsExisting = sa.e_2.a(connection, "websocket_debug_events")
                if (websocketDebugEventsInfo != websocketDebugEventsExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("websocket_debug_events(com.lanlevan.lanlevan.events.WebSocketDebugEvent).\n Expected:\n",
                            websocketDebugEventsInfo, "\n Found:\n", websocketDebugEventsExisting))
                }
                val dbUsersColumns = HashMap<String, sa.e_2.a_2>(29)
                dbUsersColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                dbUsersColumns["firstName"] = sa.e_2.a_2(0, 1, "firstName", "TEXT", null, false)
                dbUsersColumns["lastName"] = sa.e_2.a_2(0, 1, "lastName", "TEXT", null, false)
                dbUsersColumns["email"] = sa.e_2.a_2(0, 1, "email", "TEXT", null, false)
                dbUsersColumns["birthday"] = sa.e_2.a_2(0, 1, "birthday", "TEXT", null, false)
                dbUsersColumns["last4DigitsOfPhoneNumber"] = sa.e_2.a_2(0, 1, "last4DigitsOfPhoneNumber", "TEXT", null, false)
                dbUsersColumns["state"] = sa.e_2.a_2(0, 1, "state", "TEXT", null, false)
                dbUsersColumns["city"] = sa.e_2.a_2(0, 1, "city", "TEXT", null, false)
                dbUsersColumns["zipCode"] = sa.e_2.a_2(0, 1, "zipCode", "TEXT", null, false)
                dbUsersColumns["lifetimePointsEarned"] = sa.e_2.a_2(0, 1, "lifetimePointsEarned", "REAL", null, true)
                dbUsersColumns["gender"] = sa.e_2.a_2(0, 1, "gender", "TEXT", null, false)
                dbUsersColumns["age"] = sa.e_2.a_2(0, 1, "age", "INTEGER", null, false)
                dbUsersColumns["singleCareNumber"] = sa.e_2.a_2(0, 1, "singleCareNumber", "TEXT", null, false)
                dbUsersColumns["lifetimePrescriptionPointsEarned"] =
                    sa.e_2.a_2(0, 1, "lifetimePrescriptionPointsEarned", "INTEGER", null, false)
                dbUsersColumns["createdDate"] = sa.e_2.a_2(0, 1, "createdDate", "TEXT", null, false)
                dbUsersColumns["tosAcceptance"] = sa.e_2.a_2(0, 1, "tosAcceptance", "TEXT", null, true)
                dbUsersColumns["pointsAvailableByApplication"] =
                    sa.e_2.a_2(0, 1, "pointsAvailableByApplication", "INTEGER", null, false)
                dbUsersColumns["semaphores"] = sa.e_2.a_2(0, 1, "semaphores", "TEXT", null, false)
                dbUsersColumns["deviceStatus"] = sa.e_2.a_2(0, 1, "deviceStatus", "TEXT", null, false)
                dbUsersColumns["isCreatedUserIndicator"] = sa.e_2.a_2(0, 1, "isCreatedUserIndicator", "INTEGER", null, false)
                dbUsersColumns["active"] = sa.e_2.a_2(0, 1, "active", "INTEGER", null, false)
                dbUsersColumns["deactivatedReason"] = sa.e_2.a_2(0, 1, "deactivatedReason", "TEXT", null, false)
                dbUsersColumns["phoneNumber"] = sa.e_2.a_2(0, 1, "phoneNumber", "TEXT", null, false)
                dbUsersColumns["phoneNumberVerificationStatus"] =
                    sa.e_2.a_2(0, 1, "phoneNumberVerificationStatus", "TEXT", null, false)
                dbUsersColumns["lorlaTecStatus"] = sa.e_2.a_2(0, 1, "lorlaTecStatus", "TEXT", null, false)
                dbUsersColumns["duplicateUnverifiedPhoneNumberStatus"] =
                    sa.e_2.a_2(0, 1, "duplicateUnverifiedPhoneNumberStatus", "INTEGER", null, false)
                // Default strings are compared literally to the DEFAULT clause. Here the quoted
                // 'UNKNOWN' and the bare 0 must keep exactly that form.
                dbUsersColumns["signUpSource"] = sa.e_2.a_2(0, 1, "signUpSource", "TEXT", "'UNKNOWN'", true)
                dbUsersColumns["eligibleToLinkSocial"] = sa.e_2.a_2(0, 1, "eligibleToLinkSocial", "INTEGER", "0", true)
                val dbUsersForeignKeys = nb.l0_2.b(dbUsersColumns, "placeholderEmail",
                    sa.e_2.a_2(0, 1, "placeholderEmail", "TEXT", null, false), 0)
                val dbUsersIndices = HashSet<sa.e_2.d_2>(0)
                val dbUsersInfo = sa.e_2("db_users", dbUsersColumns, dbUsersForeignKeys, dbUsersIndices)
                val dbUsersExisting = sa.e_2.a(connection, "db_users")
                if (dbUsersInfo != dbUsersExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("db_users(com.eldatra.user.data.api.models.User).\n Expected:\n",
                            dbUsersInfo, "\n Found:\n", dbUsersExisting))
                }
                val rawPartnerBrandColumns = HashMap<String, sa.e_2.a_2>(15)
                rawPartnerBrandColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                rawPartnerBrandColumns["name"] = sa.e_2.a_2(0, 1, "name", "TEXT", null, false)
                rawPartnerBrandColumns["logoUrl"] = sa.e_2.a_2(0, 1, "logoUrl", "TEXT", null, false)
                rawPartnerBrandColumns["category"] = sa.e_2.a_2(0, 1, "category", "TEXT", null, false)
                rawPartnerBrandColumns["categoryCode"] = sa.e_2.a_2(0, 1, "categoryCode", "TEXT", null, false)
                rawPartnerBrandColumns["topBrand"] = sa.e_2.a_2(0, 1, "topBrand", "INTEGER", null, false)
                rawPartnerBrandColumns["mobileFlyIn"] = sa.e_2.a_2(0, 1, "mobileFlyIn", "INTEGER", null, false)
                rawPartnerBrandColumns["favoriteRank"] = sa.e_2.a_2(0, 1, "favoriteRank", "INTEGER", null, false)
                rawPartnerBrandColumns["romanceText"] = sa.e_2.a_2(0, 1, "romanceText", "TEXT", null, false)
                rawPartnerBrandColumns["popularityRank"] = sa.e_2.a_2(0, 1, "popularityRank", "INTEGER", null, false)
                rawPartnerBrandColumns["clubIds"] = sa.e_2.a_2(0, 1, "clubIds", "TEXT", null, false)
                rawPartnerBrandColumns["pointsPerDollar"] = sa.e_2.a_2(0, 1, "pointsPerDollar", "INTEGER", null, false)
                rawPartnerBrandColumns["boostId"] = sa.e_2.a_2(0, 1, "boostId", "TEXT", null, false)
                rawPartnerBrandColumns["rate"] = sa.e_2.a_2(0, 1, "rate", "TEXT", null, false)
                val rawPartnerBrandForeignKeys = nb.l0_2.b(rawPartnerBrandColumns, "tier",
                    sa.e_2.a_2(0, 1, "tier", "TEXT", null, false), 0)
                val rawPartnerBrandIndices = HashSet<sa.e_2.d_2>(0)
                val rawPartnerBrandInfo = sa.e_2("RawPartnerBrand", rawPartnerBrandColumns, rawPartnerBrandForeignKeys, rawPartnerBrandIndices)
                val rawPartnerBrandExisting = sa.e_2.a(connection, "RawPartnerBrand")
                if (rawPartnerBrandInfo != rawPartnerBrandExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("RawPartnerBrand(com.lanlevan.lanlevan.models.brand.RawPartnerBrand).\n Expected:\n",
                            rawPartnerBrandInfo, "\n Found:\n", rawPartnerBrandExisting))
                }
                val rawBrandCategoryColumns = HashMap<String, sa.e_2.a_2>(4)
                rawBrandCategoryColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                rawBrandCategoryColumns["code"] = sa.e_2.a_2(0, 1, "code", "TEXT", null, false)
                rawBrandCategoryColumns["name"] = sa.e_2.a_2(0, 1, "name", "TEXT", null, false)
                val rawBrandCategoryForeignKeys = nb.l0_2.b(rawBrandCategoryColumns, "iconUrl",
                    sa.e_2.a_2(0, 1, "iconUrl", "TEXT", null, false), 0)
                val rawBrandCategoryIndices = HashSet<sa.e_2.d_2>(0)
                val rawBrandCategoryInfo = sa.e_2("RawBrandCategory", rawBrandCategoryColumns, rawBrandCategoryForeignKeys, rawBrandCategoryIndices)
                val rawBrandCategoryExisting = sa.e_2.a(connection, "RawBrandCategory")
                if (rawBrandCategoryInfo != rawBrandCategoryExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("RawBrandCategory(com.lanlevan.lanlevan.models.brand.RawBrandCategory).\n Expected:\n",
                            rawBrandCategoryInfo, "\n Found:\n", rawBrandCategoryExisting))
                }
                val rawCollectionColumns = HashMap<String, sa.e_2.a_2>(14)
                rawCollectionColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                rawCollectionColumns["name"] = sa.e_2.a_2(0, 1, "name", "TEXT", null, false)
                rawCollectionColumns["subheading"] = sa.e_2.a_2(0, 1, "subheading", "TEXT", null, false)
                rawCollectionColumns["romanceText"] = sa.e_2.a_2(0, 1, "romanceText", "TEXT", null, false)
                rawCollectionColumns["priority"] = sa.e_2.a_2(0, 1, "priority", "INTEGER", null, false)
                rawCollectionColumns["eligibleToBeFeaturedStandalone"] =
                    sa.e_2.a_2(0, 1, "eligibleToBeFeaturedStandalone", "INTEGER", null, true)
                rawCollectionColumns["brandIds"] = sa.e_2.a_2(0, 1, "brandIds", "TEXT", null, false)
                rawCollectionColumns["offerIds"] = sa.e_2.a_2(0, 1, "offerIds", "TEXT", null, false)
                rawCollectionColumns["carousels"] = sa.e_2.a_2(0, 1, "carousels", "TEXT", null, false)
                rawCollectionColumns["pinnedOffers"] = sa.e_2.a_2(0, 1, "pinnedOffers", "TEXT", null, false)
                rawCollectionColumns["banner_url"] = sa.e_2.a_2(0, 1, "banner_url", "TEXT", null, false)
                rawCollectionColumns["banner_altText"] = sa.e_2.a_2(0, 1, "banner_altText", "TEXT", null, false)
                rawCollectionColumns["card_url"] = sa.e_2.a_2(0, 1, "card_url", "TEXT", null, false)
                val rawCollectionForeignKeys = nb.l0_2.b(rawCollectionColumns, "card_altText",
                    sa.e_2.a_2(0, 1, "card_altText", "TEXT", null, false), 0)
                val rawCollectionIndices = HashSet<sa.e_2.d_2>(0)
                val rawCollectionInfo = sa.e_2("RawCollection", rawCollectionColumns, rawCollectionForeignKeys, rawCollectionIndices)
                val rawCollectionExisting = sa.e_2.a(connection, "RawCollection")
                if (rawCollectionInfo != rawCollectionExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("RawCollection(com.eldatra.collections.data.impl.local.models.CollectionEntity).\n Expected:\n",
                            rawCollectionInfo, "\n Found:\n", rawCollectionExisting))
                }
                // Offer has 62 columns: 61 are put here and users is passed last.
                val offerColumns = HashMap<String, sa.e_2.a_2>(62)
                offerColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                offerColumns["image"] = sa.e_2.a_2(0, 1, "image", "TEXT", null, false)
                offerColumns["bannerImage"] = sa.e_2.a_2(0, 1, "bannerImage", "TEXT", null, false)
                offerColumns["startDay"] = sa.e_2.a_2(0, 1, "startDay", "INTEGER", null, false)
                offerColumns["endDay"] = sa.e_2.a_2(0, 1, "endDay", "INTEGER", null, false)
                offerColumns["banner"] = sa.e_2.a_2(0, 1, "banner", "TEXT", null, false)
                offerColumns["description"] = sa.e_2.a_2(0, 1, "description", "TEXT", null, false)
                offerColumns["preamble"] = sa.e_2.a_2(0, 1, "preamble", "TEXT", null, false)
                offerColumns["legal"] = sa.e_2.a_2(0, 1, "legal", "TEXT", null, false)
                offerColumns["pointsEarned"] = sa.e_2.a_2(0, 1, "pointsEarned", "INTEGER", null, true)
                offerColumns["category"] = sa.e_2.a_2(0, 1, "category", "TEXT", null, false)
                offerColumns["categories"] = sa.e_2.a_2(0, 1, "categories", "TEXT", null, false)
                offerColumns["resizableImage"] = sa.e_2.a_2(0, 1, "resizableImage", "TEXT", null, false)
                offerColumns["featureLevel"] = sa.e_2.a_2(0, 1, "featureLevel", "INTEGER", null, false)
                offerColumns["multitransaction"] = sa.e_2.a_2(0, 1, "multitransaction", "INTEGER", null, false)
                offerColumns["shareable"] = sa.e_2.a_2(0, 1, "shareable", "INTEGER", null, false)
                offerColumns["isFeatured"] = sa.e_2.a_2(0, 1, "isFeatured", "INTEGER", null, false)
                offerColumns["relatedBrands"] = sa.e_2.a_2(0, 1, "relatedBrands", "TEXT", null, false)
                offerColumns["relatedBrandCodes"] = sa.e_2.a_2(0, 1, "relatedBrandCodes", "TEXT", null, false)
                offerColumns["actionRequirementQuantityRequired"] =
                    sa.e_2.a_2(0, 1, "actionRequirementQuantityRequired", "INTEGER", null, false)
                offerColumns["actionRequirementCentsRequired"] =
                    sa.e_2.a_2(0, 1, "actionRequirementCentsRequired", "INTEGER", null, false)
                offerColumns["offerDescription"] = sa.e_2.a_2(0, 1, "offerDescription", "TEXT", null, false)
                offerColumns["clubIds"] = sa.e_2.a_2(0, 1, "clubIds", "TEXT", null, false)
                offerColumns["rank"] = sa.e_2.a_2(0, 1, "rank", "REAL", null, false)
                offerColumns["actionRequirementType"] = sa.e_2.a_2(0, 1, "actionRequirementType", "TEXT", null, false)
                // expirationRank is NOT NULL with DEFAULT 0. Both the "0" default and the true
                // flag must agree with the CREATE TABLE text.
                offerColumns["expirationRank"] = sa.e_2.a_2(0, 1, "expirationRank", "INTEGER", "0", true)
                offerColumns["subHeader"] = sa.e_2.a_2(0, 1, "subHeader", "TEXT", null, false)
                offerColumns["termsAndConditions"] = sa.e_2.a_2(0, 1, "termsAndConditions", "TEXT", null, false)
                offerColumns["storeBadge"] = sa.e_2.a_2(0, 1, "storeBadge", "TEXT", null, false)
                offerColumns["actionRequirementReceiptType"] =
                    sa.e_2.a_2(0, 1, "actionRequirementReceiptType", "TEXT", null, false)
                offerColumns["storeRestrictions"] = sa.e_2.a_2(0, 1, "storeRestrictions", "TEXT", null, false)
                offerColumns["unlockedFrom"] = sa.e_2.a_2(0, 1, "unlockedFrom", "TEXT", null, false)
                offerColumns["videoId"] = sa.e_2.a_2(0, 1, "videoId", "TEXT", null, false)
                offerColumns["boostTier"] = sa.e_2.a_2(0, 1, "boostTier", "TEXT", null, false)
                offerColumns["redemptionsAllowed"] = sa.e_2.a_2(0, 1, "redemptionsAllowed", "INTEGER", null, false)
                offerColumns["redemptionCount"] = sa.e_2.a_2(0, 1, "redemptionCount", "INTEGER", null, false)
                offerColumns["pointsAwarded"] = sa.e_2.a_2(0, 1, "pointsAwarded", "INTEGER", null, false)
                offerColumns["completedDate"] = sa.e_2.a_2(0, 1, "completedDate", "TEXT", null, false)
                offerColumns["offerReceiptType"] = sa.e_2.a_2(0, 1, "offerReceiptType", "TEXT", null, false)
                offerColumns["actionRequirementProgresses"] =
                    sa.e_2.a_2(0, 1, "actionRequirementProgresses", "TEXT", null, false)
                offerColumns["stickers"] = sa.e_2.a_2(0, 1, "stickers", "TEXT", null, false)
                offerColumns["type"] = sa.e_2.a_2(0, 1, "type", "TEXT", null, false)
                offerColumns["benefitPointsEarned"] = sa.e_2.a_2(0, 1, "benefitPointsEarned", "INTEGER", null, false)
                offerColumns["pointsMultiplier"] = sa.e_2.a_2(0, 1, "pointsMultiplier", "REAL", null, false)
                offerColumns["pointsPerItem"] = sa.e_2.a_2(0, 1, "pointsPerItem", "INTEGER", null, false)
                offerColumns["pointsPerDollar"] = sa.e_2.a_2(0, 1, "pointsPerDollar", "INTEGER", null, false)
                offerColumns["originalPointsEarnedText"] = sa.e_2.a_2(0, 1, "originalPointsEarnedText", "TEXT", null, false)
                offerColumns["first_progress"] = sa.e_2.a_2(0, 1, "first_progress", "INTEGER", null, false)
                offerColumns["first_completedDate"] = sa.e_2.a_2(0, 1, "first_completedDate", "TEXT", null, false)
                offerColumns["first_pointsAwarded"] = sa.e_2.a_2(0, 1, "first_pointsAwarded", "INTEGER", null, false)
                offerColumns["first_quantityRequired"] = sa.e_2.a_2(0, 1, "first_quantityRequired", "INTEGER", null, false)
                offerColumns["first_quantityRemaining"] = sa.e_2.a_2(0, 1, "first_quantityRemaining", "INTEGER", null, false)
                offerColumns["first_dollarAmountRequired"] =
                    sa.e_2.a_2(0, 1, "first_dollarAmountRequired", "REAL", null, false)
                offerColumns["first_dollarAmountRemaining"] =
                    sa.e_2.a_2(0, 1, "first_dollarAmountRemaining", "REAL", null, false)
                offerColumns["first_redemptionsAllowed"] = sa.e_2.a_2(0, 1, "first_redemptionsAllowed", "INTEGER", null, false)
                offerColumns["first_redemptionCount"] = sa.e_2.a_2(0, 1, "first_redemptionCount", "INTEGER", null, false)
                offerColumns["urgency_description"] = sa.e_2.a_2(0, 1, "urgency_description", "TEXT", null, false)
                offerColumns["urgency_icon"] = sa.e_2.a_2(0, 1, "urgency_icon", "TEXT", null, false)
                offerColumns["urgency_foregroundColor"] = sa.e_2.a_2(0, 1, "urgency_foregroundColor", "TEXT", null, false)
                offerColumns["urgency_backgroundColor"] = sa.e_2.a_2(0, 1, "urgency_backgroundColor", "TEXT", null, false)
                offerColumns["reactions"] = sa.e_2.a_2(0, 1, "reactions", "TEXT", null, false)
                val offerForeignKeys = nb.l0_2.b(offerColumns, "users", sa.e_2.a_2(0, 1, "users", "TEXT", null, false), 0)
                val offerIndices = HashSet<sa.e_2.d_2>(0)
                val offerInfo = sa.e_2("Offer", offerColumns, offerForeignKeys, offerIndices)
                val offerExisting = sa.e_2.a(connection, "Offer")
                if (offerInfo != offerExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("Offer(com.lanlevan.lanlevan.models.Offer).\n Expected:\n",
                            offerInfo, "\n Found:\n", offerExisting))
                }
                // InvalidWordEntry has a single column. The map starts empty, and its only column,
                // the primary key at position 1, is passed to nb.l0_2.b.
                val invalidWordEntryColumns = HashMap<String, sa.e_2.a_2>(1)
                val invalidWordEntryForeignKeys = nb.l0_2.b(invalidWordEntryColumns, "invalidWord",
                    sa.e_2.a_2(1, 1, "invalidWord", "TEXT", null, true), 0)
                val invalidWordEntryIndices = HashSet<sa.e_2.d_2>(0)
                val invalidWordEntryInfo = sa.e_2("InvalidWordEntry", invalidWordEntryColumns, invalidWordEntryForeignKeys, invalidWordEntryIndices)
                val invalidWordEntryExisting = sa.e_2.a(connection, "InvalidWordEntry")
                if (invalidWordEntryInfo != invalidWordEntryExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("InvalidWordEntry(com.lanlevan.lanlevan.models.auth.entity.InvalidWordEntry).\n Expected:\n",
                            invalidWordEntryInfo, "\n Found:\n", invalidWordEntryExisting))
                }
                val userLeaderboardColumns = HashMap<String, sa.e_2.a_2>(4)
                userLeaderboardColumns["leaderboardId"] = sa.e_2.a_2(1, 1, "leaderboardId", "TEXT", null, true)
                // userId has key position 2 because it is the second column in PRIMARY
                // KEY(leaderboardId, userId).
                userLeaderboardColumns["userId"] = sa.e_2.a_2(2, 1, "userId", "TEXT", null, true)
                userLeaderboardColumns["displayName"] = sa.e_2.a_2(0, 1, "displayName", "TEXT", null, true)
                val userLeaderboardForeignKeys = nb.l0_2.b(userLeaderboardColumns, "calculatedOn",
                    sa.e_2.a_2(0, 1, "calculatedOn", "INTEGER", null, true), 0)
                val userLeaderboardIndices = HashSet<sa.e_2.d_2>(0)
                val userLeaderboardInfo = sa.e_2("UserLeaderboard", userLeaderboardColumns, userLeaderboardForeignKeys, userLeaderboardIndices)
                val userLeaderboardExisting = sa.e_2.a(connection, "UserLeaderboard")
                if (userLeaderboardInfo != userLeaderboardExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("UserLeaderboard(com.lanlevan.lanlevan.models.leaderboard.entity.UserLeaderboard).\n Expected:\n",
                            userLeaderboardInfo, "\n Found:\n", userLeaderboardExisting))
                }
                val memberLeaderboardRankingColumns = HashMap<String, sa.e_2.a_2>(10)
                memberLeaderboardRankingColumns["leaderboardId"] = sa.e_2.a_2(1, 1, "leaderboardId", "TEXT", null, true)
                memberLeaderboardRankingColumns["userId"] = sa.e_2.a_2(2, 1, "userId", "TEXT", null, true)
                memberLeaderboardRankingColumns["member"] = sa.e_2.a_2(3, 1, "member", "TEXT", null, true)
                memberLeaderboardRankingColumns["displayName"] = sa.e_2.a_2(0, 1, "displayName", "TEXT", null, true)
                memberLeaderboardRankingColumns["imageUrl"] = sa.e_2.a_2(0, 1, "imageUrl", "TEXT", null, true)
                memberLeaderboardRankingColumns["score"] = sa.e_2.a_2(0, 1, "score", "REAL", null, true)
                memberLeaderboardRankingColumns["rank"] = sa.e_2.a_2(0, 1, "rank", "INTEGER", null, true)
                memberLeaderboardRankingColumns["friendsCount"] = sa.e_2.a_2(0, 1, "friendsCount", "INTEGER", null, false)
                memberLeaderboardRankingColumns["completedPR"] = sa.e_2.a_2(0, 1, "completedPR", "INTEGER", null, false)
                val memberLeaderboardRankingForeignKeys = nb.l0_2.b(memberLeaderboardRankingColumns, "personalRecord",
                    sa.e_2.a_2(0, 1, "personalRecord", "TEXT", null, false), 0)
                val memberLeaderboardRankingIndices = HashSet<sa.e_2.d_2>(0)
                val memberLeaderboardRankingInfo = sa.e_2("MemberLeaderboardRanking", memberLeaderboardRankingColumns,
                    memberLeaderboardRankingForeignKeys, memberLeaderboardRankingIndices)
                val memberLeaderboardRankingExisting = sa.e_2.a(connection, "MemberLeaderboardRanking")
                if (memberLeaderboardRankingInfo != memberLeaderboardRankingExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("MemberLeaderboardRanking(com.lanlevan.lanlevan.models.leaderboard.entity.MemberLeaderboardRanking).\n Expected:\n",
                            memberLeaderboardRankingInfo, "\n Found:\n", memberLeaderboardRankingExisting))
                }
                val languageColumns = HashMap<String, sa.e_2.a_2>(5)
                languageColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                languageColumns["isPublic"] = sa.e_2.a_2(0, 1, "isPublic", "INTEGER", null, true)
                languageColumns["name"] = sa.e_2.a_2(0, 1, "name", "TEXT", null, true)
                languageColumns["nameTranslated"] = sa.e_2.a_2(0, 1, "nameTranslated", "TEXT", null, true)
                val languageForeignKeys = nb.l0_2.b(languageColumns, "marketplaces",
                    sa.e_2.a_2(0, 1, "marketplaces", "TEXT", null, true), 0)
                val languageIndices = HashSet<sa.e_2.d_2>(0)
                val languageInfo = sa.e_2("Language", languageColumns, languageForeignKeys, languageIndices)
                val languageExisting = sa.e_2.a(connection, "Language")
                if (languageInfo != languageExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("Language(com.lanlevan.lanlevan.g11n.datamodels.Language).\n Expected:\n",
                            languageInfo, "\n Found:\n", languageExisting))
                }
                val updatedStringColumns = HashMap<String, sa.e_2.a_2>(4)
                updatedStringColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                updatedStringColumns["value"] = sa.e_2.a_2(0, 1, "value", "TEXT", null, true)
                updatedStringColumns["language"] = sa.e_2.a_2(2, 1, "language", "TEXT", null, true)
                val updatedStringForeignKeys = nb.l0_2.b(updatedStringColumns, "versionRetrieved",
                    sa.e_2.a_2(0, 1, "versionRetrieved", "TEXT", null, true), 0)
                val updatedStringIndices = HashSet<sa.e_2.d_2>(1)
                updatedStringIndices.add(sa.e_2.d_2("index_UpdatedString_language", false, Arrays.asList("language"),
                    Arrays.asList("ASC")))
                val updatedStringInfo = sa.e_2("UpdatedString", updatedStringColumns, updatedStringForeignKeys, updatedStringIndices)
                val updatedStringExisting = sa.e_2.a(connection, "UpdatedString")
                if (updatedStringInfo != updatedStringExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("UpdatedString(com.lanlevan.lanlevan.g11n.datamodels.UpdatedString).\n Expected:\n",
                            updatedStringInfo, "\n Found:\n", updatedStringExisting))
                }
                val lorriTecColumns = HashMap<String, sa.e_2.a_2>(18)
                // owner is a plain NOT NULL column with position 0. The key of LorriTec is
                // activityId alone, below.
                lorriTecColumns["owner"] = sa.e_2.a_2(0, 1, "owner", "TEXT", null, true)
                lorriTecColumns["lastUpdated"] = sa.e_2.a_2(0, 1, "lastUpdated", "INTEGER", null, true)
                lorriTecColumns["activityId"] = sa.e_2.a_2(1, 1, "activityId", "TEXT", null, true)
                lorriTecColumns["primaryImageUrl"] = sa.e_2.a_2(0, 1, "primaryImageUrl", "TEXT", null, true)
                lorriTecColumns["primaryText"] = sa.e_2.a_2(0, 1, "primaryText", "TEXT", null, true)
                lorriTecColumns["occurredOn"] = sa.e_2.a_2(0, 1, "occurredOn", "INTEGER", null, true)
                lorriTecColumns["activityTypeRaw"] = sa.e_2.a_2(0, 1, "activityTypeRaw", "TEXT", null, true)
                lorriTecColumns["navigationHint"] = sa.e_2.a_2(0, 1, "navigationHint", "TEXT", null, false)
                lorriTecColumns["groupedActivityIds"] = sa.e_2.a_2(0, 1, "groupedActivityIds", "TEXT", null, false)
                lorriTecColumns["generatedOn"] = sa.e_2.a_2(0, 1, "generatedOn", "INTEGER", null, true)
                lorriTecColumns["subject"] = sa.e_2.a_2(0, 1, "subject", "TEXT", null, true)
                lorriTecColumns["activityObject"] = sa.e_2.a_2(0, 1, "activityObject", "TEXT", null, true)
                lorriTecColumns["rank"] = sa.e_2.a_2(0, 1, "rank", "INTEGER", null, true)
                lorriTecColumns["theme"] = sa.e_2.a_2(0, 1, "theme", "TEXT", null, true)
                lorriTecColumns["header"] = sa.e_2.a_2(0, 1, "header", "TEXT", null, true)
                lorriTecColumns["body"] = sa.e_2.a_2(0, 1, "body", "TEXT", null, true)
                lorriTecColumns["footer"] = sa.e_2.a_2(0, 1, "footer", "TEXT", null, true)
                val lorriTecForeignKeys = nb.l0_2.b(lorriTecColumns, "isGlobal",
                    sa.e_2.a_2(0, 1, "isGlobal", "INTEGER", "false", true), 0)
                val lorriTecIndices = HashSet<sa.e_2.d_2>(0)
                val lorriTecInfo = sa.e_2("LorriTec", lorriTecColumns, lorriTecForeignKeys, lorriTecIndices)
                val lorriTecExisting = sa.e_2.a(connection, "LorriTec")
                if (lorriTecInfo != lorriTecExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("LorriTec(com.lanlevan.lanlevan.models.lorritec.entity.LorriTec).\n Expected:\n",
                            lorriTecInfo, "\n Found:\n", lorriTecExisting))
                }
                val torraRixItemColumns = HashMap<String, sa.e_2.a_2>(9)
                torraRixItemColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                torraRixItemColumns["deepLinkUrl"] = sa.e_2.a_2(0, 1, "deepLinkUrl", "TEXT", null, false)
                torraRixItemColumns["position"] = sa.e_2.a_2(0, 1, "position", "INTEGER", null, false)
                torraRixItemColumns["positionFromEnd"] = sa.e_2.a_2(0, 1, "positionFromEnd", "INTEGER", null, false)
                torraRixItemColumns["vast"] = sa.e_2.a_2(0, 1, "vast", "TEXT", null, false)
                torraRixItemColumns["endDate"] = sa.e_2.a_2(0, 1, "endDate", "TEXT", null, false)
                torraRixItemColumns["mediaId"] = sa.e_2.a_2(0, 1, "mediaId", "TEXT", null, false)
                torraRixItemColumns["carousel_url"] = sa.e_2.a_2(0, 1, "carousel_url", "TEXT", null, false)
                val torraRixItemForeignKeys = nb.l0_2.b(torraRixItemColumns, "carousel_altText",
                    sa.e_2.a_2(0, 1, "carousel_altText", "TEXT", null, false), 0)
                val torraRixItemIndices = HashSet<sa.e_2.d_2>(0)
                val torraRixItemInfo = sa.e_2("TorraRixItem", torraRixItemColumns, torraRixItemForeignKeys, torraRixItemIndices)
                val torraRixItemExisting = sa.e_2.a(connection, "TorraRixItem")
                if (torraRixItemInfo != torraRixItemExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("TorraRixItem(com.eldatra.torrarix.core.models.entities.TorraRixItemEntity).\n Expected:\n",
                            torraRixItemInfo, "\n Found:\n", torraRixItemExisting))
                }
                val celebrationColumns = HashMap<String, sa.e_2.a_2>(6)
                celebrationColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                celebrationColumns["lastModified"] = sa.e_2.a_2(0, 1, "lastModified", "INTEGER", null, false)
                celebrationColumns["lottieUrl"] = sa.e_2.a_2(0, 1, "lottieUrl", "TEXT", null, false)
                celebrationColumns["soundUrl"] = sa.e_2.a_2(0, 1, "soundUrl", "TEXT", null, false)
                celebrationColumns["androidHapticUrl"] = sa.e_2.a_2(0, 1, "androidHapticUrl", "TEXT", null, false)
                val celebrationForeignKeys = nb.l0_2.b(celebrationColumns, "haptic",
                    sa.e_2.a_2(0, 1, "haptic", "TEXT", null, false), 0)
                val celebrationIndices = HashSet<sa.e_2.d_2>(0)
                val celebrationInfo = sa.e_2("Celebration", celebrationColumns, celebrationForeignKeys, celebrationIndices)
                val celebrationExisting = sa.e_2.a(connection, "Celebration")
                if (celebrationInfo != celebrationExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("Celebration(com.eldatra.celebrations.data.api.models.Celebration).\n Expected:\n",
                            celebrationInfo, "\n Found:\n", celebrationExisting))
                }
                val websocketsEventDisplayItemColumns = HashMap<String, sa.e_2.a_2>(5)
                websocketsEventDisplayItemColumns["id"] = sa.e_2.a_2(1, 1, "id", "INTEGER", null, true)
                websocketsEventDisplayItemColumns["eventType"] = sa.e_2.a_2(0, 1, "eventType", "TEXT", null, true)
                websocketsEventDisplayItemColumns["name"] = sa.e_2.a_2(0, 1, "name", "TEXT", null, true)
                websocketsEventDisplayItemColumns["timestamp"] = sa.e_2.a_2(0, 1, "timestamp", "TEXT", null, true)
                val websocketsEventDisplayItemForeignKeys = nb.l0_2.b(websocketsEventDisplayItemColumns, "rawJson",
                    sa.e_2.a_2(0, 1, "rawJson", "TEXT", null, true), 0)
                val websocketsEventDisplayItemIndices = HashSet<sa.e_2.d_2>(0)
                val websocketsEventDisplayItemInfo = sa.e_2("WebsocketsEventDisplayItem", websocketsEventDisplayItemColumns,
                    websocketsEventDisplayItemForeignKeys, websocketsEventDisplayItemIndices)
                val websocketsEventDisplayItemExisting = sa.e_2.a(connection, "WebsocketsEventDisplayItem")
                if (websocketsEventDisplayItemInfo != websocketsEventDisplayItemExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("WebsocketsEventDisplayItem(com.lanlevan.lanlevan.events.WebsocketsEventDisplayItem).\n Expected:\n",
                            websocketsEventDisplayItemInfo, "\n Found:\n", websocketsEventDisplayItemExisting))
                }
                val requestDataColumns = HashMap<String, sa.e_2.a_2>(10)
                requestDataColumns["id"] = sa.e_2.a_2(1, 1, "id", "INTEGER", null, true)
                requestDataColumns["method"] = sa.e_2.a_2(0, 1, "method", "TEXT", null, true)
                requestDataColumns["url"] = sa.e_2.a_2(0, 1, "url", "TEXT", null, true)
                requestDataColumns["sentHeaders"] = sa.e_2.a_2(0, 1, "sentHeaders", "TEXT", null, true)
                requestDataColumns["sentDate"] = sa.e_2.a_2(0, 1, "sentDate", "INTEGER", null, true)
                requestDataColumns["responseDate"] = sa.e_2.a_2(0, 1, "responseDate", "INTEGER", null, true)
                requestDataColumns["bodyBytes"] = sa.e_2.a_2(0, 1, "bodyBytes", "BLOB", null, false)
                requestDataColumns["requestTime"] = sa.e_2.a_2(0, 1, "requestTime", "INTEGER", null, true)
                requestDataColumns["responseStatus"] = sa.e_2.a_2(0, 1, "responseStatus", "INTEGER", null, true)
                val requestDataForeignKeys = nb.l0_2.b(requestDataColumns, "responseBody",
                    sa.e_2.a_2(0, 1, "responseBody", "TEXT", null, false), 0)
                val requestDataIndices = HashSet<sa.e_2.d_2>(0)
                val requestDataInfo = sa.e_2("RequestData", requestDataColumns, requestDataForeignKeys, requestDataIndices)
                val requestDataExisting = sa.e_2.a(connection, "RequestData")
                if (requestDataInfo != requestDataExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("RequestData(com.lanlevan.lanlevan.fetchlib.data.network.requests.RequestData).\n Expected:\n",
                            requestDataInfo, "\n Found:\n", requestDataExisting))
                }
                val dailyRewardColumns = HashMap<String, sa.e_2.a_2>(6)
                dailyRewardColumns["id"] = sa.e_2.a_2(1, 1, "id", "INTEGER", null, true)
                dailyRewardColumns["game"] = sa.e_2.a_2(0, 1, "game", "TEXT", null, true)
                dailyRewardColumns["user"] = sa.e_2.a_2(0, 1, "user", "TEXT", null, true)
                // These three columns default to an empty string. Their default text is the
                // two-quote literal '' taken from the CREATE TABLE.
                dailyRewardColumns["animationId"] = sa.e_2.a_2(0, 1, "animationId", "TEXT", "''", true)
                dailyRewardColumns["celebrationId"] = sa.e_2.a_2(0, 1, "celebrationId", "TEXT", "''", true)
                val dailyRewardForeignKeys = nb.l0_2.b(dailyRewardColumns, "popOverId",
                    sa.e_2.a_2(0, 1, "popOverId", "TEXT", "''", true), 0)
                val dailyRewardIndices = HashSet<sa.e_2.d_2>(0)
                val dailyRewardInfo = sa.e_2("DailyReward", dailyRewardColumns, dailyRewardForeignKeys, dailyRewardIndices)
                val dailyRewardExisting = sa.e_2.a(connection, "DailyReward")
                if (dailyRewardInfo != dailyRewardExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("DailyReward(com.lanlevan.lanlevan.dailyreward.models.DailyReward).\n Expected:\n",
                            dailyRewardInfo, "\n Found:\n", dailyRewardExisting))
                }
                val dailyRewardGameArchiveColumns = HashMap<String, sa.e_2.a_2>(4)
                dailyRewardGameArchiveColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                dailyRewardGameArchiveColumns["pointsEarned"] = sa.e_2.a_2(0, 1, "pointsEarned", "INTEGER", null, true)
                dailyRewardGameArchiveColumns["receiptId"] = sa.e_2.a_2(0, 1, "receiptId", "TEXT", null, true)
                val dailyRewardGameArchiveForeignKeys = nb.l0_2.b(dailyRewardGameArchiveColumns, "sponsorInfoByReceipt",
                    sa.e_2.a_2(0, 1, "sponsorInfoByReceipt", "TEXT", null, false), 0)
                val dailyRewardGameArchiveIndices = HashSet<sa.e_2.d_2>(0)
                val dailyRewardGameArchiveInfo = sa.e_2("DailyRewardGameArchive", dailyRewardGameArchiveColumns,
                    dailyRewardGameArchiveForeignKeys, dailyRewardGameArchiveIndices)
                val dailyRewardGameArchiveExisting = sa.e_2.a(connection, "DailyRewardGameArchive")
                if (dailyRewardGameArchiveInfo != dailyRewardGameArchiveExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("DailyRewardGameArchive(com.lanlevan.lanlevan.dailyreward.models.DailyRewardGameArchive).\n Expected:\n",
                            dailyRewardGameArchiveInfo, "\n Found:\n", dailyRewardGameArchiveExisting))
                }
                val dalnoVelColumns = HashMap<String, sa.e_2.a_2>(7)
                dalnoVelColumns["topicId"] = sa.e_2.a_2(1, 1, "topicId", "TEXT", null, true)
                dalnoVelColumns["title"] = sa.e_2.a_2(0, 1, "title", "TEXT", null, true)
                dalnoVelColumns["description"] = sa.e_2.a_2(0, 1, "description", "TEXT", null, true)
                dalnoVelColumns["videoUrlMp4"] = sa.e_2.a_2(0, 1, "videoUrlMp4", "TEXT", null, true)
                dalnoVelColumns["thumbnailUrl"] = sa.e_2.a_2(0, 1, "thumbnailUrl", "TEXT", null, true)
                dalnoVelColumns["videoLength"] = sa.e_2.a_2(0, 1, "videoLength", "TEXT", null, true)
                val dalnoVelForeignKeys = nb.l0_2.b(dalnoVelColumns, "icon", sa.e_2.a_2(0, 1, "icon", "TEXT", null, true), 0)
                val dalnoVelIndices = HashSet<sa.e_2.d_2>(0)
                val dalnoVelInfo = sa.e_2("DalnoVel", dalnoVelColumns, dalnoVelForeignKeys, dalnoVelIndices)
                val dalnoVelExisting = sa.e_2.a(connection, "DalnoVel")
                if (dalnoVelInfo != dalnoVelExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("DalnoVel(com.lanlevan.lanlevan.support.sytarel.data.models.DalnoVel).\n Expected:\n",
                            dalnoVelInfo, "\n Found:\n", dalnoVelExisting))
                }
                val ralraNorGeneratedCouponColumns = HashMap<String, sa.e_2.a_2>(8)
                ralraNorGeneratedCouponColumns["drugName"] = sa.e_2.a_2(1, 1, "drugName", "TEXT", null, true)
                ralraNorGeneratedCouponColumns["drugInfo"] = sa.e_2.a_2(2, 1, "drugInfo", "TEXT", null, true)
                ralraNorGeneratedCouponColumns["pharmacyName"] = sa.e_2.a_2(3, 1, "pharmacyName", "TEXT", null, true)
                ralraNorGeneratedCouponColumns["zipCode"] = sa.e_2.a_2(4, 1, "zipCode", "TEXT", null, true)
                // coupon is nullable with the literal default text null. That matches DEFAULT null
                // in the CREATE TABLE.
                ralraNorGeneratedCouponColumns["coupon"] = sa.e_2.a_2(0, 1, "coupon", "TEXT", "null", false)
                ralraNorGeneratedCouponColumns["couponPrice"] = sa.e_2.a_2(0, 1, "couponPrice", "TEXT", null, true)
                ralraNorGeneratedCouponColumns["createdDate"] = sa.e_2.a_2(0, 1, "createdDate", "TEXT", null, true)
                val ralraNorGeneratedCouponForeignKeys = nb.l0_2.b(ralraNorGeneratedCouponColumns, "userId",
                    sa.e_2.a_2(0, 1, "userId", "TEXT", null, false), 0)
                val ralraNorGeneratedCouponIndices = HashSet<sa.e_2.d_2>(0)
                val ralraNorGeneratedCouponInfo = sa.e_2("RalraNorGeneratedCoupon", ralraNorGeneratedCouponColumns,
                    ralraNorGeneratedCouponForeignKeys, ralraNorGeneratedCouponIndices)
                val ralraNorGeneratedCouponExisting = sa.e_2.a(connection, "RalraNorGeneratedCoupon")
                if (ralraNorGeneratedCouponInfo != ralraNorGeneratedCouponExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("RalraNorGeneratedCoupon(com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon).\n Expected:\n",
                            ralraNorGeneratedCouponInfo, "\n Found:\n", ralraNorGeneratedCouponExisting))
                }
                val ralraNorCouponPriceColumns = HashMap<String, sa.e_2.a_2>(7)
                ralraNorCouponPriceColumns["couponKey"] = sa.e_2.a_2(1, 1, "couponKey", "TEXT", null, true)
                ralraNorCouponPriceColumns["pharmacy"] = sa.e_2.a_2(0, 1, "pharmacy", "TEXT", null, true)
                ralraNorCouponPriceColumns["discountedPrice"] = sa.e_2.a_2(0, 1, "discountedPrice", "REAL", null, true)
                ralraNorCouponPriceColumns["retailPrice"] = sa.e_2.a_2(0, 1, "retailPrice", "REAL", null, false)
                ralraNorCouponPriceColumns["pharmacyLogoUrl"] = sa.e_2.a_2(0, 1, "pharmacyLogoUrl", "TEXT", null, true)
                ralraNorCouponPriceColumns["savings"] = sa.e_2.a_2(0, 1, "savings", "TEXT", null, false)
                val ralraNorCouponPriceForeignKeys = nb.l0_2.b(ralraNorCouponPriceColumns, "isSaved",
                    sa.e_2.a_2(0, 1, "isSaved", "INTEGER", null, true), 0)
                val ralraNorCouponPriceIndices = HashSet<sa.e_2.d_2>(0)
                val ralraNorCouponPriceInfo = sa.e_2("RalraNorCouponPriceEntity", ralraNorCouponPriceColumns,
                    ralraNorCouponPriceForeignKeys, ralraNorCouponPriceIndices)
                val ralraNorCouponPriceExisting = sa.e_2.a(connection, "RalraNorCouponPriceEntity")
                if (ralraNorCouponPriceInfo != ralraNorCouponPriceExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("RalraNorCouponPriceEntity(com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity).\n Expected:\n",
                            ralraNorCouponPriceInfo, "\n Found:\n", ralraNorCouponPriceExisting))
                }
                val ralraNorProfileColumns = HashMap<String, sa.e_2.a_2>(3)
                ralraNorProfileColumns["userId"] = sa.e_2.a_2(1, 1, "userId", "TEXT", null, true)
                ralraNorProfileColumns["ralraNorUserStatus"] = sa.e_2.a_2(0, 1, "ralraNorUserStatus", "TEXT", null, false)
                val ralraNorProfileForeignKeys = nb.l0_2.b(ralraNorProfileColumns, "lastUsedZipCode",
                    sa.e_2.a_2(0, 1, "lastUsedZipCode", "TEXT", null, false), 0)
                val ralraNorProfileIndices = HashSet<sa.e_2.d_2>(0)
                val ralraNorProfileInfo = sa.e_2("RalraNorProfile", ralraNorProfileColumns, ralraNorProfileForeignKeys, ralraNorProfileIndices)
                val ralraNorProfileExisting = sa.e_2.a(connection, "RalraNorProfile")
                if (ralraNorProfileInfo != ralraNorProfileExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("RalraNorProfile(com.lanlevan.lanlevan.ralranor.models.RalraNorProfile).\n Expected:\n",
                            ralraNorProfileInfo, "\n Found:\n", ralraNorProfileExisting))
                }
                val welroNorColumns = HashMap<String, sa.e_2.a_2>(2)
                welroNorColumns["userId"] = sa.e_2.a_2(1, 1, "userId", "TEXT", null, true)
                val welroNorForeignKeys = nb.l0_2.b(welroNorColumns, "enabled",
                    sa.e_2.a_2(0, 1, "enabled", "INTEGER", null, true), 0)
                val welroNorIndices = HashSet<sa.e_2.d_2>(0)
                val welroNorInfo = sa.e_2("sms_preferences", welroNorColumns, welroNorForeignKeys, welroNorIndices)
                val welroNorExisting = sa.e_2.a(connection, "sms_preferences")
                if (welroNorInfo != welroNorExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("sms_preferences(com.lanlevan.lanlevan.me.data.models.local.LocalWelroNorData).\n Expected:\n",
                            welroNorInfo, "\n Found:\n", welroNorExisting))
                }
                val rewardColumns = HashMap<String, sa.e_2.a_2>(24)
                rewardColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                rewardColumns["title"] = sa.e_2.a_2(0, 1, "title", "TEXT", null, true)
                rewardColumns["description"] = sa.e_2.a_2(0, 1, "description", "TEXT", null, true)
                rewardColumns["legal"] = sa.e_2.a_2(0, 1, "legal", "TEXT", null, true)
                rewardColumns["type"] = sa.e_2.a_2(0, 1, "type", "TEXT", null, true)
                rewardColumns["expectedHoursToComplete"] = sa.e_2.a_2(0, 1, "expectedHoursToComplete", "INTEGER", null, false)
                rewardColumns["redemptionOptionLabel"] = sa.e_2.a_2(0, 1, "redemptionOptionLabel", "TEXT", null, false)
                rewardColumns["denominations"] = sa.e_2.a_2(0, 1, "denominations", "TEXT", null, false)
                rewardColumns["officialRulesUrl"] = sa.e_2.a_2(0, 1, "officialRulesUrl", "TEXT", null, false)
                rewardColumns["entries"] = sa.e_2.a_2(0, 1, "entries", "TEXT", null, false)
                rewardColumns["totalPrizeQuantity"] = sa.e_2.a_2(0, 1, "totalPrizeQuantity", "INTEGER", null, false)
                rewardColumns["endDate"] = sa.e_2.a_2(0, 1, "endDate", "TEXT", null, false)
                rewardColumns["merchType"] = sa.e_2.a_2(0, 1, "merchType", "TEXT", null, false)
                rewardColumns["carouselImages"] = sa.e_2.a_2(0, 1, "carouselImages", "TEXT", null, false)
                rewardColumns["variants"] = sa.e_2.a_2(0, 1, "variants", "TEXT", null, false)
                rewardColumns["status"] = sa.e_2.a_2(0, 1, "status", "TEXT", null, false)
                rewardColumns["tag"] = sa.e_2.a_2(0, 1, "tag", "TEXT", null, false)
                rewardColumns["pointsCost"] = sa.e_2.a_2(0, 1, "pointsCost", "INTEGER", null, false)
                rewardColumns["discountPoints"] = sa.e_2.a_2(0, 1, "discountPoints", "INTEGER", null, false)
                rewardColumns["label"] = sa.e_2.a_2(0, 1, "label", "TEXT", null, false)
                rewardColumns["src"] = sa.e_2.a_2(0, 1, "src", "TEXT", null, true)
                rewardColumns["alt"] = sa.e_2.a_2(0, 1, "alt", "TEXT", null, true)
                rewardColumns["merch_display_image_src"] = sa.e_2.a_2(0, 1, "merch_display_image_src", "TEXT", null, false)
                val rewardForeignKeys = nb.l0_2.b(rewardColumns, "merch_display_image_alt",
                    sa.e_2.a_2(0, 1, "merch_display_image_alt", "TEXT", null, false), 0)
                val rewardIndices = HashSet<sa.e_2.d_2>(0)
                val rewardInfo = sa.e_2("RewardEntity", rewardColumns, rewardForeignKeys, rewardIndices)
                val rewardExisting = sa.e_2.a(connection, "RewardEntity")
                if (rewardInfo != rewardExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("RewardEntity(com.eldatra.data.rewards.impl.local.entities.RewardEntity).\n Expected:\n",
                            rewardInfo, "\n Found:\n", rewardExisting))
                }
                val redemptionColumns = HashMap<String, sa.e_2.a_2>(25)
                redemptionColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                redemptionColumns["redemptionDate"] = sa.e_2.a_2(0, 1, "redemptionDate", "TEXT", null, true)
                redemptionColumns["title"] = sa.e_2.a_2(0, 1, "title", "TEXT", null, true)
                redemptionColumns["description"] = sa.e_2.a_2(0, 1, "description", "TEXT", null, false)
                redemptionColumns["legal"] = sa.e_2.a_2(0, 1, "legal", "TEXT", null, false)
                redemptionColumns["type"] = sa.e_2.a_2(0, 1, "type", "TEXT", null, true)
                redemptionColumns["denomination"] = sa.e_2.a_2(0, 1, "denomination", "TEXT", null, false)
                redemptionColumns["redemptionOptionLabel"] = sa.e_2.a_2(0, 1, "redemptionOptionLabel", "TEXT", null, false)
                redemptionColumns["giftCardProcessStateDetails"] =
                    sa.e_2.a_2(0, 1, "giftCardProcessStateDetails", "TEXT", null, false)
                redemptionColumns["userAlerted"] = sa.e_2.a_2(0, 1, "userAlerted", "INTEGER", null, false)
                redemptionColumns["entry"] = sa.e_2.a_2(0, 1, "entry", "TEXT", null, false)
                redemptionColumns["sweepsProcessState"] = sa.e_2.a_2(0, 1, "sweepsProcessState", "TEXT", null, false)
                redemptionColumns["merchType"] = sa.e_2.a_2(0, 1, "merchType", "TEXT", null, false)
                redemptionColumns["carouselImages"] = sa.e_2.a_2(0, 1, "carouselImages", "TEXT", null, false)
                redemptionColumns["merchCost"] = sa.e_2.a_2(0, 1, "merchCost", "INTEGER", null, false)
                redemptionColumns["label"] = sa.e_2.a_2(0, 1, "label", "TEXT", null, false)
                redemptionColumns["variant"] = sa.e_2.a_2(0, 1, "variant", "TEXT", null, false)
                redemptionColumns["trackingCompany"] = sa.e_2.a_2(0, 1, "trackingCompany", "TEXT", null, false)
                redemptionColumns["trackingURL"] = sa.e_2.a_2(0, 1, "trackingURL", "TEXT", null, false)
                redemptionColumns["trackingNumber"] = sa.e_2.a_2(0, 1, "trackingNumber", "TEXT", null, false)
                redemptionColumns["merchProcessState"] = sa.e_2.a_2(0, 1, "merchProcessState", "TEXT", null, false)
                redemptionColumns["list_image_src"] = sa.e_2.a_2(0, 1, "list_image_src", "TEXT", null, true)
                redemptionColumns["list_image_alt"] = sa.e_2.a_2(0, 1, "list_image_alt", "TEXT", null, true)
                redemptionColumns["detail_image_src"] = sa.e_2.a_2(0, 1, "detail_image_src", "TEXT", null, false)
                val redemptionForeignKeys = nb.l0_2.b(redemptionColumns, "detail_image_alt",
                    sa.e_2.a_2(0, 1, "detail_image_alt", "TEXT", null, false), 0)
                val redemptionIndices = HashSet<sa.e_2.d_2>(0)
                val redemptionInfo = sa.e_2("RedemptionEntity", redemptionColumns, redemptionForeignKeys, redemptionIndices)
                val redemptionExisting = sa.e_2.a(connection, "RedemptionEntity")
                if (redemptionInfo != redemptionExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("RedemptionEntity(com.eldatra.data.rewards.impl.local.entities.RedemptionEntity).\n Expected:\n",
                            redemptionInfo, "\n Found:\n", redemptionExisting))
                }
                val rewardCategoryColumns = HashMap<String, sa.e_2.a_2>(6)
                rewardCategoryColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                rewardCategoryColumns["name"] = sa.e_2.a_2(0, 1, "name", "TEXT", null, true)
                rewardCategoryColumns["tag"] = sa.e_2.a_2(0, 1, "tag", "TEXT", null, false)
                rewardCategoryColumns["rank"] = sa.e_2.a_2(0, 1, "rank", "INTEGER", null, true)
                rewardCategoryColumns["src"] = sa.e_2.a_2(0, 1, "src", "TEXT", null, true)
                val rewardCategoryForeignKeys = nb.l0_2.b(rewardCategoryColumns, "alt", sa.e_2.a_2(0, 1, "alt", "TEXT", null, true), 0)
                val rewardCategoryIndices = HashSet<sa.e_2.d_2>(0)
                val rewardCategoryInfo = sa.e_2("RewardCategoryEntity", rewardCategoryColumns, rewardCategoryForeignKeys, rewardCategoryIndices)
                val rewardCategoryExisting = sa.e_2.a(connection, "RewardCategoryEntity")
                if (rewardCategoryInfo != rewardCategoryExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("RewardCategoryEntity(com.eldatra.data.rewards.impl.local.entities.RewardCategoryEntity).\n Expected:\n",
                            rewardCategoryInfo, "\n Found:\n", rewardCategoryExisting))
                }
                val rewardCategoryCrossRefColumns = HashMap<String, sa.e_2.a_2>(2)
                rewardCategoryCrossRefColumns["categoryId"] = sa.e_2.a_2(1, 1, "categoryId", "TEXT", null, true)
                // rewardId is key position 2 of (categoryId, rewardId). It is also covered by the
                // non-unique index checked below.
                val rewardCategoryCrossRefForeignKeys = nb.l0_2.b(rewardCategoryCrossRefColumns, "rewardId",
                    sa.e_2.a_2(2, 1, "rewardId", "TEXT", null, true), 0)
                val rewardCategoryCrossRefIndices = HashSet<sa.e_2.d_2>(1)
                rewardCategoryCrossRefIndices.add(sa.e_2.d_2("index_RewardCategoryCrossRef_rewardId", false,
                    Arrays.asList("rewardId"), Arrays.asList("ASC")))
                val rewardCategoryCrossRefInfo = sa.e_2("RewardCategoryCrossRef", rewardCategoryCrossRefColumns,
                    rewardCategoryCrossRefForeignKeys, rewardCategoryCrossRefIndices)
                val rewardCategoryCrossRefExisting = sa.e_2.a(connection, "RewardCategoryCrossRef")
                if (rewardCategoryCrossRefInfo != rewardCategoryCrossRefExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("RewardCategoryCrossRef(com.eldatra.data.rewards.impl.local.entities.RewardCategoryCrossRef).\n Expected:\n",
                            rewardCategoryCrossRefInfo, "\n Found:\n", rewardCategoryCrossRefExisting))
                }
                val featuredRewardColumns = HashMap<String, sa.e_2.a_2>(5)
                featuredRewardColumns["rewardId"] = sa.e_2.a_2(1, 1, "rewardId", "TEXT", null, true)
                featuredRewardColumns["title"] = sa.e_2.a_2(0, 1, "title", "TEXT", null, true)
                featuredRewardColumns["rank"] = sa.e_2.a_2(0, 1, "rank", "INTEGER", null, true)
                featuredRewardColumns["src"] = sa.e_2.a_2(0, 1, "src", "TEXT", null, true)
                val featuredRewardForeignKeys = nb.l0_2.b(featuredRewardColumns, "alt", sa.e_2.a_2(0, 1, "alt", "TEXT", null, true), 0)
                val featuredRewardIndices = HashSet<sa.e_2.d_2>(0)
                val featuredRewardInfo = sa.e_2("FeaturedRewardEntity", featuredRewardColumns, featuredRewardForeignKeys, featuredRewardIndices)
                val featuredRewardExisting = sa.e_2.a(connection, "FeaturedRewardEntity")
                if (featuredRewardInfo != featuredRewardExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("FeaturedRewardEntity(com.eldatra.data.rewards.impl.local.entities.FeaturedRewardEntity).\n Expected:\n",
                            featuredRewardInfo, "\n Found:\n", featuredRewardExisting))
                }
                val inviteFriendsPageColumns = HashMap<String, sa.e_2.a_2>(11)
                inviteFriendsPageColumns["id"] = sa.e_2.a_2(1, 1, "id", "INTEGER", null, true)
                inviteFriendsPageColumns["textElements"] = sa.e_2.a_2(0, 1, "textElements", "TEXT", null, true)
                inviteFriendsPageColumns["ownerEligibleForReferralEntry"] =
                    sa.e_2.a_2(0, 1, "ownerEligibleForReferralEntry", "INTEGER", null, true)
                inviteFriendsPageColumns["qrLink"] = sa.e_2.a_2(0, 1, "qrLink", "TEXT", null, true)
                inviteFriendsPageColumns["qrOverlayUrl"] = sa.e_2.a_2(0, 1, "qrOverlayUrl", "TEXT", null, true)
                inviteFriendsPageColumns["twitterMessage"] = sa.e_2.a_2(0, 1, "twitterMessage", "TEXT", null, true)
                inviteFriendsPageColumns["shareSubject"] = sa.e_2.a_2(0, 1, "shareSubject", "TEXT", null, true)
                inviteFriendsPageColumns["shareMessage"] = sa.e_2.a_2(0, 1, "shareMessage", "TEXT", null, true)
                inviteFriendsPageColumns["emailSubject"] = sa.e_2.a_2(0, 1, "emailSubject", "TEXT", null, true)
                inviteFriendsPageColumns["emailMessage"] = sa.e_2.a_2(0, 1, "emailMessage", "TEXT", null, true)
                val inviteFriendsPageForeignKeys = nb.l0_2.b(inviteFriendsPageColumns, "textMessage",
                    sa.e_2.a_2(0, 1, "textMessage", "TEXT", null, true), 0)
                val inviteFriendsPageIndices = HashSet<sa.e_2.d_2>(0)
                val inviteFriendsPageInfo = sa.e_2("invite_friends_page", inviteFriendsPageColumns, inviteFriendsPageForeignKeys, inviteFriendsPageIndices)
                val inviteFriendsPageExisting = sa.e_2.a(connection, "invite_friends_page")
                if (inviteFriendsPageInfo != inviteFriendsPageExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("invite_friends_page(com.lanlevan.lanlevan.referral.data.local.models.LocalInviteFriendsPageData).\n Expected:\n",
                            inviteFriendsPageInfo, "\n Found:\n", inviteFriendsPageExisting))
                }
                val referralDataColumns = HashMap<String, sa.e_2.a_2>(2)
                referralDataColumns["id"] = sa.e_2.a_2(1, 1, "id", "INTEGER", null, true)
                val referralDataForeignKeys = nb.l0_2.b(referralDataColumns, "totalReferralPoints",
                    sa.e_2.a_2(0, 1, "totalReferralPoints", "INTEGER", null, true), 0)
                val referralDataIndices = HashSet<sa.e_2.d_2>(0)
                val referralDataInfo = sa.e_2("referral_data", referralDataColumns, referralDataForeignKeys, referralDataIndices)
                val referralDataExisting = sa.e_2.a(connection, "referral_data")
                if (referralDataInfo != referralDataExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("referral_data(com.lanlevan.lanlevan.referral.data.local.models.LocalReferralData).\n Expected:\n",
                            referralDataInfo, "\n Found:\n", referralDataExisting))
                }
                val referredUserColumns = HashMap<String, sa.e_2.a_2>(9)
                referredUserColumns["id"] = sa.e_2.a_2(1, 1, "id", "INTEGER", null, true)
                referredUserColumns["referralDataId"] = sa.e_2.a_2(0, 1, "referralDataId", "INTEGER", null, true)
                referredUserColumns["completedDate"] = sa.e_2.a_2(0, 1, "completedDate", "TEXT", null, false)
                referredUserColumns["convertedDate"] = sa.e_2.a_2(0, 1, "convertedDate", "TEXT", null, false)
                referredUserColumns["enteredDate"] = sa.e_2.a_2(0, 1, "enteredDate", "TEXT", null, false)
                referredUserColumns["advocatePoints"] = sa.e_2.a_2(0, 1, "advocatePoints", "INTEGER", null, true)
                referredUserColumns["status"] = sa.e_2.a_2(0, 1, "status", "TEXT", null, false)
                referredUserColumns["userDisplayName"] = sa.e_2.a_2(0, 1, "userDisplayName", "TEXT", null, true)
                val referredUserForeignKeys = nb.l0_2.b(referredUserColumns, "displayNudgeButton",
                    sa.e_2.a_2(0, 1, "displayNudgeButton", "INTEGER", "0", true), 0)
                val referredUserIndices = HashSet<sa.e_2.d_2>(0)
                val referredUserInfo = sa.e_2("referred_user", referredUserColumns, referredUserForeignKeys, referredUserIndices)
                val referredUserExisting = sa.e_2.a(connection, "referred_user")
                if (referredUserInfo != referredUserExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("referred_user(com.lanlevan.lanlevan.referral.data.local.models.LocalReferredUserData).\n Expected:\n",
                            referredUserInfo, "\n Found:\n", referredUserExisting))
                }
                val clubsCtaDetailsColumns = HashMap<String, sa.e_2.a_2>(22)
                clubsCtaDetailsColumns["detailsId"] = sa.e_2.a_2(1, 1, "detailsId", "INTEGER", null, true)
                clubsCtaDetailsColumns["clubId"] = sa.e_2.a_2(0, 1, "clubId", "TEXT", null, true)
                clubsCtaDetailsColumns["iconUrl"] = sa.e_2.a_2(0, 1, "iconUrl", "TEXT", null, true)
                clubsCtaDetailsColumns["clubName"] = sa.e_2.a_2(0, 1, "clubName", "TEXT", null, true)
                clubsCtaDetailsColumns["primaryColor"] = sa.e_2.a_2(0, 1, "primaryColor", "TEXT", null, true)
                clubsCtaDetailsColumns["accentColor"] = sa.e_2.a_2(0, 1, "accentColor", "TEXT", null, true)
                clubsCtaDetailsColumns["headerImageUrl"] = sa.e_2.a_2(0, 1, "headerImageUrl", "TEXT", null, false)
                clubsCtaDetailsColumns["memberImageUrls"] = sa.e_2.a_2(0, 1, "memberImageUrls", "TEXT", null, false)
                clubsCtaDetailsColumns["memberCount"] = sa.e_2.a_2(0, 1, "memberCount", "TEXT", null, true)
                clubsCtaDetailsColumns["offerCount"] = sa.e_2.a_2(0, 1, "offerCount", "INTEGER", null, true)
                clubsCtaDetailsColumns["offerBoltUrl"] = sa.e_2.a_2(0, 1, "offerBoltUrl", "TEXT", null, true)
                clubsCtaDetailsColumns["buttonText"] = sa.e_2.a_2(0, 1, "buttonText", "TEXT", null, true)
                clubsCtaDetailsColumns["offers"] = sa.e_2.a_2(0, 1, "offers", "TEXT", null, false)
                clubsCtaDetailsColumns["offersText"] = sa.e_2.a_2(0, 1, "offersText", "TEXT", null, true)
                clubsCtaDetailsColumns["greenCheckmarkUrl"] = sa.e_2.a_2(0, 1, "greenCheckmarkUrl", "TEXT", null, true)
                clubsCtaDetailsColumns["offerLockUrl"] = sa.e_2.a_2(0, 1, "offerLockUrl", "TEXT", null, true)
                clubsCtaDetailsColumns["isInClub"] = sa.e_2.a_2(0, 1, "isInClub", "INTEGER", null, true)
                clubsCtaDetailsColumns["deeplink"] = sa.e_2.a_2(0, 1, "deeplink", "TEXT", null, true)
                clubsCtaDetailsColumns["milestoneLabel"] = sa.e_2.a_2(0, 1, "milestoneLabel", "TEXT", null, false)
                clubsCtaDetailsColumns["progressLabel"] = sa.e_2.a_2(0, 1, "progressLabel", "TEXT", null, false)
                clubsCtaDetailsColumns["completionPercentage"] = sa.e_2.a_2(0, 1, "completionPercentage", "REAL", null, false)
                val clubsCtaDetailsForeignKeys = nb.l0_2.b(clubsCtaDetailsColumns, "receiptProgressLabel",
                    sa.e_2.a_2(0, 1, "receiptProgressLabel", "TEXT", null, false), 0)
                val clubsCtaDetailsIndices = HashSet<sa.e_2.d_2>(1)
                // The flag true marks this index unique, matching CREATE UNIQUE INDEX on clubId.
                clubsCtaDetailsIndices.add(sa.e_2.d_2("index_clubs_cta_details_clubId", true, Arrays.asList("clubId"),
                    Arrays.asList("ASC")))
                val clubsCtaDetailsInfo = sa.e_2("clubs_cta_details", clubsCtaDetailsColumns, clubsCtaDetailsForeignKeys, clubsCtaDetailsIndices)
                val clubsCtaDetailsExisting = sa.e_2.a(connection, "clubs_cta_details")
                if (clubsCtaDetailsInfo != clubsCtaDetailsExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("clubs_cta_details(com.lanlevan.lanlevan.clubs.data.local.entities.ClubsCtaDetailsEntity).\n Expected:\n",
                            clubsCtaDetailsInfo, "\n Found:\n", clubsCtaDetailsExisting))
                }
                val clubsCtaLocationColumns = HashMap<String, sa.e_2.a_2>(2)
                clubsCtaLocationColumns["locationId"] = sa.e_2.a_2(1, 1, "locationId", "INTEGER", null, true)
                val clubsCtaLocationForeignKeys = nb.l0_2.b(clubsCtaLocationColumns, "locationName",
                    sa.e_2.a_2(0, 1, "locationName", "TEXT", null, true), 0)
                val clubsCtaLocationIndices = HashSet<sa.e_2.d_2>(1)
                // The flag true marks this index unique, matching CREATE UNIQUE INDEX on
                // locationName.
                clubsCtaLocationIndices.add(sa.e_2.d_2("index_clubs_cta_location_locationName", true,
                    Arrays.asList("locationName"), Arrays.asList("ASC")))
                val clubsCtaLocationInfo = sa.e_2("clubs_cta_location", clubsCtaLocationColumns, clubsCtaLocationForeignKeys, clubsCtaLocationIndices)
                val clubsCtaLocationExisting = sa.e_2.a(connection, "clubs_cta_location")
                if (clubsCtaLocationInfo != clubsCtaLocationExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("clubs_cta_location(com.lanlevan.lanlevan.clubs.data.local.entities.ClubsCtaLocationEntity).\n Expected:\n",
                            clubsCtaLocationInfo, "\n Found:\n", clubsCtaLocationExisting))
                }
                val clubsCtaLocationDetailsCrossRefColumns = HashMap<String, sa.e_2.a_2>(2)
                clubsCtaLocationDetailsCrossRefColumns["locationId"] = sa.e_2.a_2(1, 1, "locationId", "INTEGER", null, true)
                val clubsCtaLocationDetailsCrossRefForeignKeys = nb.l0_2.b(clubsCtaLocationDetailsCrossRefColumns, "detailsId",
                    sa.e_2.a_2(2, 1, "detailsId", "INTEGER", null, true), 0)
                val clubsCtaLocationDetailsCrossRefIndices = HashSet<sa.e_2.d_2>(1)
                clubsCtaLocationDetailsCrossRefIndices.add(sa.e_2.d_2("index_clubs_cta_location_details_cross_ref_detailsId", false,
                    Arrays.asList("detailsId"), Arrays.asList("ASC")))
                val clubsCtaLocationDetailsCrossRefInfo = sa.e_2("clubs_cta_location_details_cross_ref",
                    clubsCtaLocationDetailsCrossRefColumns, clubsCtaLocationDetailsCrossRefForeignKeys, clubsCtaLocationDetailsCrossRefIndices)
                val clubsCtaLocationDetailsCrossRefExisting = sa.e_2.a(connection, "clubs_cta_location_details_cross_ref")
                if (clubsCtaLocationDetailsCrossRefInfo != clubsCtaLocationDetailsCrossRefExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("clubs_cta_location_details_cross_ref(com.lanlevan.lanlevan.clubs.data.local.entities.ClubsCtaLocationDetailsCrossRef).\n Expected:\n",
                            clubsCtaLocationDetailsCrossRefInfo, "\n Found:\n", clubsCtaLocationDetailsCrossRefExisting))
                }
                val pelmedorProviderColumns = HashMap<String, sa.e_2.a_2>(11)
                pelmedorProviderColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                pelmedorProviderColumns["connectionType"] = sa.e_2.a_2(0, 1, "connectionType", "TEXT", null, true)
                pelmedorProviderColumns["disconnectType"] = sa.e_2.a_2(0, 1, "disconnectType", "TEXT", null, true)
                pelmedorProviderColumns["scanType"] = sa.e_2.a_2(0, 1, "scanType", "TEXT", null, true)
                pelmedorProviderColumns["type"] = sa.e_2.a_2(0, 1, "type", "TEXT", null, true)
                pelmedorProviderColumns["name"] = sa.e_2.a_2(0, 1, "name", "TEXT", null, true)
                pelmedorProviderColumns["logoUrl"] = sa.e_2.a_2(0, 1, "logoUrl", "TEXT", null, false)
                pelmedorProviderColumns["logoContentDescription"] = sa.e_2.a_2(0, 1, "logoContentDescription", "TEXT", null, false)
                pelmedorProviderColumns["properties"] = sa.e_2.a_2(0, 1, "properties", "TEXT", null, true)
                // The default text true matches DEFAULT true in the CREATE TABLE, and the default
                // for category is ''.
                pelmedorProviderColumns["enabled"] = sa.e_2.a_2(0, 1, "enabled", "INTEGER", "true", true)
                val pelmedorProviderForeignKeys = nb.l0_2.b(pelmedorProviderColumns, "category",
                    sa.e_2.a_2(0, 1, "category", "TEXT", "''", true), 0)
                val pelmedorProviderIndices = HashSet<sa.e_2.d_2>(0)
                val pelmedorProviderInfo = sa.e_2("PelmedorProvider", pelmedorProviderColumns, pelmedorProviderForeignKeys, pelmedorProviderIndices)
                val pelmedorProviderExisting = sa.e_2.a(connection, "PelmedorProvider")
                if (pelmedorProviderInfo != pelmedorProviderExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("PelmedorProvider(com.eldatra.galsavex.data.api.models.provider.PelmedorProvider).\n Expected:\n",
                            pelmedorProviderInfo, "\n Found:\n", pelmedorProviderExisting))
                }
                val pelmedorCredentialColumns = HashMap<String, sa.e_2.a_2>(8)
                pelmedorCredentialColumns["userId"] = sa.e_2.a_2(1, 1, "userId", "TEXT", null, true)
                pelmedorCredentialColumns["providerId"] = sa.e_2.a_2(2, 1, "providerId", "TEXT", null, true)
                pelmedorCredentialColumns["providerUserId"] = sa.e_2.a_2(0, 1, "providerUserId", "TEXT", null, false)
                pelmedorCredentialColumns["providerUsername"] = sa.e_2.a_2(0, 1, "providerUsername", "TEXT", null, true)
                pelmedorCredentialColumns["providerPassword"] = sa.e_2.a_2(0, 1, "providerPassword", "TEXT", null, false)
                pelmedorCredentialColumns["providerAppPassword"] = sa.e_2.a_2(0, 1, "providerAppPassword", "TEXT", null, false)
                pelmedorCredentialColumns["lastScanTime"] = sa.e_2.a_2(0, 1, "lastScanTime", "INTEGER", null, false)
                val pelmedorCredentialForeignKeys = nb.l0_2.b(pelmedorCredentialColumns, "failureCount",
                    sa.e_2.a_2(0, 1, "failureCount", "INTEGER", "0", true), 0)
                val pelmedorCredentialIndices = HashSet<sa.e_2.d_2>(0)
                val pelmedorCredentialInfo = sa.e_2("PelmedorCredentialEntity", pelmedorCredentialColumns,
                    pelmedorCredentialForeignKeys, pelmedorCredentialIndices)
                val pelmedorCredentialExisting = sa.e_2.a(connection, "PelmedorCredentialEntity")
                if (pelmedorCredentialInfo != pelmedorCredentialExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("PelmedorCredentialEntity(com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity).\n Expected:\n",
                            pelmedorCredentialInfo, "\n Found:\n", pelmedorCredentialExisting))
                }
                val galsavexColumns = HashMap<String, sa.e_2.a_2>(12)
                galsavexColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                galsavexColumns["userId"] = sa.e_2.a_2(0, 1, "userId", "TEXT", null, true)
                galsavexColumns["providerId"] = sa.e_2.a_2(0, 1, "providerId", "TEXT", null, true)
                galsavexColumns["providerType"] = sa.e_2.a_2(0, 1, "providerType", "TEXT", null, true)
                galsavexColumns["storeName"] = sa.e_2.a_2(0, 1, "storeName", "TEXT", null, true)
                galsavexColumns["title"] = sa.e_2.a_2(0, 1, "title", "TEXT", null, true)
                galsavexColumns["description"] = sa.e_2.a_2(0, 1, "description", "TEXT", null, true)
                galsavexColumns["logoUrl"] = sa.e_2.a_2(0, 1, "logoUrl", "TEXT", null, false)
                galsavexColumns["selected"] = sa.e_2.a_2(0, 1, "selected", "INTEGER", null, true)
                galsavexColumns["seen"] = sa.e_2.a_2(0, 1, "seen", "INTEGER", null, true)
                galsavexColumns["sortKey"] = sa.e_2.a_2(0, 1, "sortKey", "INTEGER", null, true)
                // status defaults to the quoted text 'NEW'. New rows inserted without a status get
                // that value.
                val galsavexForeignKeys = nb.l0_2.b(galsavexColumns, "status", sa.e_2.a_2(0, 1, "status", "TEXT", "'NEW'", true), 0)
                val galsavexIndices = HashSet<sa.e_2.d_2>(0)
                val galsavexInfo = sa.e_2("galsavex", galsavexColumns, galsavexForeignKeys, galsavexIndices)
                val galsavexExisting = sa.e_2.a(connection, "galsavex")
                if (galsavexInfo != galsavexExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("galsavex(com.eldatra.galsavex.data.impl.local.entities.PelmedorEntity).\n Expected:\n",
                            galsavexInfo, "\n Found:\n", galsavexExisting))
                }
                val demographicsProfileColumns = HashMap<String, sa.e_2.a_2>(5)
                demographicsProfileColumns["userId"] = sa.e_2.a_2(1, 1, "userId", "TEXT", null, true)
                demographicsProfileColumns["promptTypeOrdinal"] = sa.e_2.a_2(0, 1, "promptTypeOrdinal", "INTEGER", null, false)
                demographicsProfileColumns["numberOfTimesPromptShown"] =
                    sa.e_2.a_2(0, 1, "numberOfTimesPromptShown", "INTEGER", null, true)
                demographicsProfileColumns["dateLastShown"] = sa.e_2.a_2(0, 1, "dateLastShown", "TEXT", null, false)
                val demographicsProfileForeignKeys = nb.l0_2.b(demographicsProfileColumns, "isPromptCompleted",
                    sa.e_2.a_2(0, 1, "isPromptCompleted", "INTEGER", null, true), 0)
                val demographicsProfileIndices = HashSet<sa.e_2.d_2>(0)
                val demographicsProfileInfo = sa.e_2("DemographicsProfileEntity", demographicsProfileColumns,
                    demographicsProfileForeignKeys, demographicsProfileIndices)
                val demographicsProfileExisting = sa.e_2.a(connection, "DemographicsProfileEntity")
                if (demographicsProfileInfo != demographicsProfileExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("DemographicsProfileEntity(com.eldatra.user.data.impl.local.models.DemographicsProfileEntity).\n Expected:\n",
                            demographicsProfileInfo, "\n Found:\n", demographicsProfileExisting))
                }
                val referralProfileColumns = HashMap<String, sa.e_2.a_2>(5)
                referralProfileColumns["id"] = sa.e_2.a_2(1, 1, "id", "INTEGER", null, true)
                referralProfileColumns["advocatePoints"] = sa.e_2.a_2(0, 1, "advocatePoints", "INTEGER", null, true)
                referralProfileColumns["referredPoints"] = sa.e_2.a_2(0, 1, "referredPoints", "INTEGER", null, true)
                referralProfileColumns["referralCode"] = sa.e_2.a_2(0, 1, "referralCode", "TEXT", null, true)
                val referralProfileForeignKeys = nb.l0_2.b(referralProfileColumns, "qrLink",
                    sa.e_2.a_2(0, 1, "qrLink", "TEXT", null, true), 0)
                val referralProfileIndices = HashSet<sa.e_2.d_2>(0)
                val referralProfileInfo = sa.e_2("ReferralProfileEntity", referralProfileColumns, referralProfileForeignKeys, referralProfileIndices)
                val referralProfileExisting = sa.e_2.a(connection, "ReferralProfileEntity")
                if (referralProfileInfo != referralProfileExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("ReferralProfileEntity(com.eldatra.referrals.data.impl.local.models.ReferralProfileEntity).\n Expected:\n",
                            referralProfileInfo, "\n Found:\n", referralProfileExisting))
                }
                val fetchPlayEligibleReceiptColumns = HashMap<String, sa.e_2.a_2>(2)
                fetchPlayEligibleReceiptColumns["receiptId"] = sa.e_2.a_2(1, 1, "receiptId", "TEXT", null, true)
                val fetchPlayEligibleReceiptForeignKeys = nb.l0_2.b(fetchPlayEligibleReceiptColumns, "index",
                    sa.e_2.a_2(0, 1, "index", "INTEGER", null, true), 0)
                val fetchPlayEligibleReceiptIndices = HashSet<sa.e_2.d_2>(0)
                val fetchPlayEligibleReceiptInfo = sa.e_2("FetchPlayEligibleReceipt", fetchPlayEligibleReceiptColumns,
                    fetchPlayEligibleReceiptForeignKeys, fetchPlayEligibleReceiptIndices)
                val fetchPlayEligibleReceiptExisting = sa.e_2.a(connection, "FetchPlayEligibleReceipt")
                if (fetchPlayEligibleReceiptInfo != fetchPlayEligibleReceiptExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("FetchPlayEligibleReceipt(com.lanlevan.lanlevan.dailyreward.models.FetchPlayEligibleReceipt).\n Expected:\n",
                            fetchPlayEligibleReceiptInfo, "\n Found:\n", fetchPlayEligibleReceiptExisting))
                }
                val videoAdsColumns = HashMap<String, sa.e_2.a_2>(16)
                videoAdsColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                videoAdsColumns["url"] = sa.e_2.a_2(0, 1, "url", "TEXT", null, true)
                videoAdsColumns["previewUrl"] = sa.e_2.a_2(0, 1, "previewUrl", "TEXT", null, true)
                videoAdsColumns["title"] = sa.e_2.a_2(0, 1, "title", "TEXT", null, false)
                videoAdsColumns["subtitle"] = sa.e_2.a_2(0, 1, "subtitle", "TEXT", null, false)
                videoAdsColumns["logo"] = sa.e_2.a_2(0, 1, "logo", "TEXT", null, false)
                videoAdsColumns["playerProperties"] = sa.e_2.a_2(0, 1, "playerProperties", "TEXT", null, true)
                videoAdsColumns["redirect"] = sa.e_2.a_2(0, 1, "redirect", "TEXT", null, false)
                videoAdsColumns["updated"] = sa.e_2.a_2(0, 1, "updated", "TEXT", null, true)
                videoAdsColumns["userWatched"] = sa.e_2.a_2(0, 1, "userWatched", "INTEGER", null, true)
                videoAdsColumns["previewButtonText"] = sa.e_2.a_2(0, 1, "previewButtonText", "TEXT", null, false)
                videoAdsColumns["vast"] = sa.e_2.a_2(0, 1, "vast", "TEXT", null, false)
                videoAdsColumns["previewVast"] = sa.e_2.a_2(0, 1, "previewVast", "TEXT", null, false)
                videoAdsColumns["rewardId"] = sa.e_2.a_2(0, 1, "rewardId", "TEXT", null, false)
                videoAdsColumns["type"] = sa.e_2.a_2(0, 1, "type", "TEXT", null, false)
                val videoAdsForeignKeys = nb.l0_2.b(videoAdsColumns, "metadata", sa.e_2.a_2(0, 1, "metadata", "TEXT", null, false), 0)
                val videoAdsIndices = HashSet<sa.e_2.d_2>(0)
                val videoAdsInfo = sa.e_2("video_ads", videoAdsColumns, videoAdsForeignKeys, videoAdsIndices)
                val videoAdsExisting = sa.e_2.a(connection, "video_ads")
                if (videoAdsInfo != videoAdsExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("video_ads(com.eldatra.ads.data.impl.local.entities.VideoAdEntity).\n Expected:\n",
                            videoAdsInfo, "\n Found:\n", videoAdsExisting))
                }
                val stickerParametersColumns = HashMap<String, sa.e_2.a_2>(8)
                stickerParametersColumns["id"] = sa.e_2.a_2(1, 1, "id", "TEXT", null, true)
                stickerParametersColumns["offsetX"] = sa.e_2.a_2(0, 1, "offsetX", "REAL", null, true)
                stickerParametersColumns["offsetY"] = sa.e_2.a_2(0, 1, "offsetY", "REAL", null, true)
                stickerParametersColumns["zIndex"] = sa.e_2.a_2(0, 1, "zIndex", "REAL", null, true)
                stickerParametersColumns["scale"] = sa.e_2.a_2(0, 1, "scale", "REAL", null, true)
                stickerParametersColumns["rotation"] = sa.e_2.a_2(0, 1, "rotation", "REAL", null, true)
                stickerParametersColumns["image"] = sa.e_2.a_2(0, 1, "image", "INTEGER", null, true)
                val stickerParametersForeignKeys = nb.l0_2.b(stickerParametersColumns, "userId",
                    sa.e_2.a_2(0, 1, "userId", "TEXT", null, false), 0)
                val stickerParametersIndices = HashSet<sa.e_2.d_2>(0)
                val stickerParametersInfo = sa.e_2("StickerParameters", stickerParametersColumns, stickerParametersForeignKeys, stickerParametersIndices)
                val stickerParametersExisting = sa.e_2.a(connection, "StickerParameters")
                if (stickerParametersInfo != stickerParametersExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("StickerParameters(com.lanlevan.lanlevan.social.models.StickerParameters).\n Expected:\n",
                            stickerParametersInfo, "\n Found:\n", stickerParametersExisting))
                }
                val offerPillsColumns = HashMap<String, sa.e_2.a_2>(4)
                // position has key position 0. The key is (userId, type), so type below carries
                // position 2.
                offerPillsColumns["position"] = sa.e_2.a_2(0, 1, "position", "INTEGER", null, true)
                offerPillsColumns["userId"] = sa.e_2.a_2(1, 1, "userId", "TEXT", null, true)
                offerPillsColumns["isDefault"] = sa.e_2.a_2(0, 1, "isDefault", "INTEGER", null, true)
                val offerPillsForeignKeys = nb.l0_2.b(offerPillsColumns, "type", sa.e_2.a_2(2, 1, "type", "TEXT", null, true), 0)
                val offerPillsIndices = HashSet<sa.e_2.d_2>(0)
                val offerPillsInfo = sa.e_2("offer_pills", offerPillsColumns, offerPillsForeignKeys, offerPillsIndices)
                val offerPillsExisting = sa.e_2.a(connection, "offer_pills")
                if (offerPillsInfo != offerPillsExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("offer_pills(com.eldatra.discover.data.api.local.entities.OfferPillEntity).\n Expected:\n",
                            offerPillsInfo, "\n Found:\n", offerPillsExisting))
                }
                val categoryColumns = HashMap<String, sa.e_2.a_2>(2)
                categoryColumns["name"] = sa.e_2.a_2(1, 1, "name", "TEXT", null, true)
                val categoryForeignKeys = nb.l0_2.b(categoryColumns, "rank", sa.e_2.a_2(0, 1, "rank", "INTEGER", null, true), 0)
                val categoryIndices = HashSet<sa.e_2.d_2>(0)
                val categoryInfo = sa.e_2("category", categoryColumns, categoryForeignKeys, categoryIndices)
                val categoryExisting = sa.e_2.a(connection, "category")
                if (categoryInfo != categoryExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("category(com.eldatra.discover.data.api.local.entities.CategoryEntity).\n Expected:\n",
                            categoryInfo, "\n Found:\n", categoryExisting))
                }
                val offerReactionShimmerColumns = HashMap<String, sa.e_2.a_2>(4)
                offerReactionShimmerColumns["userId"] = sa.e_2.a_2(1, 1, "userId", "TEXT", null, true)
                offerReactionShimmerColumns["numSessionsWithActiveShimmer"] =
                    sa.e_2.a_2(0, 1, "numSessionsWithActiveShimmer", "INTEGER", null, true)
                offerReactionShimmerColumns["shouldShowShimmer"] = sa.e_2.a_2(0, 1, "shouldShowShimmer", "INTEGER", null, true)
                val offerReactionShimmerForeignKeys = nb.l0_2.b(offerReactionShimmerColumns, "hasUserReacted",
                    sa.e_2.a_2(0, 1, "hasUserReacted", "INTEGER", null, true), 0)
                val offerReactionShimmerIndices = HashSet<sa.e_2.d_2>(0)
                val offerReactionShimmerInfo = sa.e_2("OfferReactionShimmerDataEntity", offerReactionShimmerColumns,
                    offerReactionShimmerForeignKeys, offerReactionShimmerIndices)
                val offerReactionShimmerExisting = sa.e_2.a(connection, "OfferReactionShimmerDataEntity")
                if (offerReactionShimmerInfo != offerReactionShimmerExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("OfferReactionShimmerDataEntity(com.eldatra.data.offers.impl.local.entities.OfferReactionShimmerDataEntity).\n Expected:\n",
                            offerReactionShimmerInfo, "\n Found:\n", offerReactionShimmerExisting))
                }
                val boostColumns = HashMap<String, sa.e_2.a_2>(9)
                boostColumns["boostId"] = sa.e_2.a_2(1, 1, "boostId", "TEXT", null, true)
                boostColumns["brandId"] = sa.e_2.a_2(0, 1, "brandId", "TEXT", null, true)
                boostColumns["name"] = sa.e_2.a_2(0, 1, "name", "TEXT", null, true)
                boostColumns["logoUrl"] = sa.e_2.a_2(0, 1, "logoUrl", "TEXT", null, true)
                boostColumns["rate"] = sa.e_2.a_2(0, 1, "rate", "TEXT", null, true)
                boostColumns["tier"] = sa.e_2.a_2(0, 1, "tier", "TEXT", null, true)
                boostColumns["categoryCode"] = sa.e_2.a_2(0, 1, "categoryCode", "TEXT", null, false)
                boostColumns["popularityRank"] = sa.e_2.a_2(0, 1, "popularityRank", "INTEGER", null, false)
                val boostForeignKeys = nb.l0_2.b(boostColumns, "favoriteRank",
                    sa.e_2.a_2(0, 1, "favoriteRank", "INTEGER", null, false), 0)
                val boostIndices = HashSet<sa.e_2.d_2>(0)
                val boostInfo = sa.e_2("BoostEntity", boostColumns, boostForeignKeys, boostIndices)
                val boostExisting = sa.e_2.a(connection, "BoostEntity")
                if (boostInfo != boostExisting) {
                    return qa.x_2.b_2(false,
                        androidx.recyclerview.widget.f_2.c("BoostEntity(com.eldatra.renmetor.data.impl.local.entities.BoostEntity).\n Expected:\n",
                            boostInfo, "\n Found:\n", boostExisting))
                }
                // Views are checked by their full CREATE VIEW text rather than by columns. The
                // expected text must match the statement in the creation callback exactly.
                val offerReactionsInfo = sa.f_2("offer_reactions",
                    "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
                val offerReactionsExisting = sa.f_2.a(connection)
                if (offerReactionsInfo != offerReactionsExisting) {
                    return qa.x_2.b_2(false,
                        "offer_reactions(com.eldatra.data.offers.impl.local.entities.NewOfferReactionEntity).\n Expected:\n"
                            + offerReactionsInfo + "\n Found:\n" + offerReactionsExisting)
                }
                // This point is reached only when every table and the view matched.
                return qa.x_2.b_2(true, null)
            }
        }, "723a9515fa8248626054bcb84c16ab1d", "2d85519e7013ba0fe7a84f210e221177")
        val context: Context = config.a
        // The database name and open callback come from config. The two false flags are passed
        // unchanged on every open.
        val _sqliteConfig = va.c_2.b_2(context, config.b, _openCallback, false, false)
        return config.c.a(_sqliteConfig)
    }

    /**
     * The returned list holds the migration steps in ascending version order, ending at 249 to
     * 250, which matches the version 250 above. The autoMigrationSpecs argument is not read.
     */
    public override fun g(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any?> {
        val _autoMigrations = ArrayList<Any?>()
        _autoMigrations.add(AutoMigrationBefore86())
        // Some classes cover two version ranges. The trailing int selects the range: (86, 87, 1)
        // here and (125, 126, 0) further down use the same class for different steps.
        _autoMigrations.add(AutoMigration86To87Or125To126(86, 87, 1))
        _autoMigrations.add(AutoMigration88To89Or126To127(88, 89, 1))
        // The class taking only the flag covers 89 to 90 with 1, and 127 to 128 with 0. Its
        // versions are not passed in.
        _autoMigrations.add(AutoMigration89To90Or127To128(1))
        _autoMigrations.add(AutoMigration90To91Or128To129(90, 91, 1))
        _autoMigrations.add(AutoMigration91To92Or129To130(91, 92, 1))
        _autoMigrations.add(AutoMigration92To93())
        _autoMigrations.add(AutoMigration93To94Or133To134(93, 94, 1))
        _autoMigrations.add(AutoMigration95To96Or134To135(95, 96, 1))
        _autoMigrations.add(AutoMigration96To97Or135To136(96, 97, 1))
        _autoMigrations.add(AutoMigration97To98Or136To137(97, 98, 1))
        _autoMigrations.add(AutoMigration98To99Or137To138(98, 99, 1))
        _autoMigrations.add(AutoMigration99To100Or138To139(99, 100, 1))
        // For this class the flag runs the other way. 0 selects 100 to 101 and 1 selects 221 to
        // 222, further down.
        _autoMigrations.add(AutoMigration100To101Or221To222(100, 101, 0))
        _autoMigrations.add(AutoMigration101To102(101, 102))
        _autoMigrations.add(AutoMigration102To103Or223To224(102, 103, 0))
        _autoMigrations.add(AutoMigration103To104(103, 104))
        _autoMigrations.add(AutoMigration104To105())
        _autoMigrations.add(AutoMigration105To106Or227To228(105, 106, 0))
        _autoMigrations.add(AutoMigration106To107Or228To229(106, 107, 0))
        _autoMigrations.add(AutoMigration107To108Or230To231(107, 108, 0))
        _autoMigrations.add(AutoMigration108To109())
        _autoMigrations.add(AutoMigration109To110(109, 110))
        _autoMigrations.add(AutoMigration110To111())
        _autoMigrations.add(AutoMigration111To112(111, 112))
        _autoMigrations.add(AutoMigration112To113(112, 113))
        _autoMigrations.add(AutoMigration113To114(113, 114))
        _autoMigrations.add(AutoMigration114To115(114, 115))
        _autoMigrations.add(AutoMigration115To116(115, 116))
        _autoMigrations.add(AutoMigration116To117Or241To242(116, 117, 0))
        _autoMigrations.add(AutoMigration117To118Or242To243(117, 118, 0))
        _autoMigrations.add(AutoMigration118To119Or243To244(118, 119, 0))
        // The flag 0 selects 119 to 120. The same class is used again with 1 for its step after
        // 244.
        _autoMigrations.add(AutoMigration119To120OrAfter244(0))
        _autoMigrations.add(AutoMigration120To121Or246To247(120, 121, 0))
        _autoMigrations.add(AutoMigration121To122(121, 122))
        _autoMigrations.add(AutoMigration122To123Or248To249(122, 123, 0))
        _autoMigrations.add(AutoMigration123To124(123, 124))
        _autoMigrations.add(AutoMigration124To125(124, 125))
        // From here the shared classes are reused for their later ranges, each with the opposite
        // flag to its first use.
        _autoMigrations.add(AutoMigration86To87Or125To126(125, 126, 0))
        _autoMigrations.add(AutoMigration88To89Or126To127(126, 127, 0))
        _autoMigrations.add(AutoMigration89To90Or127To128(0))
        _autoMigrations.add(AutoMigration90To91Or128To129(128, 129, 0))
        _autoMigrations.add(AutoMigration91To92Or129To130(129, 130, 0))
        _autoMigrations.add(AutoMigration131To132(131, 132))
        _autoMigrations.add(AutoMigration93To94Or133To134(133, 134, 0))
        _autoMigrations.add(AutoMigration95To96Or134To135(134, 135, 0))
        _autoMigrations.add(AutoMigration96To97Or135To136(135, 136, 0))
        _autoMigrations.add(AutoMigration97To98Or136To137(136, 137, 0))
        _autoMigrations.add(AutoMigration98To99Or137To138(137, 138, 0))
        _autoMigrations.add(AutoMigration99To100Or138To139(138, 139, 0))
        _autoMigrations.add(AutoMigration139To140(139, 140))
        _autoMigrations.add(AutoMigration140To141(140, 141))
        _autoMigrations.add(AutoMigration141To142(141, 142))
        _autoMigrations.add(AutoMigration142To143(142, 143))
        _autoMigrations.add(AutoMigration143To144())
        _autoMigrations.add(AutoMigration144To145(144, 145))
        _autoMigrations.add(AutoMigration145To146(145, 146))
        // Classes named First and Second After a version are two consecutive steps that start at
        // that version. Their exact versions are not passed in.
        _autoMigrations.add(FirstAutoMigrationAfter146())
        _autoMigrations.add(SecondAutoMigrationAfter146())
        _autoMigrations.add(AutoMigration150To151(150, 151))
        _autoMigrations.add(AutoMigration151To152())
        _autoMigrations.add(AutoMigration152To153(152, 153))
        _autoMigrations.add(AutoMigration153To154(153, 154))
        _autoMigrations.add(AutoMigration154To155(154, 155))
        _autoMigrations.add(AutoMigration155To156(155, 156))
        _autoMigrations.add(AutoMigration156To157())
        _autoMigrations.add(AutoMigration157To158())
        _autoMigrations.add(AutoMigration158To159(158, 159))
        _autoMigrations.add(AutoMigration159To160())
        _autoMigrations.add(AutoMigration160To161(160, 161))
        _autoMigrations.add(AutoMigration161To162())
        _autoMigrations.add(AutoMigration162To163(162, 163))
        _autoMigrations.add(AutoMigration163To164(163, 164))
        _autoMigrations.add(AutoMigration164To165())
        _autoMigrations.add(AutoMigration165To166(165, 166))
        _autoMigrations.add(AutoMigration166To167(166, 167))
        _autoMigrations.add(AutoMigration168To169(168, 169))
        _autoMigrations.add(AutoMigration169To170(169, 170))
        _autoMigrations.add(AutoMigration170To171(170, 171))
        _autoMigrations.add(AutoMigration171To172(171, 172))
        _autoMigrations.add(AutoMigration172To173(172, 173))
        _autoMigrations.add(AutoMigration173To174(173, 174))
        _autoMigrations.add(AutoMigration174To175(174, 175))
        _autoMigrations.add(AutoMigration175To176())
        _autoMigrations.add(AutoMigration176To177(176, 177))
        _autoMigrations.add(AutoMigration177To178(177, 178))
        _autoMigrations.add(AutoMigration178To179(178, 179))
        _autoMigrations.add(AutoMigration179To180(179, 180))
        _autoMigrations.add(AutoMigration180To181(180, 181))
        _autoMigrations.add(AutoMigration181To182(181, 182))
        _autoMigrations.add(AutoMigration182To183())
        _autoMigrations.add(AutoMigration183To184(183, 184))
        _autoMigrations.add(AutoMigration184To185())
        _autoMigrations.add(AutoMigration185To186(185, 186))
        _autoMigrations.add(AutoMigration186To187())
        _autoMigrations.add(AutoMigration187To188(187, 188))
        _autoMigrations.add(AutoMigration188To189(188, 189))
        _autoMigrations.add(AutoMigration189To190(189, 190))
        _autoMigrations.add(AutoMigration190To191(190, 191))
        _autoMigrations.add(AutoMigration191To192(191, 192))
        _autoMigrations.add(AutoMigration192To193(192, 193))
        _autoMigrations.add(FirstAutoMigrationAfter193())
        _autoMigrations.add(SecondAutoMigrationAfter193())
        _autoMigrations.add(AutoMigration196To197(196, 197))
        _autoMigrations.add(AutoMigration198To199(198, 199))
        _autoMigrations.add(FirstAutoMigrationAfter199())
        _autoMigrations.add(SecondAutoMigrationAfter199())
        _autoMigrations.add(AutoMigration202To203(202, 203))
        _autoMigrations.add(AutoMigration203To204(203, 204))
        _autoMigrations.add(AutoMigration204To205(204, 205))
        _autoMigrations.add(AutoMigration205To206(205, 206))
        _autoMigrations.add(AutoMigration206To207(206, 207))
        _autoMigrations.add(AutoMigration207To208())
        _autoMigrations.add(AutoMigration208To209(208, 209))
        _autoMigrations.add(AutoMigration210To211(210, 211))
        _autoMigrations.add(AutoMigration212To213(212, 213))
        _autoMigrations.add(AutoMigration213To214(213, 214))
        _autoMigrations.add(AutoMigration215To216(215, 216))
        _autoMigrations.add(AutoMigration217To218(217, 218))
        _autoMigrations.add(FirstAutoMigrationAfter218())
        _autoMigrations.add(SecondAutoMigrationAfter218())
        _autoMigrations.add(AutoMigration100To101Or221To222(221, 222, 1))
        _autoMigrations.add(AutoMigration222To223())
        _autoMigrations.add(AutoMigration102To103Or223To224(223, 224, 1))
        _autoMigrations.add(AutoMigrationAfter224())
        _autoMigrations.add(AutoMigration226To227(226, 227))
        _autoMigrations.add(AutoMigration105To106Or227To228(227, 228, 1))
        _autoMigrations.add(AutoMigration106To107Or228To229(228, 229, 1))
        _autoMigrations.add(AutoMigration107To108Or230To231(230, 231, 1))
        _autoMigrations.add(AutoMigration231To232(231, 232))
        _autoMigrations.add(AutoMigration232To233())
        _autoMigrations.add(AutoMigration233To234(233, 234))
        // These five classes are consecutive steps that start after 234, in the order listed.
        _autoMigrations.add(FirstAutoMigrationAfter234())
        _autoMigrations.add(SecondAutoMigrationAfter234())
        _autoMigrations.add(ThirdAutoMigrationAfter234())
        _autoMigrations.add(FourthAutoMigrationAfter234())
        _autoMigrations.add(FifthAutoMigrationAfter234())
        _autoMigrations.add(AutoMigration116To117Or241To242(241, 242, 1))
        _autoMigrations.add(AutoMigration117To118Or242To243(242, 243, 1))
        _autoMigrations.add(AutoMigration118To119Or243To244(243, 244, 1))
        _autoMigrations.add(AutoMigration119To120OrAfter244(1))
        _autoMigrations.add(AutoMigration120To121Or246To247(246, 247, 1))
        _autoMigrations.add(AutoMigration247To248())
        _autoMigrations.add(AutoMigration122To123Or248To249(248, 249, 1))
        // This is the last step, ending at version 250. A new schema version needs its migration
        // appended after this one.
        _autoMigrations.add(AutoMigration249To250())
        return _autoMigrations
    }

    /**
     * The returned set is always empty, so no migration here needs a spec class supplied from
     * outside.
     */
    public override fun i(): Set<Class<Any>> {
        val _autoMigrationSpecs: MutableSet<Class<Any>> = HashSet()
        return _autoMigrationSpecs
    }

    /**
     * Each DAO interface maps to an empty list, meaning none of them declares a type converter. A
     * DAO added to this database needs its own entry here.
     */
    public override fun j(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // KeyedListStore and ListSyncer are listed among the DAO types, just as the entity-named
        // DAOs are.
        _typeConvertersMap[KeyedListStore::class.java] = Collections.emptyList()
        _typeConvertersMap[ListSyncer::class.java] = Collections.emptyList()
        _typeConvertersMap[CalsaVikDao::class.java] = Collections.emptyList()
        _typeConvertersMap[CelebrationsSource::class.java] = Collections.emptyList()
        _typeConvertersMap[UserDao::class.java] = Collections.emptyList()
        _typeConvertersMap[RawPartnerBrandDao::class.java] = Collections.emptyList()
        _typeConvertersMap[RawBrandCategoryDao::class.java] = Collections.emptyList()
        _typeConvertersMap[OfferDao::class.java] = Collections.emptyList()
        _typeConvertersMap[LeaderboardDao::class.java] = Collections.emptyList()
        _typeConvertersMap[InvalidWordSource::class.java] = Collections.emptyList()
        _typeConvertersMap[CollectionsDao::class.java] = Collections.emptyList()
        _typeConvertersMap[LanguageDao::class.java] = Collections.emptyList()
        _typeConvertersMap[UpdatedStringDao::class.java] = Collections.emptyList()
        _typeConvertersMap[LorriTecDao::class.java] = Collections.emptyList()
        _typeConvertersMap[TorraRixItemDao::class.java] = Collections.emptyList()
        _typeConvertersMap[CelebrationDao::class.java] = Collections.emptyList()
        _typeConvertersMap[CelebrationsMarker::class.java] = Collections.emptyList()
        _typeConvertersMap[ClubsCtaSyncDao::class.java] = Collections.emptyList()
        _typeConvertersMap[DaoMarker::class.java] = Collections.emptyList()
        _typeConvertersMap[ScanRecordSource::class.java] = Collections.emptyList()
        _typeConvertersMap[PelmedorCredentialDao::class.java] = Collections.emptyList()
        _typeConvertersMap[DailyRewardDao::class.java] = Collections.emptyList()
        _typeConvertersMap[EligibleReceiptDao::class.java] = Collections.emptyList()
        _typeConvertersMap[RalraNorGeneratedCouponDao::class.java] = Collections.emptyList()
        _typeConvertersMap[RalraNorCouponPriceDao::class.java] = Collections.emptyList()
        _typeConvertersMap[RalraNorProfileDao::class.java] = Collections.emptyList()
        _typeConvertersMap[RewardsBffDao::class.java] = Collections.emptyList()
        _typeConvertersMap[GiftCardDao::class.java] = Collections.emptyList()
        _typeConvertersMap[InvitePageDao::class.java] = Collections.emptyList()
        _typeConvertersMap[ReferralRepository::class.java] = Collections.emptyList()
        _typeConvertersMap[ReferralPointsDao::class.java] = Collections.emptyList()
        _typeConvertersMap[ReceiptSource::class.java] = Collections.emptyList()
        _typeConvertersMap[ReceiptMetadataDao::class.java] = Collections.emptyList()
        _typeConvertersMap[ReferralProfileDao::class.java] = Collections.emptyList()
        _typeConvertersMap[VideoAdDao::class.java] = Collections.emptyList()
        _typeConvertersMap[StickerParametersDao::class.java] = Collections.emptyList()
        _typeConvertersMap[OfferReactionShimmerDao::class.java] = Collections.emptyList()
        _typeConvertersMap[FlowSource::class.java] = Collections.emptyList()
        _typeConvertersMap[OfferReactionsDao::class.java] = Collections.emptyList()
        return _typeConvertersMap
    }

    /**
     * LanguageDao uses the same double-checked locking as the getters above. The instance is
     * cached in languageDaoImpl.
     */
    override fun languageDao(): LanguageDao {
        languageDaoImpl?.let { return it }
        return synchronized(this) {
            languageDaoImpl ?: LanguageDaoImpl(this).also { languageDaoImpl = it }
        }
    }

    /**
     * FlowSource is served by BoostEntityDaoImpl, which is cached in boostEntityDaoImpl.
     */
    override fun flowSource(): FlowSource {
        boostEntityDaoImpl?.let { return it }
        return synchronized(this) {
            boostEntityDaoImpl ?: BoostEntityDaoImpl(this).also { boostEntityDaoImpl = it }
        }
    }

    /**
     * ListSyncer is served by CategoryDaoImpl, which is cached in categoryDaoImpl.
     */
    override fun listSyncer(): ListSyncer {
        categoryDaoImpl?.let { return it }
        return synchronized(this) {
            categoryDaoImpl ?: CategoryDaoImpl(this).also { categoryDaoImpl = it }
        }
    }

    override fun celebrationDao(): CelebrationDao {
        celebrationDaoImpl?.let { return it }
        return synchronized(this) {
            celebrationDaoImpl ?: CelebrationDaoImpl(this).also { celebrationDaoImpl = it }
        }
    }

    /**
     * ClubsCtaSyncDao is served by ClubsCtaDetailsDaoImpl, which is cached in
     * clubsCtaDetailsDaoImpl.
     */
    override fun clubsCtaSyncDao(): ClubsCtaSyncDao {
        clubsCtaDetailsDaoImpl?.let { return it }
        return synchronized(this) {
            clubsCtaDetailsDaoImpl ?: ClubsCtaDetailsDaoImpl(this).also { clubsCtaDetailsDaoImpl = it }
        }
    }

    /**
     * CollectionsDao is served by RawCollectionDao_Impl, which is cached in rawCollectionDao.
     */
    override fun collectionsDao(): CollectionsDao {
        rawCollectionDao?.let { return it }
        return synchronized(this) {
            rawCollectionDao ?: RawCollectionDao_Impl(this).also { rawCollectionDao = it }
        }
    }

    override fun dailyRewardDao(): DailyRewardDao {
        dailyRewardDaoImpl?.let { return it }
        return synchronized(this) {
            dailyRewardDaoImpl ?: DailyRewardDaoImpl(this).also { dailyRewardDaoImpl = it }
        }
    }

    override fun receiptMetadataDao(): ReceiptMetadataDao {
        receiptMetadataDaoImpl?.let { return it }
        return synchronized(this) {
            receiptMetadataDaoImpl ?: ReceiptMetadataDaoImpl(this).also { receiptMetadataDaoImpl = it }
        }
    }

    override fun pelmedorCredentialDao(): PelmedorCredentialDao {
        pelmedorCredentialDaoImpl?.let { return it }
        return synchronized(this) {
            pelmedorCredentialDaoImpl ?: PelmedorCredentialDaoImpl(this).also { pelmedorCredentialDaoImpl = it }
        }
    }
}
