/*
 * Declares the app's Room database as an abstract class that exposes each DAO or data source as an
 * abstract property. A concrete subclass must supply every property, and callers reach storage
 * only through these properties. The companion holds one mutable, nullable reference to the
 * database, which the code around it reads and sets.
 */
package com.lanlevan.lanlevan.data

import app.brand.dao.OfferDao
import app.brand.dao.RawBrandCategoryDao
import app.brand.dao.RawPartnerBrandDao
import app.brand.dao.TorraRixItemDao
import app.celebrations.dao.CelebrationDao
import app.celebrations.dao.DailyRewardDao
import app.celebrations.dao.DaoMarker
import app.celebrations.dao.InvalidWordsDao
import app.celebrations.dao.EligibleReceiptDao
import app.celebrations.dao.LorriTecDao
import app.celebrations.dao.CalsaVikDao
import app.celebrations.dao.UserDao
import app.collections2.CollectionsDao
import app.data.offerreactions.OfferReactionsDao
import androidx.room.RoomDatabase
import app.ralranor.db.RalraNorCouponPriceDao
import app.ralranor.db.RalraNorGeneratedCouponDao
import app.ralranor.db.RalraNorProfileDao
import app.invite2.InvitePageDao
import app.invite2.ReferralRepository
import app.language2.LanguageDao
import app.language2.UpdatedStringDao
import app.rewards.local.GiftCardDao
import app.rewards.local.RewardsBffDao
import app.social.dao.LeaderboardDao
import app.social.dao.StickerParametersDao
import app.sync.KeyedListStore
import app.sync.ListSyncer
import ads.storage.VideoAdDao
import boost.dao.FlowSource
import clubs.cta.dao.ClubsCtaDetailsDao
import pelmedor.dao.PelmedorCredentialDao
import pelmedor.dao.ReceiptSource
import pelmedor.dao.ScanRecordSource
import offer.reaction.db.OfferReactionShimmerDao
import referral.local3.ReferralProfileDao
import data.prefs.WelroNorDao

/**
 * Every property below is abstract, so this class cannot be instantiated directly; only a concrete
 * subclass that implements all of them can.
 */
abstract class DatabaseHelper : RoomDatabase() {
    /**
     * Members marked internal are visible only within this module, while the others can also be
     * reached from other modules.
     */
    internal abstract val receiptSource: ReceiptSource

    internal abstract val scanRecordSource: ScanRecordSource

    abstract val referralRepository: ReferralRepository

    internal abstract val offerDao: OfferDao

    abstract val invalidWordsDao: InvalidWordsDao

    abstract val keyedListStore: KeyedListStore

    internal abstract val rawPartnerBrandDao: RawPartnerBrandDao

    abstract val referralProfileDao: ReferralProfileDao

    abstract val daoMarker: DaoMarker

    internal abstract val rewardsBffDao: RewardsBffDao

    internal abstract val torraRixItemDao: TorraRixItemDao

    abstract val stickerParametersDao: StickerParametersDao

    abstract val videoAdDao: VideoAdDao

    /**
     * The property is spelled langaugeDao, and callers must use that exact name.
     */
    abstract val langaugeDao: LanguageDao

    abstract val eligibleReceiptDao: EligibleReceiptDao

    abstract val flowSource: FlowSource

    abstract val listSyncer: ListSyncer

    abstract val celebrationDao: CelebrationDao

    abstract val couponPriceDao: RalraNorCouponPriceDao

    abstract val ralraNorProfileDao: RalraNorProfileDao

    abstract val generatedCouponDao: RalraNorGeneratedCouponDao

    abstract val lorriTecDao: LorriTecDao

    abstract val userDao: UserDao

    abstract val dailyRewardDao: DailyRewardDao

    abstract val calsaVikDao: CalsaVikDao

    abstract val leaderboardDao: LeaderboardDao

    abstract val invitePageDao: InvitePageDao

    abstract val offerReactionsDao: OfferReactionsDao

    abstract val offerReactionShimmerDao: OfferReactionShimmerDao

    abstract val rawBrandCategoryDao: RawBrandCategoryDao

    abstract val clubsCtaSyncDao: ClubsCtaDetailsDao

    abstract val collectionsDao: CollectionsDao

    abstract val pelmedorCredentialDao: PelmedorCredentialDao

    abstract val updatedStringDao: UpdatedStringDao

    /**
     * Like receiptSource and offerDao, this accessor is internal and stays hidden outside the
     * module.
     */
    internal abstract val giftCardDao: GiftCardDao

    abstract val welroNorDao: WelroNorDao

    companion object {
        /**
         * Starts as null and is a public var, so reads must handle null until some code assigns
         * it, and any code can replace the reference later.
         */
        var instance: DatabaseHelper? = null
    }
}
