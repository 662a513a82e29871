/*
 * Implements the Room database: it creates, drops, validates and clears a fixed schema of tables
 * plus one view (offer_reactions), hands out lazily built DAO objects, and lists the migration
 * steps that bring an older file up to schema version 250. Every DAO getter caches its object in a
 * volatile field and builds it once under a lock on the database object, passing the database
 * itself to the DAO constructor. Room drives the schema side through createOpenHelper, whose
 * delegate creates tables, drops them on a destructive fallback and checks the live schema against
 * the expected one. createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker
 * and clearAllTables all name the same tables and must change together. Three private helpers at
 * the end add a table's last expected column, run SQL statements in order, and build the text of a
 * schema mismatch.
 */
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
import app.celebrations.dao.CelebrationRoomDao as CelebrationDaoImpl
import app.celebrations.dao.CelebrationsMarker
import app.celebrations.dao.CelebrationsSource
import app.celebrations.dao.DailyRewardDao
import app.celebrations.dao.DailyRewardDaoImpl
import app.celebrations.dao.InvalidWordsDao
import app.celebrations.dao.InvalidWordsDaoImpl
import app.celebrations.dao.DaoMarker
import app.celebrations.dao.DefaultDaoMarker
import app.celebrations.dao.DeleteOldestRequestDataStatement
import app.celebrations.dao.DeleteRequestDataStatement
import app.celebrations.dao.EligibleReceiptDao
import app.celebrations.dao.LorriTecDao
import app.celebrations.dao.CelebrationDaoImpl as LorriTecDaoImpl
import app.celebrations.dao.CalsaVikDao
import app.celebrations.dao.CalsaVikDaoImpl
import app.celebrations.dao.ReceiptDao
import app.celebrations.dao.RequestDataInsertAdapter
import app.celebrations.dao.UserDao
import app.celebrations.dao.UserDaoImpl
import clubs.cta.dao.ClubsCtaDetailsDaoImpl
import clubs.cta.dao.ClubsCtaDetailsDao as ClubsCtaSyncDao
import app.collections2.CollectionsDao
import app.collections2.RawCollectionDao_Impl
import pelmedor.dao.PelmedorCredentialDao
import pelmedor.dao.PelmedorCredentialDaoImpl
import pelmedor.dao.PelmedorDaoImpl
import pelmedor.dao.PelmedorProviderDaoImpl
import pelmedor.dao.ReceiptSource
import pelmedor.dao.ScanRecordSource
import app.ralranor.db.RalraNorCouponPriceDao
import app.ralranor.db.RalraNorCouponPriceDaoImpl
import app.ralranor.db.RalraNorGeneratedCouponDao
import app.ralranor.db.RalraNorGeneratedCouponDaoImpl
import app.ralranor.db.RalraNorProfileDao
import app.ralranor.db.RalraNorProfileDaoImpl
import app.invite2.InvitePageDao
import app.invite2.InvitePageDaoImpl
import app.invite2.ReferralRepository
import app.invite2.ReferralRoomDao
import app.language2.LanguageDao
import app.language2.LanguageDaoImpl
import app.language2.UpdatedStringDao
import app.language2.UpdatedStringDaoImpl
import app.database.migrations.SwitchedMigration as AutoMigration119To120OrAfter244
import app.database.migrations.AddRawPartnerBrandRateMigration as AutoMigration217To218
import app.database.migrations.ClubCarouselMigration as AutoMigration89To90Or127To128
import app.database.migrations.DropBoostMigration as SecondAutoMigrationAfter234
import app.database.migrations.DropEmailPelmedorRequestMigration as FirstAutoMigrationAfter193
import app.database.migrations.DropFriendProfileMigration as SecondAutoMigrationAfter199
import app.database.migrations.DropPelmedorProviderStatsMigration as FourthAutoMigrationAfter234
import app.database.migrations.DropShopTablesMigration as AutoMigrationAfter224
import app.database.migrations.DropSocialActivityFeedMigration as FirstAutoMigrationAfter234
import app.database.migrations.DropSupportedAreaCodesMigration as AutoMigration164To165
import app.database.migrations.DropTfliteModelMetadataMigration as FifthAutoMigrationAfter234
import app.database.migrations.DropUserSocialProfileMigration as SecondAutoMigrationAfter193
import app.database.migrations.LoyaltyTablesDropMigration as FirstAutoMigrationAfter146
import app.database.migrations.OfferReactionsViewMigration as FirstAutoMigrationAfter218
import app.database.migrations.OfferTableRebuildMigration as ThirdAutoMigrationAfter234
import app.database.migrations.PelmedorProviderCategoryMigration as SecondAutoMigrationAfter218
import app.database.migrations.RawBrandCategoryIconMigration as AutoMigrationBefore86
import app.database.migrations.RewardCategoryDropMigration as SecondAutoMigrationAfter146
import app.database.migrations.RewardTableMigration as AutoMigration104To105
import app.database.migrations.TorraRixItemMigration as FirstAutoMigrationAfter199
import app.database.migrations.ClubsCtaDetailsMigration as AutoMigration151To152
import app.database.migrations.DailyRewardMigration as AutoMigration110To111
import app.database.migrations.CreateClubTablesMigration as AutoMigration86To87Or125To126
import app.database.migrations.AddLocalizedRewardColumnsMigration as AutoMigration88To89Or126To127
import app.database.migrations.AddRewardCategoryIsNewMigration as AutoMigration90To91Or128To129
import app.database.migrations.DailyRewardPopOverMigration as AutoMigration91To92Or129To130
import app.database.migrations.GlobalFlagAndRedemptionMigration as AutoMigration93To94Or133To134
import app.database.migrations.OfferPointsPerDollarMigration as AutoMigration95To96Or134To135
import app.database.migrations.PelmedorCredentialMigration as AutoMigration96To97Or135To136
import app.database.migrations.RalraNorUserIdOrWebsocketsEventMigration as AutoMigration97To98Or136To137
import app.database.migrations.RalraNorCouponRebuildMigration as AutoMigration98To99Or137To138
import app.database.migrations.AddPelmedorProviderEnabledMigration as AutoMigration99To100Or138To139
import app.database.migrations.LeaderboardAndFetchShopMigration as AutoMigration100To101Or221To222
import app.database.migrations.AddDbUsersPhoneNumberMigration as AutoMigration101To102
import app.database.migrations.CreateRequestDataTableMigration as AutoMigration103To104
import app.database.migrations.EmailPelmedorMigration as AutoMigration105To106Or227To228
import app.database.migrations.AddLoyaltyBannerAndVastMigration as AutoMigration106To107Or228To229
import app.database.migrations.AddOfferActionRequirementTypeMigration as AutoMigration107To108Or230To231
import app.database.migrations.CreateRalraNorTablesMigration as AutoMigration109To110
import app.database.migrations.ClubLegacyMigration as AutoMigration111To112
import app.database.migrations.RewardCatalogTablesMigration as AutoMigration112To113
import app.database.migrations.AddClubIdsAndCtaDetailsMigration as AutoMigration113To114
import app.database.migrations.DuplicateUnverifiedPhoneMigration as AutoMigration114To115
import app.database.migrations.RewardDetailImageMigration as AutoMigration115To116
import app.database.migrations.CardImageMigration as AutoMigration116To117Or241To242
import app.database.migrations.ClubLinksMigration as AutoMigration117To118Or242To243
import app.database.migrations.LegacyClubUserMigration as AutoMigration118To119Or243To244
import app.database.migrations.RewardRedemptionUserAlertedMigration as AutoMigration121To122
import app.database.migrations.RedemptionCreateDateMigration as AutoMigration122To123Or248To249
import app.database.migrations.AddRewardRedemptionDeepLinkMigration as AutoMigration123To124
import app.database.migrations.ZillionsTablesMigration as AutoMigration124To125
import app.database.migrations.TorraRixJackpotMigration as AutoMigration131To132
import app.database.migrations.OfferReactionsColumnsMigration as AutoMigration139To140
import app.database.migrations.AddPelmedorFailureCountMigration as AutoMigration140To141
import app.database.migrations.PelmedorCategoryMigration as AutoMigration141To142
import app.database.migrations.AddLegacyRewardBffIdMigration as AutoMigration160To161
import app.database.migrations.SignUpSourceMigration as AutoMigration162To163
import app.database.migrations.AddOfferActionRequirementMigration as AutoMigration173To174
import app.database.migrations.AddOfferUnlockedFromMigration as AutoMigration174To175
import app.database.migrations.RedemptionEntityMigration2 as AutoMigration176To177
import app.database.migrations.SparksAndChargeMigration as AutoMigration177To178
import app.database.migrations.DemographicsMigration as AutoMigration178To179
import app.database.migrations.AddReferredUserNudgeButtonMigration as AutoMigration179To180
import app.database.migrations.CategoryMigration as AutoMigration180To181
import app.database.migrations.CreateBoostTableMigration as AutoMigration181To182
import app.database.migrations.CreateFetchPlayEligibleReceiptTableMigration as AutoMigration183To184
import app.database.migrations.CreatePelmedorEmailAuthStateMigration as AutoMigration185To186
import app.database.migrations.CreateReferralProfileTableMigration as AutoMigration187To188
import app.database.migrations.DailyRewardGameArchiveTableMigration as AutoMigration188To189
import app.database.migrations.DailyRewardArchiveSponsorMigration as AutoMigration189To190
import app.database.migrations.NoSchemaChangeMigration as AutoMigration190To191
import app.database.migrations.OfferPillsMigration as AutoMigration191To192
import app.database.migrations.OfferReactionShimmerMigration as AutoMigration192To193
import app.database.migrations.OfferTermsMigration as AutoMigration196To197
import app.database.migrations.OfferVideoIdMigration as AutoMigration198To199
import app.database.migrations.PelmedorProviderStatsTableMigration as AutoMigration202To203
import app.database.migrations.PlaceholderSchemaMigration as AutoMigration203To204
import app.database.migrations.StickerParametersTableMigration as AutoMigration204To205
import app.database.migrations.StoreBadgeMigration as AutoMigration205To206
import app.database.migrations.TfliteModelMetadataTableMigration as AutoMigration206To207
import app.database.migrations.UrgencyMigration as AutoMigration208To209
import app.database.migrations.AddRedemptionSweepsProcessStateMigration as AutoMigration210To211
import app.database.migrations.VideoAdsTableMigration as AutoMigration212To213
import app.database.migrations.WelroNorTableMigration as AutoMigration213To214
import app.database.migrations.RebuildOfferReactionsTableMigration as AutoMigration215To216
import app.database.migrations.TorraRixPositionMigration as AutoMigration226To227
import app.database.migrations.TorraRixEndDateMigration as AutoMigration231To232
import app.database.migrations.BoostEntityTableMigration as AutoMigration233To234
import app.database.migrations.DalnoVelMigration as AutoMigration157To158
import app.database.migrations.DbUsersSocialLinkMigration as AutoMigration175To176
import app.database.migrations.DbUsersTableMigration as AutoMigration161To162
import app.database.migrations.EmailAuthStateRemovalMigration as AutoMigration249To250
import app.database.migrations.LegacyRewardDropMigration as AutoMigration184To185
import app.database.migrations.PartnerBrandOfferClubsMigration as AutoMigration222To223
import app.database.migrations.PelmedorRequestDropMigration as AutoMigration182To183
import app.database.migrations.RalraNorProfileMigration as AutoMigration186To187
import app.database.migrations.RawPartnerBrandBoostIdMigration as AutoMigration232To233
import app.database.migrations.RawPartnerBrandMigration as AutoMigration156To157
import app.database.migrations.RedemptionEntityMigration as AutoMigration207To208
import app.database.migrations.RequestDataPointsUsersMigration as AutoMigration108To109
import app.database.migrations.RewardRenameMigration as AutoMigration159To160
import app.database.migrations.SocialActivityFeedMigration as AutoMigration92To93
import app.database.migrations.UsersTableRebuildMigration as AutoMigration247To248
import app.database.migrations.WebsocketDebugEventsMigration as AutoMigration143To144
import offer.reaction.db.OfferReactionShimmerDao
import offer.reaction.db.OfferReactionShimmerDaoImpl
import app.data.offerreactions.OfferReactionsDao
import app.data.offerreactions.OfferReactionsDaoImpl
import referral.local3.ReferralProfileDao
import referral.ReferralProfileDaoImpl
import app.rewards.local.GiftCardDao
import app.rewards.local.RedemptionEntityDao as RedemptionEntityDaoImpl
import app.rewards.local.RewardDaoImpl
import app.rewards.local.RewardsBffDao
import app.social.dao.LeaderboardDao
import app.social.dao.LeaderboardDaoImpl
import app.social.dao.StickerParametersDao
import app.social.dao.StickerParametersDaoImpl
import app.sync.CategoryDaoImpl
import app.sync.KeyedListStore
import app.sync.ListSyncer
import app.sync.OfferPillDaoImpl
import java.util.Arrays
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections
import data.prefs.WelroNorDao
import data.prefs.WelroNorDaoImpl

/**
 * Room calls the protected and override members of this class, and application code reaches data
 * through the DAO getters. Each getter returns an interface type declared by DatabaseHelper and
 * backs it with a concrete class that receives this database in its constructor. Several
 * interfaces are served by classes with unrelated names: ReceiptSource by PelmedorDaoImpl,
 * FlowSource by BoostEntityDaoImpl, ListSyncer by CategoryDaoImpl, KeyedListStore by
 * OfferPillDaoImpl and GiftCardDao by the class aliased RedemptionEntityDaoImpl. Keep these
 * pairings in mind when tracing a call from an interface to the code that runs.
 */
public class DatabaseHelper_Impl : DatabaseHelper() {
    @Volatile @JvmField public var torraRixDaoImpl: TorraRixDaoImpl? = null
    /**
     * The type here is the import alias for CelebrationRoomDao, not the class named
     * CelebrationDaoImpl in the same package. That class appears in this file under the alias
     * LorriTecDaoImpl. This field backs celebrationDao.
     */
    @Volatile @JvmField public var celebrationDaoImpl: CelebrationDaoImpl? = null
    /**
     * Holds the ClubsCtaDetailsDaoImpl that clubsCtaSyncDao returns. Its declared type,
     * ClubsCtaDetailsDao, appears in this file under the import alias ClubsCtaSyncDao.
     */
    @Volatile @JvmField public var clubsCtaDetailsDaoImpl: ClubsCtaDetailsDaoImpl? = null
    /**
     * Caches the marker returned by daoMarker. Filling it also constructs three RequestData
     * statement objects once, inside the same lock; see that getter.
     */
    @Volatile @JvmField public var defaultDaoMarker: DefaultDaoMarker? = null
    @Volatile @JvmField public var pelmedorProviderDaoImpl: PelmedorProviderDaoImpl? = null
    /**
     * Backs pelmedorCredentialDao, which is the only code in this class that writes the field.
     */
    @Volatile @JvmField public var pelmedorCredentialDaoImpl: PelmedorCredentialDaoImpl? = null
    @Volatile @JvmField public var dailyRewardDaoImpl: DailyRewardDaoImpl? = null
    @Volatile @JvmField public var invalidWordsDaoImpl: InvalidWordsDaoImpl? = null
    /**
     * Holds the ReceiptDao that eligibleReceiptDao returns. The class has no Impl suffix, but it
     * is built and cached in the same lazy way as the others.
     */
    @Volatile @JvmField public var receiptDao: ReceiptDao? = null
    @Volatile @JvmField public var ralraNorGeneratedCouponDaoImpl: RalraNorGeneratedCouponDaoImpl? = null
    @Volatile @JvmField public var ralraNorCouponPriceDaoImpl: RalraNorCouponPriceDaoImpl? = null
    @Volatile @JvmField public var ralraNorProfileDaoImpl: RalraNorProfileDaoImpl? = null
    /**
     * Backs welroNorDao. In onValidateSchema, the variables prefixed welroNor check the
     * sms_preferences table.
     */
    @Volatile @JvmField public var welroNorDaoImpl: WelroNorDaoImpl? = null
    /**
     * Unlike every other cache field, this one is internal, so only code in the same module can
     * reach it directly. rewardsBffDao is the getter that fills it.
     */
    @Volatile @JvmField internal var rewardDaoImpl: RewardDaoImpl? = null
    /**
     * The type is the import alias for RedemptionEntityDao from app.rewards.local. The object is
     * handed out as a GiftCardDao by giftCardDao.
     */
    @Volatile @JvmField public var redemptionEntityDaoImpl: RedemptionEntityDaoImpl? = null
    @Volatile @JvmField public var invitePageDaoImpl: InvitePageDaoImpl? = null
    /**
     * Holds the ReferralRoomDao that referralRepository returns as a ReferralRepository.
     */
    @Volatile @JvmField public var referralRoomDao: ReferralRoomDao? = null
    /**
     * Holds the PelmedorDaoImpl that receiptSource returns as a ReceiptSource.
     */
    @Volatile @JvmField public var pelmedorDaoImpl: PelmedorDaoImpl? = null
    @Volatile @JvmField public var referralProfileDaoImpl: ReferralProfileDaoImpl? = null
    @Volatile @JvmField public var videoAdDaoImpl: VideoAdDaoImpl? = null
    @Volatile @JvmField public var stickerParametersDaoImpl: StickerParametersDaoImpl? = null
    @Volatile @JvmField public var offerReactionShimmerDaoImpl: OfferReactionShimmerDaoImpl? = null
    /**
     * Holds the BoostEntityDaoImpl that flowSource returns as a FlowSource.
     */
    @Volatile @JvmField public var boostEntityDaoImpl: BoostEntityDaoImpl? = null
    @Volatile @JvmField public var offerReactionsDaoImpl: OfferReactionsDaoImpl? = null
    /**
     * Holds the OfferPillDaoImpl that keyedListStore returns as a KeyedListStore.
     */
    @Volatile @JvmField public var offerPillDaoImpl: OfferPillDaoImpl? = null
    /**
     * Holds the CategoryDaoImpl that listSyncer returns as a ListSyncer.
     */
    @Volatile @JvmField public var categoryDaoImpl: CategoryDaoImpl? = null
    /**
     * Backs calsaVikDao. The mismatch text for points_receipts names a model class called
     * CalsaVik.
     */
    @Volatile @JvmField public var calsaVikDaoImpl: CalsaVikDaoImpl? = null
    @Volatile @JvmField public var userDaoImpl: UserDaoImpl? = null
    @Volatile @JvmField public var rawPartnerBrandDaoImpl: RawPartnerBrandDaoImpl? = null
    @Volatile @JvmField public var rawBrandCategoryDaoImpl: RawBrandCategoryDaoImpl? = null
    @Volatile @JvmField public var offerDaoImpl: OfferDaoImpl? = null
    @Volatile @JvmField public var leaderboardDaoImpl: LeaderboardDaoImpl? = null
    /**
     * Holds the RawCollectionDao_Impl that collectionsDao returns as a CollectionsDao. Unlike the
     * other cache fields, its name does not end in Impl.
     */
    @Volatile @JvmField public var rawCollectionDao: RawCollectionDao_Impl? = null
    /**
     * Backs the getter spelled langaugeDao, which is declared near the end of the class.
     */
    @Volatile @JvmField public var languageDaoImpl: LanguageDaoImpl? = null
    @Volatile @JvmField public var updatedStringDaoImpl: UpdatedStringDaoImpl? = null
    /**
     * The type is the import alias for the class CelebrationDaoImpl from app.celebrations.dao,
     * handed out as LorriTecDao by lorriTecDao. Together with the alias on celebrationDaoImpl,
     * this means the class named CelebrationDaoImpl serves lorriTecDao, not celebrationDao.
     */
    @Volatile @JvmField public var lorriTecDaoImpl: LorriTecDaoImpl? = null

    /**
     * Returns one PelmedorDaoImpl per database object, typed as ReceiptSource. The first read
     * takes no lock. Only while the field is still null does a caller enter the monitor of this
     * object. Every DAO getter in the class shares that monitor, so the first creation of one DAO
     * can briefly block the first creation of another.
     */
    override val receiptSource: ReceiptSource get() {
        // Fast path: once the instance exists, calls return here without taking the lock.
        pelmedorDaoImpl?.let { return it }
        // synchronized returns the value of its block, so the instance the block finds or builds
        // is the one returned. If the constructor throws, the lock is released, the field stays
        // null and the exception reaches the caller. The next call then tries again.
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
    override val scanRecordSource: ScanRecordSource get() {
        pelmedorProviderDaoImpl?.let { return it }
        return synchronized(this) {
            // also assigns the new object to the field before the block ends. The object is
            // therefore published while the lock is still held, and a thread waiting on the lock
            // finds it when it re-checks the field.
            pelmedorProviderDaoImpl ?: PelmedorProviderDaoImpl(this).also { pelmedorProviderDaoImpl = it }
        }
    }

    /**
     * Typed as EligibleReceiptDao but served by ReceiptDao, which is built with this database like
     * the other DAOs.
     */
    override val eligibleReceiptDao: EligibleReceiptDao get() {
        receiptDao?.let { return it }
        return synchronized(this) {
            receiptDao ?: ReceiptDao(this).also { receiptDao = it }
        }
    }

    /**
     * The three RalraNor getters that start here each have their own cache field. Each DAO is
     * built on its own first use, and getting one does not build the others.
     */
    override val couponPriceDao: RalraNorCouponPriceDao get() {
        ralraNorCouponPriceDaoImpl?.let { return it }
        return synchronized(this) {
            ralraNorCouponPriceDaoImpl ?: RalraNorCouponPriceDaoImpl(this).also { ralraNorCouponPriceDaoImpl = it }
        }
    }

    override val generatedCouponDao: RalraNorGeneratedCouponDao get() {
        ralraNorGeneratedCouponDaoImpl?.let { return it }
        return synchronized(this) {
            ralraNorGeneratedCouponDaoImpl ?: RalraNorGeneratedCouponDaoImpl(this).also { ralraNorGeneratedCouponDaoImpl = it }
        }
    }

    override val ralraNorProfileDao: RalraNorProfileDao get() {
        ralraNorProfileDaoImpl?.let { return it }
        return synchronized(this) {
            ralraNorProfileDaoImpl ?: RalraNorProfileDaoImpl(this).also { ralraNorProfileDaoImpl = it }
        }
    }

    override val invitePageDao: InvitePageDao get() {
        invitePageDaoImpl?.let { return it }
        return synchronized(this) {
            invitePageDaoImpl ?: InvitePageDaoImpl(this).also { invitePageDaoImpl = it }
        }
    }

    override val leaderboardDao: LeaderboardDao get() {
        leaderboardDaoImpl?.let { return it }
        return synchronized(this) {
            leaderboardDaoImpl ?: LeaderboardDaoImpl(this).also { leaderboardDaoImpl = it }
        }
    }

    /**
     * Callers see only the ReferralRepository interface. Members that exist only on
     * ReferralRoomDao are reachable through the public referralRoomDao field or a cast.
     */
    override val referralRepository: ReferralRepository get() {
        referralRoomDao?.let { return it }
        return synchronized(this) {
            referralRoomDao ?: ReferralRoomDao(this).also { referralRoomDao = it }
        }
    }

    override val offerDao: OfferDao get() {
        offerDaoImpl?.let { return it }
        return synchronized(this) {
            offerDaoImpl ?: OfferDaoImpl(this).also { offerDaoImpl = it }
        }
    }

    /**
     * KeyedListStore is served by OfferPillDaoImpl. getRequiredTypeConverters lists
     * KeyedListStore, not the concrete class, as the DAO key.
     */
    override val keyedListStore: KeyedListStore get() {
        offerPillDaoImpl?.let { return it }
        return synchronized(this) {
            offerPillDaoImpl ?: OfferPillDaoImpl(this).also { offerPillDaoImpl = it }
        }
    }

    override val offerReactionShimmerDao: OfferReactionShimmerDao get() {
        offerReactionShimmerDaoImpl?.let { return it }
        return synchronized(this) {
            offerReactionShimmerDaoImpl ?: OfferReactionShimmerDaoImpl(this).also { offerReactionShimmerDaoImpl = it }
        }
    }

    override val offerReactionsDao: OfferReactionsDao get() {
        offerReactionsDaoImpl?.let { return it }
        return synchronized(this) {
            offerReactionsDaoImpl ?: OfferReactionsDaoImpl(this).also { offerReactionsDaoImpl = it }
        }
    }

    /**
     * Builds the class imported as LorriTecDaoImpl, which is
     * app.celebrations.dao.CelebrationDaoImpl. It shares no cache with celebrationDao, which
     * builds CelebrationRoomDao.
     */
    override val lorriTecDao: LorriTecDao get() {
        lorriTecDaoImpl?.let { return it }
        return synchronized(this) {
            lorriTecDaoImpl ?: LorriTecDaoImpl(this).also { lorriTecDaoImpl = it }
        }
    }

    override val calsaVikDao: CalsaVikDao get() {
        calsaVikDaoImpl?.let { return it }
        return synchronized(this) {
            calsaVikDaoImpl ?: CalsaVikDaoImpl(this).also { calsaVikDaoImpl = it }
        }
    }

    /**
     * The concrete class is imported from the brand package, while the interface it is returned as
     * comes from app.brand.dao.
     */
    override val rawBrandCategoryDao: RawBrandCategoryDao get() {
        rawBrandCategoryDaoImpl?.let { return it }
        return synchronized(this) {
            rawBrandCategoryDaoImpl ?: RawBrandCategoryDaoImpl(this).also { rawBrandCategoryDaoImpl = it }
        }
    }

    override val rawPartnerBrandDao: RawPartnerBrandDao get() {
        rawPartnerBrandDaoImpl?.let { return it }
        return synchronized(this) {
            rawPartnerBrandDaoImpl ?: RawPartnerBrandDaoImpl(this).also { rawPartnerBrandDaoImpl = it }
        }
    }

    /**
     * Returns the class imported as RedemptionEntityDaoImpl, that is RedemptionEntityDao from
     * app.rewards.local, cached in redemptionEntityDaoImpl.
     */
    override val giftCardDao: GiftCardDao get() {
        redemptionEntityDaoImpl?.let { return it }
        return synchronized(this) {
            redemptionEntityDaoImpl ?: RedemptionEntityDaoImpl(this).also { redemptionEntityDaoImpl = it }
        }
    }

    override val welroNorDao: WelroNorDao get() {
        welroNorDaoImpl?.let { return it }
        return synchronized(this) {
            welroNorDaoImpl ?: WelroNorDaoImpl(this).also { welroNorDaoImpl = it }
        }
    }

    override val referralProfileDao: ReferralProfileDao get() {
        referralProfileDaoImpl?.let { return it }
        return synchronized(this) {
            referralProfileDaoImpl ?: ReferralProfileDaoImpl(this).also { referralProfileDaoImpl = it }
        }
    }

    /**
     * Unlike the other getters, this one builds more than the object it returns. Inside the lock
     * it creates a DefaultDaoMarker, which takes no database argument. It then constructs a
     * RequestDataInsertAdapter and two RequestData delete statements with this database, and only
     * after that stores the marker.
     */
    override val daoMarker: DaoMarker get() {
        defaultDaoMarker?.let { return it }
        return synchronized(this) {
            defaultDaoMarker ?: run {
                // The marker is created first but stored last. A thread on the fast path therefore
                // never sees the marker before the three constructors below have run.
                val marker = DefaultDaoMarker()
                // Only the marker is kept; the statement objects are not stored.
                RequestDataInsertAdapter(this)
                // These run once per cached marker. If any of these constructors throws,
                // defaultDaoMarker stays null, and the whole sequence, marker included, runs again
                // on the next call.
                DeleteRequestDataStatement(this)
                DeleteOldestRequestDataStatement(this)
                // The marker is stored here, still inside the lock. It is the value of run and
                // therefore of synchronized.
                marker.also { defaultDaoMarker = it }
            }
        }
    }

    /**
     * Fills the internal rewardDaoImpl field, the only cache field in the class that is not
     * public.
     */
    override val rewardsBffDao: RewardsBffDao get() {
        rewardDaoImpl?.let { return it }
        return synchronized(this) {
            rewardDaoImpl ?: RewardDaoImpl(this).also { rewardDaoImpl = it }
        }
    }

    /**
     * TorraRixItemDao is served by TorraRixDaoImpl, which is cached in
     * torraRixDaoImpl.
     */
    override val torraRixItemDao: TorraRixItemDao get() {
        torraRixDaoImpl?.let { return it }
        return synchronized(this) {
            torraRixDaoImpl ?: TorraRixDaoImpl(this).also { torraRixDaoImpl = it }
        }
    }

    override val stickerParametersDao: StickerParametersDao get() {
        stickerParametersDaoImpl?.let { return it }
        return synchronized(this) {
            stickerParametersDaoImpl ?: StickerParametersDaoImpl(this).also { stickerParametersDaoImpl = it }
        }
    }

    override val updatedStringDao: UpdatedStringDao get() {
        updatedStringDaoImpl?.let { return it }
        return synchronized(this) {
            updatedStringDaoImpl ?: UpdatedStringDaoImpl(this).also { updatedStringDaoImpl = it }
        }
    }

    override val userDao: UserDao get() {
        userDaoImpl?.let { return it }
        return synchronized(this) {
            userDaoImpl ?: UserDaoImpl(this).also { userDaoImpl = it }
        }
    }

    override val videoAdDao: VideoAdDao get() {
        videoAdDaoImpl?.let { return it }
        return synchronized(this) {
            videoAdDaoImpl ?: VideoAdDaoImpl(this).also { videoAdDaoImpl = it }
        }
    }

    /**
     * Room calls this while setting up the database. The tracker it returns turns writes on the
     * listed tables into change notifications for observers such as query flows. Every name must
     * match a table that createAllTables creates. If an observer names a table missing from this
     * list, the tracker rejects it.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        // Shadow tables are used only for FTS tables. This schema defines none, so the map stays
        // empty.
        val _shadowTablesMap = HashMap<String, String>(0)
        // Maps each view to the tables it reads, so that observing a view registers interest in
        // those base tables.
        val _viewTables = HashMap<String, Set<String>>(1)
        val _tmp = HashSet<String>(1)
        // offer_reactions selects from Offer only, so a write to Offer invalidates queries on the
        // view. If the view's SELECT in createAllTables ever reads another table, that table must
        // be added to this set.
        _tmp.add("Offer")
        _viewTables["offer_reactions"] = _tmp
        // The table names are passed in the order createAllTables creates the tables.
        // offer_reactions is a view, so it reaches the tracker only through the view map above.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "points_receipts", "websocket_debug_events", "db_users",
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

    // Room generates this; the decompiled class lacks it. Empties every table the tracker above lists.
    override fun clearAllTables() {
        // The writable database is fetched before the transaction begins. The DELETEs then run
        // inside runInTransaction, so if one statement throws, the transaction is not marked
        // successful and none of the deletes are kept.
        val db = openHelper.writableDatabase
        // Empties each listed table with DELETE. The view offer_reactions is absent because rows
        // cannot be deleted from a view, and it shows no rows once Offer is empty. No table
        // declares foreign keys, so the order of the deletes does not matter. DELETE leaves table
        // structure and AUTOINCREMENT counters in place: after clearing RequestData whose highest
        // id was 40, the next insert still gets id 41.
        runInTransaction { listOf("points_receipts", "websocket_debug_events", "db_users",
            "RawPartnerBrand", "RawBrandCategory", "RawCollection", "Offer", "InvalidWordEntry", "UserLeaderboard",
            "MemberLeaderboardRanking", "Language", "UpdatedString", "LorriTec", "TorraRixItem",
            "Celebration", "WebsocketsEventDisplayItem", "RequestData", "DailyReward", "DailyRewardGameArchive",
            "DalnoVel", "RalraNorGeneratedCoupon", "RalraNorCouponPriceEntity", "RalraNorProfile", "sms_preferences",
            "RewardEntity", "RedemptionEntity", "RewardCategoryEntity", "RewardCategoryCrossRef",
            "FeaturedRewardEntity", "invite_friends_page", "referral_data", "referred_user", "clubs_cta_details",
            "clubs_cta_location", "clubs_cta_location_details_cross_ref", "PelmedorProvider",
            "PelmedorCredentialEntity", "galsavex", "DemographicsProfileEntity", "ReferralProfileEntity",
            "FetchPlayEligibleReceipt", "video_ads", "StickerParameters", "offer_pills", "category",
            "OfferReactionShimmerDataEntity", "BoostEntity").forEach { db.execSQL("DELETE FROM `$it`") } }
    }

    /**
     * Builds the SQLite open helper for this database. A RoomOpenHelper wraps the schema delegate
     * below together with two identity hash strings, and the factory from the configuration turns
     * that callback into the concrete helper. Room uses the delegate to create a fresh schema, run
     * migrations, validate the result and, on a destructive fallback, drop everything.
     */
    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // 250 is the schema version. A database file at a lower version is brought up to 250
        // through the steps from getAutoMigrations.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(250) {
            // Runs on a database that does not yet hold Room's tables. The statements are sent in
            // groups through execSqlBatch. The grouping itself does not matter, but the order
            // does: the view at the end reads Offer, so it must be created after Offer.
            override fun createAllTables(connection: androidx.sqlite.db.SupportSQLiteDatabase) {
                // points_receipts gets a non-unique index on related_receipt_id, which
                // onValidateSchema also expects. In db_users, signUpSource defaults to 'UNKNOWN'
                // and eligibleToLinkSocial defaults to 0. An INSERT that leaves out those two
                // columns therefore still satisfies their NOT NULL constraints.
                execSqlBatch(connection,
                    "CREATE TABLE IF NOT EXISTS `points_receipts` (`id` TEXT NOT NULL, `event_type` TEXT, `user_id` TEXT NOT NULL, `total_points` INTEGER NOT NULL, `receipt_id` TEXT, `related_receipt_id` TEXT, `referral_redemption_id` TEXT, `prescription_transaction_id` TEXT, `fetch_debit_transaction_id` TEXT, `fetch_debit_card_transaction_id` TEXT, `survey_id` TEXT, `created_date` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE INDEX IF NOT EXISTS `index_points_receipts_related_receipt_id` ON `points_receipts` (`related_receipt_id`)",
                    "CREATE TABLE IF NOT EXISTS `websocket_debug_events` (`id` TEXT NOT NULL, `event_type` TEXT NOT NULL, `created_date` INTEGER NOT NULL, `info` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `db_users` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `birthday` TEXT, `last4DigitsOfPhoneNumber` TEXT, `state` TEXT, `city` TEXT, `zipCode` TEXT, `lifetimePointsEarned` REAL NOT NULL, `gender` TEXT, `age` INTEGER, `singleCareNumber` TEXT, `lifetimePrescriptionPointsEarned` INTEGER, `createdDate` TEXT, `tosAcceptance` TEXT NOT NULL, `pointsAvailableByApplication` INTEGER, `semaphores` TEXT, `deviceStatus` TEXT, `isCreatedUserIndicator` INTEGER, `active` INTEGER, `deactivatedReason` TEXT, `phoneNumber` TEXT, `phoneNumberVerificationStatus` TEXT, `lorlaTecStatus` TEXT, `duplicateUnverifiedPhoneNumberStatus` INTEGER, `signUpSource` TEXT NOT NULL DEFAULT 'UNKNOWN', `eligibleToLinkSocial` INTEGER NOT NULL DEFAULT 0, `placeholderEmail` TEXT, PRIMARY KEY(`id`))")
                // Offer is the widest table. Its category column is declared COLLATE NOCASE, so
                // equality tests and sorting on it ignore ASCII letter case, and expirationRank
                // defaults to 0. RawCollection's eligibleToBeFeaturedStandalone is NOT NULL with
                // no default, so every insert must supply it. In RawPartnerBrand only id is NOT
                // NULL.
                execSqlBatch(connection,
                    "CREATE TABLE IF NOT EXISTS `RawPartnerBrand` (`id` TEXT NOT NULL, `name` TEXT, `logoUrl` TEXT, `category` TEXT, `categoryCode` TEXT, `topBrand` INTEGER, `mobileFlyIn` INTEGER, `favoriteRank` INTEGER, `romanceText` TEXT, `popularityRank` INTEGER, `clubIds` TEXT, `pointsPerDollar` INTEGER, `boostId` TEXT, `rate` TEXT, `tier` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `RawBrandCategory` (`id` TEXT NOT NULL, `code` TEXT, `name` TEXT, `iconUrl` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `RawCollection` (`id` TEXT NOT NULL, `name` TEXT, `subheading` TEXT, `romanceText` TEXT, `priority` INTEGER, `eligibleToBeFeaturedStandalone` INTEGER NOT NULL, `brandIds` TEXT, `offerIds` TEXT, `carousels` TEXT, `pinnedOffers` TEXT, `banner_url` TEXT, `banner_altText` TEXT, `card_url` TEXT, `card_altText` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `Offer` (`id` TEXT NOT NULL, `image` TEXT, `bannerImage` TEXT, `startDay` INTEGER, `endDay` INTEGER, `banner` TEXT, `description` TEXT, `preamble` TEXT, `legal` TEXT, `pointsEarned` INTEGER NOT NULL, `category` TEXT COLLATE NOCASE, `categories` TEXT, `resizableImage` TEXT, `featureLevel` INTEGER, `multitransaction` INTEGER, `shareable` INTEGER, `isFeatured` INTEGER, `relatedBrands` TEXT, `relatedBrandCodes` TEXT, `actionRequirementQuantityRequired` INTEGER, `actionRequirementCentsRequired` INTEGER, `offerDescription` TEXT, `clubIds` TEXT, `rank` REAL, `actionRequirementType` TEXT, `expirationRank` INTEGER NOT NULL DEFAULT 0, `subHeader` TEXT, `termsAndConditions` TEXT, `storeBadge` TEXT, `actionRequirementReceiptType` TEXT, `storeRestrictions` TEXT, `unlockedFrom` TEXT, `videoId` TEXT, `boostTier` TEXT, `redemptionsAllowed` INTEGER, `redemptionCount` INTEGER, `pointsAwarded` INTEGER, `completedDate` TEXT, `offerReceiptType` TEXT, `actionRequirementProgresses` TEXT, `stickers` TEXT, `type` TEXT, `benefitPointsEarned` INTEGER, `pointsMultiplier` REAL, `pointsPerItem` INTEGER, `pointsPerDollar` INTEGER, `originalPointsEarnedText` TEXT, `first_progress` INTEGER, `first_completedDate` TEXT, `first_pointsAwarded` INTEGER, `first_quantityRequired` INTEGER, `first_quantityRemaining` INTEGER, `first_dollarAmountRequired` REAL, `first_dollarAmountRemaining` REAL, `first_redemptionsAllowed` INTEGER, `first_redemptionCount` INTEGER, `urgency_description` TEXT, `urgency_icon` TEXT, `urgency_foregroundColor` TEXT, `urgency_backgroundColor` TEXT, `reactions` TEXT, `users` TEXT, PRIMARY KEY(`id`))")
                // InvalidWordEntry is keyed by the word itself, so inserting the same word twice
                // collides on the key. UserLeaderboard holds one row per (leaderboardId, userId)
                // pair, and MemberLeaderboardRanking one row per (leaderboardId, userId, member)
                // triple. Every Language column is NOT NULL.
                execSqlBatch(connection,
                    "CREATE TABLE IF NOT EXISTS `InvalidWordEntry` (`invalidWord` TEXT NOT NULL, PRIMARY KEY(`invalidWord`))",
                    "CREATE TABLE IF NOT EXISTS `UserLeaderboard` (`leaderboardId` TEXT NOT NULL, `userId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `calculatedOn` INTEGER NOT NULL, PRIMARY KEY(`leaderboardId`, `userId`))",
                    "CREATE TABLE IF NOT EXISTS `MemberLeaderboardRanking` (`leaderboardId` TEXT NOT NULL, `userId` TEXT NOT NULL, `member` TEXT NOT NULL, `displayName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `score` REAL NOT NULL, `rank` INTEGER NOT NULL, `friendsCount` INTEGER, `completedPR` INTEGER, `personalRecord` TEXT, PRIMARY KEY(`leaderboardId`, `userId`, `member`))",
                    "CREATE TABLE IF NOT EXISTS `Language` (`id` TEXT NOT NULL, `isPublic` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameTranslated` TEXT NOT NULL, `marketplaces` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // UpdatedString is keyed by (id, language), so one string id holds one row per
                // language. The separate index on language serves lookups by language alone, which
                // the key cannot serve because it starts with id. LorriTec is keyed by activityId
                // only, and its isGlobal column defaults to false.
                execSqlBatch(connection,
                    "CREATE TABLE IF NOT EXISTS `UpdatedString` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, `language` TEXT NOT NULL, `versionRetrieved` TEXT NOT NULL, PRIMARY KEY(`id`, `language`))",
                    "CREATE INDEX IF NOT EXISTS `index_UpdatedString_language` ON `UpdatedString` (`language`)",
                    "CREATE TABLE IF NOT EXISTS `LorriTec` (`owner` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `activityId` TEXT NOT NULL, `primaryImageUrl` TEXT NOT NULL, `primaryText` TEXT NOT NULL, `occurredOn` INTEGER NOT NULL, `activityTypeRaw` TEXT NOT NULL, `navigationHint` TEXT, `groupedActivityIds` TEXT, `generatedOn` INTEGER NOT NULL, `subject` TEXT NOT NULL, `activityObject` TEXT NOT NULL, `rank` INTEGER NOT NULL, `theme` TEXT NOT NULL, `header` TEXT NOT NULL, `body` TEXT NOT NULL, `footer` TEXT NOT NULL, `isGlobal` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`activityId`))",
                    "CREATE TABLE IF NOT EXISTS `TorraRixItem` (`id` TEXT NOT NULL, `deepLinkUrl` TEXT, `position` INTEGER, `positionFromEnd` INTEGER, `vast` TEXT, `endDate` TEXT, `mediaId` TEXT, `carousel_url` TEXT, `carousel_altText` TEXT, PRIMARY KEY(`id`))")
                // WebsocketsEventDisplayItem, RequestData and DailyReward use INTEGER PRIMARY KEY
                // AUTOINCREMENT. SQLite therefore never reuses an id, even one freed by a delete,
                // and tracks the highest id in sqlite_sequence. DailyReward's animationId,
                // celebrationId and popOverId default to the empty string, not NULL.
                execSqlBatch(connection,
                    "CREATE TABLE IF NOT EXISTS `Celebration` (`id` TEXT NOT NULL, `lastModified` INTEGER, `lottieUrl` TEXT, `soundUrl` TEXT, `androidHapticUrl` TEXT, `haptic` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `WebsocketsEventDisplayItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT NOT NULL, `name` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `rawJson` TEXT NOT NULL)",
                    "CREATE TABLE IF NOT EXISTS `RequestData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `method` TEXT NOT NULL, `url` TEXT NOT NULL, `sentHeaders` TEXT NOT NULL, `sentDate` INTEGER NOT NULL, `responseDate` INTEGER NOT NULL, `bodyBytes` BLOB, `requestTime` INTEGER NOT NULL, `responseStatus` INTEGER NOT NULL, `responseBody` TEXT)",
                    "CREATE TABLE IF NOT EXISTS `DailyReward` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game` TEXT NOT NULL, `user` TEXT NOT NULL, `animationId` TEXT NOT NULL DEFAULT '', `celebrationId` TEXT NOT NULL DEFAULT '', `popOverId` TEXT NOT NULL DEFAULT '')")
                // RalraNorGeneratedCoupon has a four-column primary key. A second coupon with the
                // same drugName, drugInfo, pharmacyName and zipCode collides with the first.
                execSqlBatch(connection,
                    "CREATE TABLE IF NOT EXISTS `DailyRewardGameArchive` (`id` TEXT NOT NULL, `pointsEarned` INTEGER NOT NULL, `receiptId` TEXT NOT NULL, `sponsorInfoByReceipt` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `DalnoVel` (`topicId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `videoUrlMp4` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `videoLength` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`topicId`))",
                    "CREATE TABLE IF NOT EXISTS `RalraNorGeneratedCoupon` (`drugName` TEXT NOT NULL, `drugInfo` TEXT NOT NULL, `pharmacyName` TEXT NOT NULL, `zipCode` TEXT NOT NULL, `coupon` TEXT DEFAULT null, `couponPrice` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `userId` TEXT, PRIMARY KEY(`drugName`, `drugInfo`, `pharmacyName`, `zipCode`))",
                    "CREATE TABLE IF NOT EXISTS `RalraNorCouponPriceEntity` (`couponKey` TEXT NOT NULL, `pharmacy` TEXT NOT NULL, `discountedPrice` REAL NOT NULL, `retailPrice` REAL, `pharmacyLogoUrl` TEXT NOT NULL, `savings` TEXT, `isSaved` INTEGER NOT NULL, PRIMARY KEY(`couponKey`))")
                // RalraNorProfile and sms_preferences each hold at most one row per userId.
                // RewardEntity requires src and alt, while its merch_display_image_ pair is
                // nullable. RedemptionEntity likewise requires list_image_src and list_image_alt
                // but not the detail_image_ pair.
                execSqlBatch(connection,
                    "CREATE TABLE IF NOT EXISTS `RalraNorProfile` (`userId` TEXT NOT NULL, `ralraNorUserStatus` TEXT, `lastUsedZipCode` TEXT, PRIMARY KEY(`userId`))",
                    "CREATE TABLE IF NOT EXISTS `sms_preferences` (`userId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`userId`))",
                    "CREATE TABLE IF NOT EXISTS `RewardEntity` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `legal` TEXT NOT NULL, `type` TEXT NOT NULL, `expectedHoursToComplete` INTEGER, `redemptionOptionLabel` TEXT, `denominations` TEXT, `officialRulesUrl` TEXT, `entries` TEXT, `totalPrizeQuantity` INTEGER, `endDate` TEXT, `merchType` TEXT, `carouselImages` TEXT, `variants` TEXT, `status` TEXT, `tag` TEXT, `pointsCost` INTEGER, `discountPoints` INTEGER, `label` TEXT, `src` TEXT NOT NULL, `alt` TEXT NOT NULL, `merch_display_image_src` TEXT, `merch_display_image_alt` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `RedemptionEntity` (`id` TEXT NOT NULL, `redemptionDate` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `legal` TEXT, `type` TEXT NOT NULL, `denomination` TEXT, `redemptionOptionLabel` TEXT, `giftCardProcessStateDetails` TEXT, `userAlerted` INTEGER, `entry` TEXT, `sweepsProcessState` TEXT, `merchType` TEXT, `carouselImages` TEXT, `merchCost` INTEGER, `label` TEXT, `variant` TEXT, `trackingCompany` TEXT, `trackingURL` TEXT, `trackingNumber` TEXT, `merchProcessState` TEXT, `list_image_src` TEXT NOT NULL, `list_image_alt` TEXT NOT NULL, `detail_image_src` TEXT, `detail_image_alt` TEXT, PRIMARY KEY(`id`))")
                // RewardCategoryCrossRef links categories and rewards. Its key (categoryId,
                // rewardId) forbids storing the same pair twice, and the index on rewardId serves
                // lookups from the reward side. Neither column is declared as a foreign key, so
                // SQLite does not check that either id exists in another table.
                execSqlBatch(connection,
                    "CREATE TABLE IF NOT EXISTS `RewardCategoryEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `tag` TEXT, `rank` INTEGER NOT NULL, `src` TEXT NOT NULL, `alt` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `RewardCategoryCrossRef` (`categoryId` TEXT NOT NULL, `rewardId` TEXT NOT NULL, PRIMARY KEY(`categoryId`, `rewardId`))",
                    "CREATE INDEX IF NOT EXISTS `index_RewardCategoryCrossRef_rewardId` ON `RewardCategoryCrossRef` (`rewardId`)",
                    "CREATE TABLE IF NOT EXISTS `FeaturedRewardEntity` (`rewardId` TEXT NOT NULL, `title` TEXT NOT NULL, `rank` INTEGER NOT NULL, `src` TEXT NOT NULL, `alt` TEXT NOT NULL, PRIMARY KEY(`rewardId`))")
                // These four tables use autoincrement integer ids. referred_user points to
                // referral_data through referralDataId, which is a plain NOT NULL integer with no
                // foreign key. Its displayNudgeButton column defaults to 0. In clubs_cta_details
                // the key is detailsId, and clubId is made unique by an index created in the next
                // batch.
                execSqlBatch(connection,
                    "CREATE TABLE IF NOT EXISTS `invite_friends_page` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `textElements` TEXT NOT NULL, `ownerEligibleForReferralEntry` INTEGER NOT NULL, `qrLink` TEXT NOT NULL, `qrOverlayUrl` TEXT NOT NULL, `twitterMessage` TEXT NOT NULL, `shareSubject` TEXT NOT NULL, `shareMessage` TEXT NOT NULL, `emailSubject` TEXT NOT NULL, `emailMessage` TEXT NOT NULL, `textMessage` TEXT NOT NULL)",
                    "CREATE TABLE IF NOT EXISTS `referral_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `totalReferralPoints` INTEGER NOT NULL)",
                    "CREATE TABLE IF NOT EXISTS `referred_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `referralDataId` INTEGER NOT NULL, `completedDate` TEXT, `convertedDate` TEXT, `enteredDate` TEXT, `advocatePoints` INTEGER NOT NULL, `status` TEXT, `userDisplayName` TEXT NOT NULL, `displayNudgeButton` INTEGER NOT NULL DEFAULT 0)",
                    "CREATE TABLE IF NOT EXISTS `clubs_cta_details` (`detailsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clubId` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `clubName` TEXT NOT NULL, `primaryColor` TEXT NOT NULL, `accentColor` TEXT NOT NULL, `headerImageUrl` TEXT, `memberImageUrls` TEXT, `memberCount` TEXT NOT NULL, `offerCount` INTEGER NOT NULL, `offerBoltUrl` TEXT NOT NULL, `buttonText` TEXT NOT NULL, `offers` TEXT, `offersText` TEXT NOT NULL, `greenCheckmarkUrl` TEXT NOT NULL, `offerLockUrl` TEXT NOT NULL, `isInClub` INTEGER NOT NULL, `deeplink` TEXT NOT NULL, `milestoneLabel` TEXT, `progressLabel` TEXT, `completionPercentage` REAL, `receiptProgressLabel` TEXT)")
                // Because of the unique index on clubId, a second clubs_cta_details row with an
                // existing clubId is rejected unless the insert uses a replace or ignore conflict
                // strategy. The same holds for locationName in clubs_cta_location. The
                // cross-reference table stores each (locationId, detailsId) pair at most once.
                execSqlBatch(connection,
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_clubs_cta_details_clubId` ON `clubs_cta_details` (`clubId`)",
                    "CREATE TABLE IF NOT EXISTS `clubs_cta_location` (`locationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationName` TEXT NOT NULL)",
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_clubs_cta_location_locationName` ON `clubs_cta_location` (`locationName`)",
                    "CREATE TABLE IF NOT EXISTS `clubs_cta_location_details_cross_ref` (`locationId` INTEGER NOT NULL, `detailsId` INTEGER NOT NULL, PRIMARY KEY(`locationId`, `detailsId`))")
                // PelmedorCredentialEntity is keyed by (userId, providerId), so each user holds at
                // most one credential row per provider.
                execSqlBatch(connection,
                    "CREATE INDEX IF NOT EXISTS `index_clubs_cta_location_details_cross_ref_detailsId` ON `clubs_cta_location_details_cross_ref` (`detailsId`)",
                    "CREATE TABLE IF NOT EXISTS `PelmedorProvider` (`id` TEXT NOT NULL, `connectionType` TEXT NOT NULL, `disconnectType` TEXT NOT NULL, `scanType` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `logoUrl` TEXT, `logoContentDescription` TEXT, `properties` TEXT NOT NULL, `enabled` INTEGER NOT NULL DEFAULT true, `category` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `PelmedorCredentialEntity` (`userId` TEXT NOT NULL, `providerId` TEXT NOT NULL, `providerUserId` TEXT, `providerUsername` TEXT NOT NULL, `providerPassword` TEXT, `providerAppPassword` TEXT, `lastScanTime` INTEGER, `failureCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`userId`, `providerId`))",
                    "CREATE TABLE IF NOT EXISTS `galsavex` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `providerId` TEXT NOT NULL, `providerType` TEXT NOT NULL, `storeName` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `logoUrl` TEXT, `selected` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `sortKey` INTEGER NOT NULL, `status` TEXT NOT NULL DEFAULT 'NEW', PRIMARY KEY(`id`))")
                // DemographicsProfileEntity holds one row per userId, and ReferralProfileEntity
                // uses an autoincrement id. The receipt table keyed by receiptId has a column
                // named index, which is an SQL keyword and must stay backquoted wherever it is
                // used. In video_ads the NOT NULL columns are url, previewUrl, playerProperties,
                // updated and userWatched.
                execSqlBatch(connection,
                    "CREATE TABLE IF NOT EXISTS `DemographicsProfileEntity` (`userId` TEXT NOT NULL, `promptTypeOrdinal` INTEGER, `numberOfTimesPromptShown` INTEGER NOT NULL, `dateLastShown` TEXT, `isPromptCompleted` INTEGER NOT NULL, PRIMARY KEY(`userId`))",
                    "CREATE TABLE IF NOT EXISTS `ReferralProfileEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `advocatePoints` INTEGER NOT NULL, `referredPoints` INTEGER NOT NULL, `referralCode` TEXT NOT NULL, `qrLink` TEXT NOT NULL)",
                    "CREATE TABLE IF NOT EXISTS `FetchPlayEligibleReceipt` (`receiptId` TEXT NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`receiptId`))",
                    "CREATE TABLE IF NOT EXISTS `video_ads` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `previewUrl` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `logo` TEXT, `playerProperties` TEXT NOT NULL, `redirect` TEXT, `updated` TEXT NOT NULL, `userWatched` INTEGER NOT NULL, `previewButtonText` TEXT, `vast` TEXT, `previewVast` TEXT, `rewardId` TEXT, `type` TEXT, `metadata` TEXT, PRIMARY KEY(`id`))")
                // offer_pills is keyed by (userId, type), so a user has one row per pill type.
                // position comes first in the column list but is not part of the key. category is
                // keyed by name alone, so category names are unique.
                // OfferReactionShimmerDataEntity holds one row per userId. StickerParameters keeps
                // userId as a nullable plain column, outside its key.
                execSqlBatch(connection,
                    "CREATE TABLE IF NOT EXISTS `StickerParameters` (`id` TEXT NOT NULL, `offsetX` REAL NOT NULL, `offsetY` REAL NOT NULL, `zIndex` REAL NOT NULL, `scale` REAL NOT NULL, `rotation` REAL NOT NULL, `image` INTEGER NOT NULL, `userId` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `offer_pills` (`position` INTEGER NOT NULL, `userId` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`userId`, `type`))",
                    "CREATE TABLE IF NOT EXISTS `category` (`name` TEXT NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`name`))",
                    "CREATE TABLE IF NOT EXISTS `OfferReactionShimmerDataEntity` (`userId` TEXT NOT NULL, `numSessionsWithActiveShimmer` INTEGER NOT NULL, `shouldShowShimmer` INTEGER NOT NULL, `hasUserReacted` INTEGER NOT NULL, PRIMARY KEY(`userId`))")
                // The CREATE VIEW has no IF NOT EXISTS, so this batch expects offer_reactions not
                // to exist yet, as in a fresh file or one just emptied by dropAllTables, which
                // drops the view too. The last two statements create Room's master table and store
                // the identity hash. That hash must equal the first hash string passed to
                // RoomOpenHelper, because Room compares the two when it opens the file.
                execSqlBatch(connection,
                    "CREATE TABLE IF NOT EXISTS `BoostEntity` (`boostId` TEXT NOT NULL, `brandId` TEXT NOT NULL, `name` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `rate` TEXT NOT NULL, `tier` TEXT NOT NULL, `categoryCode` TEXT, `popularityRank` INTEGER, `favoriteRank` INTEGER, PRIMARY KEY(`boostId`))",
                    "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer",
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '723a9515fa8248626054bcb84c16ab1d')")
            }

            // Used when Room rebuilds the database instead of migrating it. Every table and the
            // view are dropped, then createAllTables runs again, so all stored rows are lost. IF
            // EXISTS keeps a drop from failing on a table the old file never had.
            override fun dropAllTables(connection: androidx.sqlite.db.SupportSQLiteDatabase) {
                execSqlBatch(connection, "DROP TABLE IF EXISTS `points_receipts`",
                    "DROP TABLE IF EXISTS `websocket_debug_events`", "DROP TABLE IF EXISTS `db_users`",
                    "DROP TABLE IF EXISTS `RawPartnerBrand`")
                execSqlBatch(connection, "DROP TABLE IF EXISTS `RawBrandCategory`",
                    "DROP TABLE IF EXISTS `RawCollection`", "DROP TABLE IF EXISTS `Offer`",
                    "DROP TABLE IF EXISTS `InvalidWordEntry`")
                execSqlBatch(connection, "DROP TABLE IF EXISTS `UserLeaderboard`",
                    "DROP TABLE IF EXISTS `MemberLeaderboardRanking`", "DROP TABLE IF EXISTS `Language`",
                    "DROP TABLE IF EXISTS `UpdatedString`")
                execSqlBatch(connection, "DROP TABLE IF EXISTS `LorriTec`",
                    "DROP TABLE IF EXISTS `TorraRixItem`", "DROP TABLE IF EXISTS `Celebration`",
                    "DROP TABLE IF EXISTS `WebsocketsEventDisplayItem`")
                execSqlBatch(connection, "DROP TABLE IF EXISTS `RequestData`",
                    "DROP TABLE IF EXISTS `DailyReward`", "DROP TABLE IF EXISTS `DailyRewardGameArchive`",
                    "DROP TABLE IF EXISTS `DalnoVel`")
                execSqlBatch(connection, "DROP TABLE IF EXISTS `RalraNorGeneratedCoupon`",
                    "DROP TABLE IF EXISTS `RalraNorCouponPriceEntity`", "DROP TABLE IF EXISTS `RalraNorProfile`",
                    "DROP TABLE IF EXISTS `sms_preferences`")
                execSqlBatch(connection, "DROP TABLE IF EXISTS `RewardEntity`",
                    "DROP TABLE IF EXISTS `RedemptionEntity`", "DROP TABLE IF EXISTS `RewardCategoryEntity`",
                    "DROP TABLE IF EXISTS `RewardCategoryCrossRef`")
                execSqlBatch(connection, "DROP TABLE IF EXISTS `FeaturedRewardEntity`",
                    "DROP TABLE IF EXISTS `invite_friends_page`", "DROP TABLE IF EXISTS `referral_data`",
                    "DROP TABLE IF EXISTS `referred_user`")
                execSqlBatch(connection, "DROP TABLE IF EXISTS `clubs_cta_details`",
                    "DROP TABLE IF EXISTS `clubs_cta_location`",
                    "DROP TABLE IF EXISTS `clubs_cta_location_details_cross_ref`",
                    "DROP TABLE IF EXISTS `PelmedorProvider`")
                execSqlBatch(connection, "DROP TABLE IF EXISTS `PelmedorCredentialEntity`",
                    "DROP TABLE IF EXISTS `galsavex`", "DROP TABLE IF EXISTS `DemographicsProfileEntity`",
                    "DROP TABLE IF EXISTS `ReferralProfileEntity`")
                execSqlBatch(connection, "DROP TABLE IF EXISTS `FetchPlayEligibleReceipt`",
                    "DROP TABLE IF EXISTS `video_ads`", "DROP TABLE IF EXISTS `StickerParameters`",
                    "DROP TABLE IF EXISTS `offer_pills`")
                // The view is dropped in the last batch, after Offer. SQLite accepts dropping a
                // table that a view reads, and dropping the view here frees its name for the
                // CREATE VIEW in createAllTables.
                execSqlBatch(connection, "DROP TABLE IF EXISTS `category`",
                    "DROP TABLE IF EXISTS `OfferReactionShimmerDataEntity`", "DROP TABLE IF EXISTS `BoostEntity`",
                    "DROP VIEW IF EXISTS `offer_reactions`")
                // mCallbacks holds the callbacks registered with the database builder, or null if
                // none were added.
                val callbacks = this@DatabaseHelper_Impl.mCallbacks
                if (callbacks != null) {
                    for (callback in callbacks) {
                        // The callbacks' destructive-migration hook does nothing.
                    }
                }
            }

            // Called after createAllTables on a brand-new database. It only forwards the new
            // connection to each registered callback, in registration order.
            override fun onCreate(connection: androidx.sqlite.db.SupportSQLiteDatabase) {
                val callbacks = this@DatabaseHelper_Impl.mCallbacks
                if (callbacks != null) {
                    for (callback in callbacks) {
                        callback.onCreate(connection)
                    }
                }
            }

            // Called each time the database is opened, after any creation or migration.
            override fun onOpen(connection: androidx.sqlite.db.SupportSQLiteDatabase) {
                // The connection is stored as this database's current one first. The invalidation
                // tracker is then set up on it, and only after that do user callbacks run, so a
                // callback that writes already goes through a ready tracker.
                this@DatabaseHelper_Impl.mDatabase = connection
                this@DatabaseHelper_Impl.internalInitInvalidationTracker(connection)
                val callbacks = this@DatabaseHelper_Impl.mCallbacks
                if (callbacks != null) {
                    for (callback in callbacks) {
                        callback.onOpen(connection)
                    }
                }
            }

            // Runs before any migration step. dropFtsSyncTriggers removes Room's FTS content-sync
            // triggers so that a step which rewrites tables is not tripped by them. This schema
            // defines no FTS tables (the shadow-table map is empty).
            override fun onPreMigrate(connection: androidx.sqlite.db.SupportSQLiteDatabase) {
                dropFtsSyncTriggers(connection)
            }

            // Checks that each live table and the view match what the entities expect, including
            // after migration steps have run. Tables are checked in the order createAllTables
            // creates them, and the method returns at the first mismatch, so the message names
            // only that table. A database that differs in two tables shows the second difference
            // only after the first is resolved. A false result makes RoomOpenHelper throw instead
            // of opening.
            override fun onValidateSchema(connection: androidx.sqlite.db.SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // The map's initial capacity equals the table's column count, 12 here. Capacity
                // only sizes the map; the keys and values are what get compared.
                val pointsReceiptsColumns = HashMap<String, TableInfo.Column>(12)
                // TableInfo.Column takes, in order: name, declared type, NOT NULL flag, position
                // in the primary key (1-based, 0 for a non-key column), default value as SQL text
                // or null, and where the description came from (1 marks an entity-side
                // description). Here id is the only key column.
                pointsReceiptsColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                pointsReceiptsColumns["event_type"] = TableInfo.Column("event_type", "TEXT", false, 0, null, 1)
                pointsReceiptsColumns["user_id"] = TableInfo.Column("user_id", "TEXT", true, 0, null, 1)
                pointsReceiptsColumns["total_points"] = TableInfo.Column("total_points", "INTEGER", true, 0, null, 1)
                pointsReceiptsColumns["receipt_id"] = TableInfo.Column("receipt_id", "TEXT", false, 0, null, 1)
                pointsReceiptsColumns["related_receipt_id"] = TableInfo.Column("related_receipt_id", "TEXT", false, 0, null, 1)
                pointsReceiptsColumns["referral_redemption_id"] = TableInfo.Column("referral_redemption_id", "TEXT", false, 0, null, 1)
                pointsReceiptsColumns["prescription_transaction_id"] =
                    TableInfo.Column("prescription_transaction_id", "TEXT", false, 0, null, 1)
                pointsReceiptsColumns["fetch_debit_transaction_id"] =
                    TableInfo.Column("fetch_debit_transaction_id", "TEXT", false, 0, null, 1)
                pointsReceiptsColumns["fetch_debit_card_transaction_id"] =
                    TableInfo.Column("fetch_debit_card_transaction_id", "TEXT", false, 0, null, 1)
                pointsReceiptsColumns["survey_id"] = TableInfo.Column("survey_id", "TEXT", false, 0, null, 1)
                // putLastColumn adds the final column and returns an empty foreign-key set. Every
                // table check therefore expects no foreign keys, which matches CREATE statements
                // that declare none.
                val pointsReceiptsForeignKeys = putLastColumn(pointsReceiptsColumns, "created_date",
                    TableInfo.Column("created_date", "INTEGER", true, 0, null, 1), 0)
                // Indices are compared too. Each expected index gives its name, whether it is
                // unique, its columns and their sort order, as created in createAllTables.
                val pointsReceiptsIndices = HashSet<TableInfo.Index>(1)
                pointsReceiptsIndices.add(TableInfo.Index("index_points_receipts_related_receipt_id", false,
                    Arrays.asList("related_receipt_id"), Arrays.asList("ASC")))
                val pointsReceiptsInfo = TableInfo("points_receipts", pointsReceiptsColumns, pointsReceiptsForeignKeys, pointsReceiptsIndices)
                // TableInfo.read asks SQLite for the live table's columns, foreign keys and
                // indices.
                val pointsReceiptsExisting = TableInfo.read(connection, "points_receipts")
                // The whole description is compared at once. An extra, missing or retyped column,
                // a changed default or key position, or a different index all fail the check.
                if (pointsReceiptsInfo != pointsReceiptsExisting) {
                    // The message starts with the table name and the model class it is checked
                    // against, followed by the expected and the found descriptions.
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("points_receipts(com.lanlevan.lanlevan.models.points.CalsaVik).\n Expected:\n",
                            pointsReceiptsInfo, "\n Found:\n", pointsReceiptsExisting))
                }
                // In websocket_debug_events, event_type is NOT NULL, whereas the column of the
                // same name in points_receipts is nullable.
                val websocketDebugEventsColumns = HashMap<String, TableInfo.Column>(4)
                websocketDebugEventsColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                websocketDebugEventsColumns["event_type"] = TableInfo.Column("event_type", "TEXT", true, 0, null, 1)
                websocketDebugEventsColumns["created_date"] = TableInfo.Column("created_date", "INTEGER", true, 0, null, 1)
                val websocketDebugEventsForeignKeys = putLastColumn(websocketDebugEventsColumns, "info",
                    TableInfo.Column("info", "TEXT", false, 0, null, 1), 0)
                val websocketDebugEventsIndices = HashSet<TableInfo.Index>(0)
                val websocketDebugEventsInfo = TableInfo("websocket_debug_events", websocketDebugEventsColumns,
                    websocketDebugEventsForeignKeys, websocketDebugEventsIndices)
                val websocketDebugEventsExisting = TableInfo.read(connection, "websocket_debug_events")
                if (websocketDebugEventsInfo != websocketDebugEventsExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("websocket_debug_events(com.lanlevan.lanlevan.events.WebSocketDebugEvent).\n Expected:\n",
                            websocketDebugEventsInfo, "\n Found:\n", websocketDebugEventsExisting))
                }
                // In db_users, id is the only key column. Besides the two columns with defaults
                // below, only lifetimePointsEarned and tosAcceptance are NOT NULL.
                val dbUsersColumns = HashMap<String, TableInfo.Column>(29)
                dbUsersColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                dbUsersColumns["firstName"] = TableInfo.Column("firstName", "TEXT", false, 0, null, 1)
                dbUsersColumns["lastName"] = TableInfo.Column("lastName", "TEXT", false, 0, null, 1)
                dbUsersColumns["email"] = TableInfo.Column("email", "TEXT", false, 0, null, 1)
                dbUsersColumns["birthday"] = TableInfo.Column("birthday", "TEXT", false, 0, null, 1)
                dbUsersColumns["last4DigitsOfPhoneNumber"] = TableInfo.Column("last4DigitsOfPhoneNumber", "TEXT", false, 0, null, 1)
                dbUsersColumns["state"] = TableInfo.Column("state", "TEXT", false, 0, null, 1)
                dbUsersColumns["city"] = TableInfo.Column("city", "TEXT", false, 0, null, 1)
                dbUsersColumns["zipCode"] = TableInfo.Column("zipCode", "TEXT", false, 0, null, 1)
                dbUsersColumns["lifetimePointsEarned"] = TableInfo.Column("lifetimePointsEarned", "REAL", true, 0, null, 1)
                dbUsersColumns["gender"] = TableInfo.Column("gender", "TEXT", false, 0, null, 1)
                dbUsersColumns["age"] = TableInfo.Column("age", "INTEGER", false, 0, null, 1)
                dbUsersColumns["singleCareNumber"] = TableInfo.Column("singleCareNumber", "TEXT", false, 0, null, 1)
                dbUsersColumns["lifetimePrescriptionPointsEarned"] =
                    TableInfo.Column("lifetimePrescriptionPointsEarned", "INTEGER", false, 0, null, 1)
                dbUsersColumns["createdDate"] = TableInfo.Column("createdDate", "TEXT", false, 0, null, 1)
                dbUsersColumns["tosAcceptance"] = TableInfo.Column("tosAcceptance", "TEXT", true, 0, null, 1)
                dbUsersColumns["pointsAvailableByApplication"] =
                    TableInfo.Column("pointsAvailableByApplication", "INTEGER", false, 0, null, 1)
                dbUsersColumns["semaphores"] = TableInfo.Column("semaphores", "TEXT", false, 0, null, 1)
                dbUsersColumns["deviceStatus"] = TableInfo.Column("deviceStatus", "TEXT", false, 0, null, 1)
                dbUsersColumns["isCreatedUserIndicator"] = TableInfo.Column("isCreatedUserIndicator", "INTEGER", false, 0, null, 1)
                dbUsersColumns["active"] = TableInfo.Column("active", "INTEGER", false, 0, null, 1)
                dbUsersColumns["deactivatedReason"] = TableInfo.Column("deactivatedReason", "TEXT", false, 0, null, 1)
                dbUsersColumns["phoneNumber"] = TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1)
                dbUsersColumns["phoneNumberVerificationStatus"] =
                    TableInfo.Column("phoneNumberVerificationStatus", "TEXT", false, 0, null, 1)
                dbUsersColumns["lorlaTecStatus"] = TableInfo.Column("lorlaTecStatus", "TEXT", false, 0, null, 1)
                dbUsersColumns["duplicateUnverifiedPhoneNumberStatus"] =
                    TableInfo.Column("duplicateUnverifiedPhoneNumberStatus", "INTEGER", false, 0, null, 1)
                // Defaults are compared as SQL text, so a string default keeps its quotes:
                // 'UNKNOWN' here matches DEFAULT 'UNKNOWN' in the CREATE statement. A numeric
                // default, such as eligibleToLinkSocial's on the next line, is the bare text 0.
                dbUsersColumns["signUpSource"] = TableInfo.Column("signUpSource", "TEXT", true, 0, "'UNKNOWN'", 1)
                dbUsersColumns["eligibleToLinkSocial"] = TableInfo.Column("eligibleToLinkSocial", "INTEGER", true, 0, "0", 1)
                val dbUsersForeignKeys = putLastColumn(dbUsersColumns, "placeholderEmail",
                    TableInfo.Column("placeholderEmail", "TEXT", false, 0, null, 1), 0)
                val dbUsersIndices = HashSet<TableInfo.Index>(0)
                val dbUsersInfo = TableInfo("db_users", dbUsersColumns, dbUsersForeignKeys, dbUsersIndices)
                val dbUsersExisting = TableInfo.read(connection, "db_users")
                if (dbUsersInfo != dbUsersExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("db_users(com.eldatra.user.data.api.models.User).\n Expected:\n",
                            dbUsersInfo, "\n Found:\n", dbUsersExisting))
                }
                // In RawPartnerBrand every column except id is nullable, so any of them can be
                // read back as null.
                val rawPartnerBrandColumns = HashMap<String, TableInfo.Column>(15)
                rawPartnerBrandColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                rawPartnerBrandColumns["name"] = TableInfo.Column("name", "TEXT", false, 0, null, 1)
                rawPartnerBrandColumns["logoUrl"] = TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1)
                rawPartnerBrandColumns["category"] = TableInfo.Column("category", "TEXT", false, 0, null, 1)
                rawPartnerBrandColumns["categoryCode"] = TableInfo.Column("categoryCode", "TEXT", false, 0, null, 1)
                rawPartnerBrandColumns["topBrand"] = TableInfo.Column("topBrand", "INTEGER", false, 0, null, 1)
                rawPartnerBrandColumns["mobileFlyIn"] = TableInfo.Column("mobileFlyIn", "INTEGER", false, 0, null, 1)
                rawPartnerBrandColumns["favoriteRank"] = TableInfo.Column("favoriteRank", "INTEGER", false, 0, null, 1)
                rawPartnerBrandColumns["romanceText"] = TableInfo.Column("romanceText", "TEXT", false, 0, null, 1)
                rawPartnerBrandColumns["popularityRank"] = TableInfo.Column("popularityRank", "INTEGER", false, 0, null, 1)
                rawPartnerBrandColumns["clubIds"] = TableInfo.Column("clubIds", "TEXT", false, 0, null, 1)
                rawPartnerBrandColumns["pointsPerDollar"] = TableInfo.Column("pointsPerDollar", "INTEGER", false, 0, null, 1)
                rawPartnerBrandColumns["boostId"] = TableInfo.Column("boostId", "TEXT", false, 0, null, 1)
                rawPartnerBrandColumns["rate"] = TableInfo.Column("rate", "TEXT", false, 0, null, 1)
                val rawPartnerBrandForeignKeys = putLastColumn(rawPartnerBrandColumns, "tier",
                    TableInfo.Column("tier", "TEXT", false, 0, null, 1), 0)
                val rawPartnerBrandIndices = HashSet<TableInfo.Index>(0)
                val rawPartnerBrandInfo = TableInfo("RawPartnerBrand", rawPartnerBrandColumns, rawPartnerBrandForeignKeys, rawPartnerBrandIndices)
                val rawPartnerBrandExisting = TableInfo.read(connection, "RawPartnerBrand")
                if (rawPartnerBrandInfo != rawPartnerBrandExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("RawPartnerBrand(com.lanlevan.lanlevan.models.brand.RawPartnerBrand).\n Expected:\n",
                            rawPartnerBrandInfo, "\n Found:\n", rawPartnerBrandExisting))
                }
                val rawBrandCategoryColumns = HashMap<String, TableInfo.Column>(4)
                rawBrandCategoryColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                rawBrandCategoryColumns["code"] = TableInfo.Column("code", "TEXT", false, 0, null, 1)
                rawBrandCategoryColumns["name"] = TableInfo.Column("name", "TEXT", false, 0, null, 1)
                val rawBrandCategoryForeignKeys = putLastColumn(rawBrandCategoryColumns, "iconUrl",
                    TableInfo.Column("iconUrl", "TEXT", false, 0, null, 1), 0)
                val rawBrandCategoryIndices = HashSet<TableInfo.Index>(0)
                val rawBrandCategoryInfo = TableInfo("RawBrandCategory", rawBrandCategoryColumns, rawBrandCategoryForeignKeys, rawBrandCategoryIndices)
                val rawBrandCategoryExisting = TableInfo.read(connection, "RawBrandCategory")
                if (rawBrandCategoryInfo != rawBrandCategoryExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("RawBrandCategory(com.lanlevan.lanlevan.models.brand.RawBrandCategory).\n Expected:\n",
                            rawBrandCategoryInfo, "\n Found:\n", rawBrandCategoryExisting))
                }
                // In RawCollection, eligibleToBeFeaturedStandalone is the only NOT NULL column
                // besides id.
                val rawCollectionColumns = HashMap<String, TableInfo.Column>(14)
                rawCollectionColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                rawCollectionColumns["name"] = TableInfo.Column("name", "TEXT", false, 0, null, 1)
                rawCollectionColumns["subheading"] = TableInfo.Column("subheading", "TEXT", false, 0, null, 1)
                rawCollectionColumns["romanceText"] = TableInfo.Column("romanceText", "TEXT", false, 0, null, 1)
                rawCollectionColumns["priority"] = TableInfo.Column("priority", "INTEGER", false, 0, null, 1)
                rawCollectionColumns["eligibleToBeFeaturedStandalone"] =
                    TableInfo.Column("eligibleToBeFeaturedStandalone", "INTEGER", true, 0, null, 1)
                rawCollectionColumns["brandIds"] = TableInfo.Column("brandIds", "TEXT", false, 0, null, 1)
                rawCollectionColumns["offerIds"] = TableInfo.Column("offerIds", "TEXT", false, 0, null, 1)
                rawCollectionColumns["carousels"] = TableInfo.Column("carousels", "TEXT", false, 0, null, 1)
                rawCollectionColumns["pinnedOffers"] = TableInfo.Column("pinnedOffers", "TEXT", false, 0, null, 1)
                rawCollectionColumns["banner_url"] = TableInfo.Column("banner_url", "TEXT", false, 0, null, 1)
                rawCollectionColumns["banner_altText"] = TableInfo.Column("banner_altText", "TEXT", false, 0, null, 1)
                rawCollectionColumns["card_url"] = TableInfo.Column("card_url", "TEXT", false, 0, null, 1)
                val rawCollectionForeignKeys = putLastColumn(rawCollectionColumns, "card_altText",
                    TableInfo.Column("card_altText", "TEXT", false, 0, null, 1), 0)
                val rawCollectionIndices = HashSet<TableInfo.Index>(0)
                val rawCollectionInfo = TableInfo("RawCollection", rawCollectionColumns, rawCollectionForeignKeys, rawCollectionIndices)
                val rawCollectionExisting = TableInfo.read(connection, "RawCollection")
                if (rawCollectionInfo != rawCollectionExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("RawCollection(com.eldatra.collections.data.impl.local.models.CollectionEntity).\n Expected:\n",
                            rawCollectionInfo, "\n Found:\n", rawCollectionExisting))
                }
                // In Offer, the only NOT NULL columns besides id are pointsEarned and
                // expirationRank.
                val offerColumns = HashMap<String, TableInfo.Column>(62)
                offerColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                offerColumns["image"] = TableInfo.Column("image", "TEXT", false, 0, null, 1)
                offerColumns["bannerImage"] = TableInfo.Column("bannerImage", "TEXT", false, 0, null, 1)
                offerColumns["startDay"] = TableInfo.Column("startDay", "INTEGER", false, 0, null, 1)
                offerColumns["endDay"] = TableInfo.Column("endDay", "INTEGER", false, 0, null, 1)
                offerColumns["banner"] = TableInfo.Column("banner", "TEXT", false, 0, null, 1)
                offerColumns["description"] = TableInfo.Column("description", "TEXT", false, 0, null, 1)
                offerColumns["preamble"] = TableInfo.Column("preamble", "TEXT", false, 0, null, 1)
                offerColumns["legal"] = TableInfo.Column("legal", "TEXT", false, 0, null, 1)
                offerColumns["pointsEarned"] = TableInfo.Column("pointsEarned", "INTEGER", true, 0, null, 1)
                // The CREATE statement gives category COLLATE NOCASE, but Column has no collation
                // argument. This check therefore cannot tell a NOCASE category column from one
                // created with a different collation.
                offerColumns["category"] = TableInfo.Column("category", "TEXT", false, 0, null, 1)
                offerColumns["categories"] = TableInfo.Column("categories", "TEXT", false, 0, null, 1)
                offerColumns["resizableImage"] = TableInfo.Column("resizableImage", "TEXT", false, 0, null, 1)
                offerColumns["featureLevel"] = TableInfo.Column("featureLevel", "INTEGER", false, 0, null, 1)
                offerColumns["multitransaction"] = TableInfo.Column("multitransaction", "INTEGER", false, 0, null, 1)
                offerColumns["shareable"] = TableInfo.Column("shareable", "INTEGER", false, 0, null, 1)
                offerColumns["isFeatured"] = TableInfo.Column("isFeatured", "INTEGER", false, 0, null, 1)
                offerColumns["relatedBrands"] = TableInfo.Column("relatedBrands", "TEXT", false, 0, null, 1)
                offerColumns["relatedBrandCodes"] = TableInfo.Column("relatedBrandCodes", "TEXT", false, 0, null, 1)
                offerColumns["actionRequirementQuantityRequired"] =
                    TableInfo.Column("actionRequirementQuantityRequired", "INTEGER", false, 0, null, 1)
                offerColumns["actionRequirementCentsRequired"] =
                    TableInfo.Column("actionRequirementCentsRequired", "INTEGER", false, 0, null, 1)
                offerColumns["offerDescription"] = TableInfo.Column("offerDescription", "TEXT", false, 0, null, 1)
                offerColumns["clubIds"] = TableInfo.Column("clubIds", "TEXT", false, 0, null, 1)
                offerColumns["rank"] = TableInfo.Column("rank", "REAL", false, 0, null, 1)
                offerColumns["actionRequirementType"] = TableInfo.Column("actionRequirementType", "TEXT", false, 0, null, 1)
                // The expected default is the text 0, matching DEFAULT 0 in the CREATE statement.
                offerColumns["expirationRank"] = TableInfo.Column("expirationRank", "INTEGER", true, 0, "0", 1)
                offerColumns["subHeader"] = TableInfo.Column("subHeader", "TEXT", false, 0, null, 1)
                offerColumns["termsAndConditions"] = TableInfo.Column("termsAndConditions", "TEXT", false, 0, null, 1)
                offerColumns["storeBadge"] = TableInfo.Column("storeBadge", "TEXT", false, 0, null, 1)
                offerColumns["actionRequirementReceiptType"] =
                    TableInfo.Column("actionRequirementReceiptType", "TEXT", false, 0, null, 1)
                offerColumns["storeRestrictions"] = TableInfo.Column("storeRestrictions", "TEXT", false, 0, null, 1)
                offerColumns["unlockedFrom"] = TableInfo.Column("unlockedFrom", "TEXT", false, 0, null, 1)
                offerColumns["videoId"] = TableInfo.Column("videoId", "TEXT", false, 0, null, 1)
                offerColumns["boostTier"] = TableInfo.Column("boostTier", "TEXT", false, 0, null, 1)
                offerColumns["redemptionsAllowed"] = TableInfo.Column("redemptionsAllowed", "INTEGER", false, 0, null, 1)
                offerColumns["redemptionCount"] = TableInfo.Column("redemptionCount", "INTEGER", false, 0, null, 1)
                offerColumns["pointsAwarded"] = TableInfo.Column("pointsAwarded", "INTEGER", false, 0, null, 1)
                offerColumns["completedDate"] = TableInfo.Column("completedDate", "TEXT", false, 0, null, 1)
                offerColumns["offerReceiptType"] = TableInfo.Column("offerReceiptType", "TEXT", false, 0, null, 1)
                offerColumns["actionRequirementProgresses"] =
                    TableInfo.Column("actionRequirementProgresses", "TEXT", false, 0, null, 1)
                offerColumns["stickers"] = TableInfo.Column("stickers", "TEXT", false, 0, null, 1)
                offerColumns["type"] = TableInfo.Column("type", "TEXT", false, 0, null, 1)
                offerColumns["benefitPointsEarned"] = TableInfo.Column("benefitPointsEarned", "INTEGER", false, 0, null, 1)
                offerColumns["pointsMultiplier"] = TableInfo.Column("pointsMultiplier", "REAL", false, 0, null, 1)
                offerColumns["pointsPerItem"] = TableInfo.Column("pointsPerItem", "INTEGER", false, 0, null, 1)
                offerColumns["pointsPerDollar"] = TableInfo.Column("pointsPerDollar", "INTEGER", false, 0, null, 1)
                offerColumns["originalPointsEarnedText"] = TableInfo.Column("originalPointsEarnedText", "TEXT", false, 0, null, 1)
                offerColumns["first_progress"] = TableInfo.Column("first_progress", "INTEGER", false, 0, null, 1)
                offerColumns["first_completedDate"] = TableInfo.Column("first_completedDate", "TEXT", false, 0, null, 1)
                offerColumns["first_pointsAwarded"] = TableInfo.Column("first_pointsAwarded", "INTEGER", false, 0, null, 1)
                offerColumns["first_quantityRequired"] = TableInfo.Column("first_quantityRequired", "INTEGER", false, 0, null, 1)
                offerColumns["first_quantityRemaining"] = TableInfo.Column("first_quantityRemaining", "INTEGER", false, 0, null, 1)
                offerColumns["first_dollarAmountRequired"] =
                    TableInfo.Column("first_dollarAmountRequired", "REAL", false, 0, null, 1)
                offerColumns["first_dollarAmountRemaining"] =
                    TableInfo.Column("first_dollarAmountRemaining", "REAL", false, 0, null, 1)
                offerColumns["first_redemptionsAllowed"] = TableInfo.Column("first_redemptionsAllowed", "INTEGER", false, 0, null, 1)
                offerColumns["first_redemptionCount"] = TableInfo.Column("first_redemptionCount", "INTEGER", false, 0, null, 1)
                offerColumns["urgency_description"] = TableInfo.Column("urgency_description", "TEXT", false, 0, null, 1)
                offerColumns["urgency_icon"] = TableInfo.Column("urgency_icon", "TEXT", false, 0, null, 1)
                offerColumns["urgency_foregroundColor"] = TableInfo.Column("urgency_foregroundColor", "TEXT", false, 0, null, 1)
                offerColumns["urgency_backgroundColor"] = TableInfo.Column("urgency_backgroundColor", "TEXT", false, 0, null, 1)
                offerColumns["reactions"] = TableInfo.Column("reactions", "TEXT", false, 0, null, 1)
                val offerForeignKeys = putLastColumn(offerColumns, "users", TableInfo.Column("users", "TEXT", false, 0, null, 1), 0)
                val offerIndices = HashSet<TableInfo.Index>(0)
                val offerInfo = TableInfo("Offer", offerColumns, offerForeignKeys, offerIndices)
                val offerExisting = TableInfo.read(connection, "Offer")
                if (offerInfo != offerExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("Offer(com.lanlevan.lanlevan.models.Offer).\n Expected:\n",
                            offerInfo, "\n Found:\n", offerExisting))
                }
                // InvalidWordEntry has a single column, so that column goes in entirely through
                // putLastColumn and is also the key, at position 1.
                val invalidWordEntryColumns = HashMap<String, TableInfo.Column>(1)
                val invalidWordEntryForeignKeys = putLastColumn(invalidWordEntryColumns, "invalidWord",
                    TableInfo.Column("invalidWord", "TEXT", true, 1, null, 1), 0)
                val invalidWordEntryIndices = HashSet<TableInfo.Index>(0)
                val invalidWordEntryInfo = TableInfo("InvalidWordEntry", invalidWordEntryColumns, invalidWordEntryForeignKeys, invalidWordEntryIndices)
                val invalidWordEntryExisting = TableInfo.read(connection, "InvalidWordEntry")
                if (invalidWordEntryInfo != invalidWordEntryExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("InvalidWordEntry(com.lanlevan.lanlevan.models.auth.entity.InvalidWordEntry).\n Expected:\n",
                            invalidWordEntryInfo, "\n Found:\n", invalidWordEntryExisting))
                }
                // Key positions 1 and 2 give the order (leaderboardId, userId), which must match
                // the PRIMARY KEY clause.
                val userLeaderboardColumns = HashMap<String, TableInfo.Column>(4)
                userLeaderboardColumns["leaderboardId"] = TableInfo.Column("leaderboardId", "TEXT", true, 1, null, 1)
                userLeaderboardColumns["userId"] = TableInfo.Column("userId", "TEXT", true, 2, null, 1)
                userLeaderboardColumns["displayName"] = TableInfo.Column("displayName", "TEXT", true, 0, null, 1)
                val userLeaderboardForeignKeys = putLastColumn(userLeaderboardColumns, "calculatedOn",
                    TableInfo.Column("calculatedOn", "INTEGER", true, 0, null, 1), 0)
                val userLeaderboardIndices = HashSet<TableInfo.Index>(0)
                val userLeaderboardInfo = TableInfo("UserLeaderboard", userLeaderboardColumns, userLeaderboardForeignKeys, userLeaderboardIndices)
                val userLeaderboardExisting = TableInfo.read(connection, "UserLeaderboard")
                if (userLeaderboardInfo != userLeaderboardExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("UserLeaderboard(com.lanlevan.lanlevan.models.leaderboard.entity.UserLeaderboard).\n Expected:\n",
                            userLeaderboardInfo, "\n Found:\n", userLeaderboardExisting))
                }
                val memberLeaderboardRankingColumns = HashMap<String, TableInfo.Column>(10)
                // The three key positions give the order (leaderboardId, userId, member). Swapping
                // two positions would fail validation even though the columns are the same.
                memberLeaderboardRankingColumns["leaderboardId"] = TableInfo.Column("leaderboardId", "TEXT", true, 1, null, 1)
                memberLeaderboardRankingColumns["userId"] = TableInfo.Column("userId", "TEXT", true, 2, null, 1)
                memberLeaderboardRankingColumns["member"] = TableInfo.Column("member", "TEXT", true, 3, null, 1)
                memberLeaderboardRankingColumns["displayName"] = TableInfo.Column("displayName", "TEXT", true, 0, null, 1)
                memberLeaderboardRankingColumns["imageUrl"] = TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1)
                memberLeaderboardRankingColumns["score"] = TableInfo.Column("score", "REAL", true, 0, null, 1)
                memberLeaderboardRankingColumns["rank"] = TableInfo.Column("rank", "INTEGER", true, 0, null, 1)
                memberLeaderboardRankingColumns["friendsCount"] = TableInfo.Column("friendsCount", "INTEGER", false, 0, null, 1)
                memberLeaderboardRankingColumns["completedPR"] = TableInfo.Column("completedPR", "INTEGER", false, 0, null, 1)
                val memberLeaderboardRankingForeignKeys = putLastColumn(memberLeaderboardRankingColumns, "personalRecord",
                    TableInfo.Column("personalRecord", "TEXT", false, 0, null, 1), 0)
                val memberLeaderboardRankingIndices = HashSet<TableInfo.Index>(0)
                val memberLeaderboardRankingInfo = TableInfo("MemberLeaderboardRanking", memberLeaderboardRankingColumns,
                    memberLeaderboardRankingForeignKeys, memberLeaderboardRankingIndices)
                val memberLeaderboardRankingExisting = TableInfo.read(connection, "MemberLeaderboardRanking")
                if (memberLeaderboardRankingInfo != memberLeaderboardRankingExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("MemberLeaderboardRanking(com.lanlevan.lanlevan.models.leaderboard.entity.MemberLeaderboardRanking).\n Expected:\n",
                            memberLeaderboardRankingInfo, "\n Found:\n", memberLeaderboardRankingExisting))
                }
                val languageColumns = HashMap<String, TableInfo.Column>(5)
                languageColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                languageColumns["isPublic"] = TableInfo.Column("isPublic", "INTEGER", true, 0, null, 1)
                languageColumns["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
                languageColumns["nameTranslated"] = TableInfo.Column("nameTranslated", "TEXT", true, 0, null, 1)
                val languageForeignKeys = putLastColumn(languageColumns, "marketplaces",
                    TableInfo.Column("marketplaces", "TEXT", true, 0, null, 1), 0)
                val languageIndices = HashSet<TableInfo.Index>(0)
                val languageInfo = TableInfo("Language", languageColumns, languageForeignKeys, languageIndices)
                val languageExisting = TableInfo.read(connection, "Language")
                if (languageInfo != languageExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("Language(com.lanlevan.lanlevan.g11n.datamodels.Language).\n Expected:\n",
                            languageInfo, "\n Found:\n", languageExisting))
                }
                // id has key position 1 and language position 2, matching PRIMARY KEY(id,
                // language).
                val updatedStringColumns = HashMap<String, TableInfo.Column>(4)
                updatedStringColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                updatedStringColumns["value"] = TableInfo.Column("value", "TEXT", true, 0, null, 1)
                updatedStringColumns["language"] = TableInfo.Column("language", "TEXT", true, 2, null, 1)
                val updatedStringForeignKeys = putLastColumn(updatedStringColumns, "versionRetrieved",
                    TableInfo.Column("versionRetrieved", "TEXT", true, 0, null, 1), 0)
                // The language index is non-unique, so many strings may share a language.
                val updatedStringIndices = HashSet<TableInfo.Index>(1)
                updatedStringIndices.add(TableInfo.Index("index_UpdatedString_language", false, Arrays.asList("language"),
                    Arrays.asList("ASC")))
                val updatedStringInfo = TableInfo("UpdatedString", updatedStringColumns, updatedStringForeignKeys, updatedStringIndices)
                val updatedStringExisting = TableInfo.read(connection, "UpdatedString")
                if (updatedStringInfo != updatedStringExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("UpdatedString(com.lanlevan.lanlevan.g11n.datamodels.UpdatedString).\n Expected:\n",
                            updatedStringInfo, "\n Found:\n", updatedStringExisting))
                }
                val lorriTecColumns = HashMap<String, TableInfo.Column>(18)
                // owner is a plain NOT NULL column with position 0. The key of LorriTec is
                // activityId alone, below.
                lorriTecColumns["owner"] = TableInfo.Column("owner", "TEXT", true, 0, null, 1)
                lorriTecColumns["lastUpdated"] = TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1)
                // activityId has key position 1 and is the table's only key column.
                lorriTecColumns["activityId"] = TableInfo.Column("activityId", "TEXT", true, 1, null, 1)
                lorriTecColumns["primaryImageUrl"] = TableInfo.Column("primaryImageUrl", "TEXT", true, 0, null, 1)
                lorriTecColumns["primaryText"] = TableInfo.Column("primaryText", "TEXT", true, 0, null, 1)
                lorriTecColumns["occurredOn"] = TableInfo.Column("occurredOn", "INTEGER", true, 0, null, 1)
                lorriTecColumns["activityTypeRaw"] = TableInfo.Column("activityTypeRaw", "TEXT", true, 0, null, 1)
                lorriTecColumns["navigationHint"] = TableInfo.Column("navigationHint", "TEXT", false, 0, null, 1)
                lorriTecColumns["groupedActivityIds"] = TableInfo.Column("groupedActivityIds", "TEXT", false, 0, null, 1)
                lorriTecColumns["generatedOn"] = TableInfo.Column("generatedOn", "INTEGER", true, 0, null, 1)
                lorriTecColumns["subject"] = TableInfo.Column("subject", "TEXT", true, 0, null, 1)
                lorriTecColumns["activityObject"] = TableInfo.Column("activityObject", "TEXT", true, 0, null, 1)
                lorriTecColumns["rank"] = TableInfo.Column("rank", "INTEGER", true, 0, null, 1)
                lorriTecColumns["theme"] = TableInfo.Column("theme", "TEXT", true, 0, null, 1)
                lorriTecColumns["header"] = TableInfo.Column("header", "TEXT", true, 0, null, 1)
                lorriTecColumns["body"] = TableInfo.Column("body", "TEXT", true, 0, null, 1)
                lorriTecColumns["footer"] = TableInfo.Column("footer", "TEXT", true, 0, null, 1)
                // The expected default is the literal text false, as written in DEFAULT false in
                // the CREATE statement. A migration that adds this column with different default
                // text can fail this check.
                val lorriTecForeignKeys = putLastColumn(lorriTecColumns, "isGlobal",
                    TableInfo.Column("isGlobal", "INTEGER", true, 0, "false", 1), 0)
                val lorriTecIndices = HashSet<TableInfo.Index>(0)
                val lorriTecInfo = TableInfo("LorriTec", lorriTecColumns, lorriTecForeignKeys, lorriTecIndices)
                val lorriTecExisting = TableInfo.read(connection, "LorriTec")
                if (lorriTecInfo != lorriTecExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("LorriTec(com.lanlevan.lanlevan.models.lorritec.entity.LorriTec).\n Expected:\n",
                            lorriTecInfo, "\n Found:\n", lorriTecExisting))
                }
                // In TorraRixItem only id is NOT NULL, and position and positionFromEnd are both
                // nullable integers.
                val torraRixItemColumns = HashMap<String, TableInfo.Column>(9)
                torraRixItemColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                torraRixItemColumns["deepLinkUrl"] = TableInfo.Column("deepLinkUrl", "TEXT", false, 0, null, 1)
                torraRixItemColumns["position"] = TableInfo.Column("position", "INTEGER", false, 0, null, 1)
                torraRixItemColumns["positionFromEnd"] = TableInfo.Column("positionFromEnd", "INTEGER", false, 0, null, 1)
                torraRixItemColumns["vast"] = TableInfo.Column("vast", "TEXT", false, 0, null, 1)
                torraRixItemColumns["endDate"] = TableInfo.Column("endDate", "TEXT", false, 0, null, 1)
                torraRixItemColumns["mediaId"] = TableInfo.Column("mediaId", "TEXT", false, 0, null, 1)
                torraRixItemColumns["carousel_url"] = TableInfo.Column("carousel_url", "TEXT", false, 0, null, 1)
                val torraRixItemForeignKeys = putLastColumn(torraRixItemColumns, "carousel_altText",
                    TableInfo.Column("carousel_altText", "TEXT", false, 0, null, 1), 0)
                val torraRixItemIndices = HashSet<TableInfo.Index>(0)
                val torraRixItemInfo = TableInfo("TorraRixItem", torraRixItemColumns, torraRixItemForeignKeys, torraRixItemIndices)
                val torraRixItemExisting = TableInfo.read(connection, "TorraRixItem")
                if (torraRixItemInfo != torraRixItemExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("TorraRixItem(com.eldatra.torrarix.core.models.entities.TorraRixItemEntity).\n Expected:\n",
                            torraRixItemInfo, "\n Found:\n", torraRixItemExisting))
                }
                // In Celebration only id is NOT NULL, and lastModified is a nullable integer.
                val celebrationColumns = HashMap<String, TableInfo.Column>(6)
                celebrationColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                celebrationColumns["lastModified"] = TableInfo.Column("lastModified", "INTEGER", false, 0, null, 1)
                celebrationColumns["lottieUrl"] = TableInfo.Column("lottieUrl", "TEXT", false, 0, null, 1)
                celebrationColumns["soundUrl"] = TableInfo.Column("soundUrl", "TEXT", false, 0, null, 1)
                celebrationColumns["androidHapticUrl"] = TableInfo.Column("androidHapticUrl", "TEXT", false, 0, null, 1)
                val celebrationForeignKeys = putLastColumn(celebrationColumns, "haptic",
                    TableInfo.Column("haptic", "TEXT", false, 0, null, 1), 0)
                val celebrationIndices = HashSet<TableInfo.Index>(0)
                val celebrationInfo = TableInfo("Celebration", celebrationColumns, celebrationForeignKeys, celebrationIndices)
                val celebrationExisting = TableInfo.read(connection, "Celebration")
                if (celebrationInfo != celebrationExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("Celebration(com.eldatra.celebrations.data.api.models.Celebration).\n Expected:\n",
                            celebrationInfo, "\n Found:\n", celebrationExisting))
                }
                // id is expected as an INTEGER key at position 1. Column has no AUTOINCREMENT
                // flag, so that part of the declaration is not checked here.
                val websocketsEventDisplayItemColumns = HashMap<String, TableInfo.Column>(5)
                websocketsEventDisplayItemColumns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
                websocketsEventDisplayItemColumns["eventType"] = TableInfo.Column("eventType", "TEXT", true, 0, null, 1)
                websocketsEventDisplayItemColumns["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
                websocketsEventDisplayItemColumns["timestamp"] = TableInfo.Column("timestamp", "TEXT", true, 0, null, 1)
                val websocketsEventDisplayItemForeignKeys = putLastColumn(websocketsEventDisplayItemColumns, "rawJson",
                    TableInfo.Column("rawJson", "TEXT", true, 0, null, 1), 0)
                val websocketsEventDisplayItemIndices = HashSet<TableInfo.Index>(0)
                val websocketsEventDisplayItemInfo = TableInfo("WebsocketsEventDisplayItem", websocketsEventDisplayItemColumns,
                    websocketsEventDisplayItemForeignKeys, websocketsEventDisplayItemIndices)
                val websocketsEventDisplayItemExisting = TableInfo.read(connection, "WebsocketsEventDisplayItem")
                if (websocketsEventDisplayItemInfo != websocketsEventDisplayItemExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("WebsocketsEventDisplayItem(com.lanlevan.lanlevan.events.WebsocketsEventDisplayItem).\n Expected:\n",
                            websocketsEventDisplayItemInfo, "\n Found:\n", websocketsEventDisplayItemExisting))
                }
                // bodyBytes is the only BLOB column in the schema. Both it and responseBody are
                // nullable.
                val requestDataColumns = HashMap<String, TableInfo.Column>(10)
                requestDataColumns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
                requestDataColumns["method"] = TableInfo.Column("method", "TEXT", true, 0, null, 1)
                requestDataColumns["url"] = TableInfo.Column("url", "TEXT", true, 0, null, 1)
                requestDataColumns["sentHeaders"] = TableInfo.Column("sentHeaders", "TEXT", true, 0, null, 1)
                requestDataColumns["sentDate"] = TableInfo.Column("sentDate", "INTEGER", true, 0, null, 1)
                requestDataColumns["responseDate"] = TableInfo.Column("responseDate", "INTEGER", true, 0, null, 1)
                requestDataColumns["bodyBytes"] = TableInfo.Column("bodyBytes", "BLOB", false, 0, null, 1)
                requestDataColumns["requestTime"] = TableInfo.Column("requestTime", "INTEGER", true, 0, null, 1)
                requestDataColumns["responseStatus"] = TableInfo.Column("responseStatus", "INTEGER", true, 0, null, 1)
                val requestDataForeignKeys = putLastColumn(requestDataColumns, "responseBody",
                    TableInfo.Column("responseBody", "TEXT", false, 0, null, 1), 0)
                val requestDataIndices = HashSet<TableInfo.Index>(0)
                val requestDataInfo = TableInfo("RequestData", requestDataColumns, requestDataForeignKeys, requestDataIndices)
                val requestDataExisting = TableInfo.read(connection, "RequestData")
                if (requestDataInfo != requestDataExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("RequestData(com.lanlevan.lanlevan.fetchlib.data.network.requests.RequestData).\n Expected:\n",
                            requestDataInfo, "\n Found:\n", requestDataExisting))
                }
                // The three columns with defaults expect the text '' (two single quotes), matching
                // DEFAULT '' in the CREATE statement.
                val dailyRewardColumns = HashMap<String, TableInfo.Column>(6)
                dailyRewardColumns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
                dailyRewardColumns["game"] = TableInfo.Column("game", "TEXT", true, 0, null, 1)
                dailyRewardColumns["user"] = TableInfo.Column("user", "TEXT", true, 0, null, 1)
                dailyRewardColumns["animationId"] = TableInfo.Column("animationId", "TEXT", true, 0, "''", 1)
                dailyRewardColumns["celebrationId"] = TableInfo.Column("celebrationId", "TEXT", true, 0, "''", 1)
                val dailyRewardForeignKeys = putLastColumn(dailyRewardColumns, "popOverId",
                    TableInfo.Column("popOverId", "TEXT", true, 0, "''", 1), 0)
                val dailyRewardIndices = HashSet<TableInfo.Index>(0)
                val dailyRewardInfo = TableInfo("DailyReward", dailyRewardColumns, dailyRewardForeignKeys, dailyRewardIndices)
                val dailyRewardExisting = TableInfo.read(connection, "DailyReward")
                if (dailyRewardInfo != dailyRewardExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("DailyReward(com.lanlevan.lanlevan.dailyreward.models.DailyReward).\n Expected:\n",
                            dailyRewardInfo, "\n Found:\n", dailyRewardExisting))
                }
                // DailyRewardGameArchive is keyed by a text id, and sponsorInfoByReceipt is its
                // only nullable column.
                val dailyRewardGameArchiveColumns = HashMap<String, TableInfo.Column>(4)
                dailyRewardGameArchiveColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                dailyRewardGameArchiveColumns["pointsEarned"] = TableInfo.Column("pointsEarned", "INTEGER", true, 0, null, 1)
                dailyRewardGameArchiveColumns["receiptId"] = TableInfo.Column("receiptId", "TEXT", true, 0, null, 1)
                val dailyRewardGameArchiveForeignKeys = putLastColumn(dailyRewardGameArchiveColumns, "sponsorInfoByReceipt",
                    TableInfo.Column("sponsorInfoByReceipt", "TEXT", false, 0, null, 1), 0)
                val dailyRewardGameArchiveIndices = HashSet<TableInfo.Index>(0)
                val dailyRewardGameArchiveInfo = TableInfo("DailyRewardGameArchive", dailyRewardGameArchiveColumns,
                    dailyRewardGameArchiveForeignKeys, dailyRewardGameArchiveIndices)
                val dailyRewardGameArchiveExisting = TableInfo.read(connection, "DailyRewardGameArchive")
                if (dailyRewardGameArchiveInfo != dailyRewardGameArchiveExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("DailyRewardGameArchive(com.lanlevan.lanlevan.dailyreward.models.DailyRewardGameArchive).\n Expected:\n",
                            dailyRewardGameArchiveInfo, "\n Found:\n", dailyRewardGameArchiveExisting))
                }
                // DalnoVel is keyed by topicId, and every one of its columns is NOT NULL.
                val dalnoVelColumns = HashMap<String, TableInfo.Column>(7)
                dalnoVelColumns["topicId"] = TableInfo.Column("topicId", "TEXT", true, 1, null, 1)
                dalnoVelColumns["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
                dalnoVelColumns["description"] = TableInfo.Column("description", "TEXT", true, 0, null, 1)
                dalnoVelColumns["videoUrlMp4"] = TableInfo.Column("videoUrlMp4", "TEXT", true, 0, null, 1)
                dalnoVelColumns["thumbnailUrl"] = TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1)
                dalnoVelColumns["videoLength"] = TableInfo.Column("videoLength", "TEXT", true, 0, null, 1)
                val dalnoVelForeignKeys = putLastColumn(dalnoVelColumns, "icon", TableInfo.Column("icon", "TEXT", true, 0, null, 1), 0)
                val dalnoVelIndices = HashSet<TableInfo.Index>(0)
                val dalnoVelInfo = TableInfo("DalnoVel", dalnoVelColumns, dalnoVelForeignKeys, dalnoVelIndices)
                val dalnoVelExisting = TableInfo.read(connection, "DalnoVel")
                if (dalnoVelInfo != dalnoVelExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("DalnoVel(com.lanlevan.lanlevan.support.sytarel.data.models.DalnoVel).\n Expected:\n",
                            dalnoVelInfo, "\n Found:\n", dalnoVelExisting))
                }
                // The four key positions, in order drugName, drugInfo, pharmacyName and zipCode,
                // match the four-column PRIMARY KEY.
                val ralraNorGeneratedCouponColumns = HashMap<String, TableInfo.Column>(8)
                ralraNorGeneratedCouponColumns["drugName"] = TableInfo.Column("drugName", "TEXT", true, 1, null, 1)
                ralraNorGeneratedCouponColumns["drugInfo"] = TableInfo.Column("drugInfo", "TEXT", true, 2, null, 1)
                ralraNorGeneratedCouponColumns["pharmacyName"] = TableInfo.Column("pharmacyName", "TEXT", true, 3, null, 1)
                ralraNorGeneratedCouponColumns["zipCode"] = TableInfo.Column("zipCode", "TEXT", true, 4, null, 1)
                // coupon's expected default is the text null, as written in DEFAULT null. This
                // differs from having no default at all, which the other columns express with a
                // Kotlin null.
                ralraNorGeneratedCouponColumns["coupon"] = TableInfo.Column("coupon", "TEXT", false, 0, "null", 1)
                ralraNorGeneratedCouponColumns["couponPrice"] = TableInfo.Column("couponPrice", "TEXT", true, 0, null, 1)
                ralraNorGeneratedCouponColumns["createdDate"] = TableInfo.Column("createdDate", "TEXT", true, 0, null, 1)
                val ralraNorGeneratedCouponForeignKeys = putLastColumn(ralraNorGeneratedCouponColumns, "userId",
                    TableInfo.Column("userId", "TEXT", false, 0, null, 1), 0)
                val ralraNorGeneratedCouponIndices = HashSet<TableInfo.Index>(0)
                val ralraNorGeneratedCouponInfo = TableInfo("RalraNorGeneratedCoupon", ralraNorGeneratedCouponColumns,
                    ralraNorGeneratedCouponForeignKeys, ralraNorGeneratedCouponIndices)
                val ralraNorGeneratedCouponExisting = TableInfo.read(connection, "RalraNorGeneratedCoupon")
                if (ralraNorGeneratedCouponInfo != ralraNorGeneratedCouponExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("RalraNorGeneratedCoupon(com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon).\n Expected:\n",
                            ralraNorGeneratedCouponInfo, "\n Found:\n", ralraNorGeneratedCouponExisting))
                }
                // RalraNorCouponPriceEntity is keyed by couponKey, and retailPrice and savings are
                // its nullable columns.
                val ralraNorCouponPriceColumns = HashMap<String, TableInfo.Column>(7)
                ralraNorCouponPriceColumns["couponKey"] = TableInfo.Column("couponKey", "TEXT", true, 1, null, 1)
                ralraNorCouponPriceColumns["pharmacy"] = TableInfo.Column("pharmacy", "TEXT", true, 0, null, 1)
                ralraNorCouponPriceColumns["discountedPrice"] = TableInfo.Column("discountedPrice", "REAL", true, 0, null, 1)
                ralraNorCouponPriceColumns["retailPrice"] = TableInfo.Column("retailPrice", "REAL", false, 0, null, 1)
                ralraNorCouponPriceColumns["pharmacyLogoUrl"] = TableInfo.Column("pharmacyLogoUrl", "TEXT", true, 0, null, 1)
                ralraNorCouponPriceColumns["savings"] = TableInfo.Column("savings", "TEXT", false, 0, null, 1)
                val ralraNorCouponPriceForeignKeys = putLastColumn(ralraNorCouponPriceColumns, "isSaved",
                    TableInfo.Column("isSaved", "INTEGER", true, 0, null, 1), 0)
                val ralraNorCouponPriceIndices = HashSet<TableInfo.Index>(0)
                val ralraNorCouponPriceInfo = TableInfo("RalraNorCouponPriceEntity", ralraNorCouponPriceColumns,
                    ralraNorCouponPriceForeignKeys, ralraNorCouponPriceIndices)
                val ralraNorCouponPriceExisting = TableInfo.read(connection, "RalraNorCouponPriceEntity")
                if (ralraNorCouponPriceInfo != ralraNorCouponPriceExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("RalraNorCouponPriceEntity(com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity).\n Expected:\n",
                            ralraNorCouponPriceInfo, "\n Found:\n", ralraNorCouponPriceExisting))
                }
                // RalraNorProfile has one key column, userId, and two nullable text columns.
                val ralraNorProfileColumns = HashMap<String, TableInfo.Column>(3)
                ralraNorProfileColumns["userId"] = TableInfo.Column("userId", "TEXT", true, 1, null, 1)
                ralraNorProfileColumns["ralraNorUserStatus"] = TableInfo.Column("ralraNorUserStatus", "TEXT", false, 0, null, 1)
                val ralraNorProfileForeignKeys = putLastColumn(ralraNorProfileColumns, "lastUsedZipCode",
                    TableInfo.Column("lastUsedZipCode", "TEXT", false, 0, null, 1), 0)
                val ralraNorProfileIndices = HashSet<TableInfo.Index>(0)
                val ralraNorProfileInfo = TableInfo("RalraNorProfile", ralraNorProfileColumns, ralraNorProfileForeignKeys, ralraNorProfileIndices)
                val ralraNorProfileExisting = TableInfo.read(connection, "RalraNorProfile")
                if (ralraNorProfileInfo != ralraNorProfileExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("RalraNorProfile(com.lanlevan.lanlevan.ralranor.models.RalraNorProfile).\n Expected:\n",
                            ralraNorProfileInfo, "\n Found:\n", ralraNorProfileExisting))
                }
                // These welroNor-named values check the sms_preferences table: userId is the key
                // and enabled is a NOT NULL integer.
                val welroNorColumns = HashMap<String, TableInfo.Column>(2)
                welroNorColumns["userId"] = TableInfo.Column("userId", "TEXT", true, 1, null, 1)
                val welroNorForeignKeys = putLastColumn(welroNorColumns, "enabled",
                    TableInfo.Column("enabled", "INTEGER", true, 0, null, 1), 0)
                val welroNorIndices = HashSet<TableInfo.Index>(0)
                val welroNorInfo = TableInfo("sms_preferences", welroNorColumns, welroNorForeignKeys, welroNorIndices)
                val welroNorExisting = TableInfo.read(connection, "sms_preferences")
                if (welroNorInfo != welroNorExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("sms_preferences(com.lanlevan.lanlevan.me.data.models.local.LocalWelroNorData).\n Expected:\n",
                            welroNorInfo, "\n Found:\n", welroNorExisting))
                }
                // In RewardEntity, besides id, the NOT NULL columns are title, description, legal,
                // type, src and alt.
                val rewardColumns = HashMap<String, TableInfo.Column>(24)
                rewardColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                rewardColumns["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
                rewardColumns["description"] = TableInfo.Column("description", "TEXT", true, 0, null, 1)
                rewardColumns["legal"] = TableInfo.Column("legal", "TEXT", true, 0, null, 1)
                rewardColumns["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
                rewardColumns["expectedHoursToComplete"] = TableInfo.Column("expectedHoursToComplete", "INTEGER", false, 0, null, 1)
                rewardColumns["redemptionOptionLabel"] = TableInfo.Column("redemptionOptionLabel", "TEXT", false, 0, null, 1)
                rewardColumns["denominations"] = TableInfo.Column("denominations", "TEXT", false, 0, null, 1)
                rewardColumns["officialRulesUrl"] = TableInfo.Column("officialRulesUrl", "TEXT", false, 0, null, 1)
                rewardColumns["entries"] = TableInfo.Column("entries", "TEXT", false, 0, null, 1)
                rewardColumns["totalPrizeQuantity"] = TableInfo.Column("totalPrizeQuantity", "INTEGER", false, 0, null, 1)
                rewardColumns["endDate"] = TableInfo.Column("endDate", "TEXT", false, 0, null, 1)
                rewardColumns["merchType"] = TableInfo.Column("merchType", "TEXT", false, 0, null, 1)
                rewardColumns["carouselImages"] = TableInfo.Column("carouselImages", "TEXT", false, 0, null, 1)
                rewardColumns["variants"] = TableInfo.Column("variants", "TEXT", false, 0, null, 1)
                rewardColumns["status"] = TableInfo.Column("status", "TEXT", false, 0, null, 1)
                rewardColumns["tag"] = TableInfo.Column("tag", "TEXT", false, 0, null, 1)
                rewardColumns["pointsCost"] = TableInfo.Column("pointsCost", "INTEGER", false, 0, null, 1)
                rewardColumns["discountPoints"] = TableInfo.Column("discountPoints", "INTEGER", false, 0, null, 1)
                rewardColumns["label"] = TableInfo.Column("label", "TEXT", false, 0, null, 1)
                rewardColumns["src"] = TableInfo.Column("src", "TEXT", true, 0, null, 1)
                rewardColumns["alt"] = TableInfo.Column("alt", "TEXT", true, 0, null, 1)
                rewardColumns["merch_display_image_src"] = TableInfo.Column("merch_display_image_src", "TEXT", false, 0, null, 1)
                val rewardForeignKeys = putLastColumn(rewardColumns, "merch_display_image_alt",
                    TableInfo.Column("merch_display_image_alt", "TEXT", false, 0, null, 1), 0)
                val rewardIndices = HashSet<TableInfo.Index>(0)
                val rewardInfo = TableInfo("RewardEntity", rewardColumns, rewardForeignKeys, rewardIndices)
                val rewardExisting = TableInfo.read(connection, "RewardEntity")
                if (rewardInfo != rewardExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("RewardEntity(com.eldatra.data.rewards.impl.local.entities.RewardEntity).\n Expected:\n",
                            rewardInfo, "\n Found:\n", rewardExisting))
                }
                // In RedemptionEntity, besides id, the NOT NULL columns are redemptionDate, title,
                // type, list_image_src and list_image_alt.
                val redemptionColumns = HashMap<String, TableInfo.Column>(25)
                redemptionColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                redemptionColumns["redemptionDate"] = TableInfo.Column("redemptionDate", "TEXT", true, 0, null, 1)
                redemptionColumns["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
                redemptionColumns["description"] = TableInfo.Column("description", "TEXT", false, 0, null, 1)
                redemptionColumns["legal"] = TableInfo.Column("legal", "TEXT", false, 0, null, 1)
                redemptionColumns["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
                redemptionColumns["denomination"] = TableInfo.Column("denomination", "TEXT", false, 0, null, 1)
                redemptionColumns["redemptionOptionLabel"] = TableInfo.Column("redemptionOptionLabel", "TEXT", false, 0, null, 1)
                redemptionColumns["giftCardProcessStateDetails"] =
                    TableInfo.Column("giftCardProcessStateDetails", "TEXT", false, 0, null, 1)
                redemptionColumns["userAlerted"] = TableInfo.Column("userAlerted", "INTEGER", false, 0, null, 1)
                redemptionColumns["entry"] = TableInfo.Column("entry", "TEXT", false, 0, null, 1)
                redemptionColumns["sweepsProcessState"] = TableInfo.Column("sweepsProcessState", "TEXT", false, 0, null, 1)
                redemptionColumns["merchType"] = TableInfo.Column("merchType", "TEXT", false, 0, null, 1)
                redemptionColumns["carouselImages"] = TableInfo.Column("carouselImages", "TEXT", false, 0, null, 1)
                redemptionColumns["merchCost"] = TableInfo.Column("merchCost", "INTEGER", false, 0, null, 1)
                redemptionColumns["label"] = TableInfo.Column("label", "TEXT", false, 0, null, 1)
                redemptionColumns["variant"] = TableInfo.Column("variant", "TEXT", false, 0, null, 1)
                redemptionColumns["trackingCompany"] = TableInfo.Column("trackingCompany", "TEXT", false, 0, null, 1)
                redemptionColumns["trackingURL"] = TableInfo.Column("trackingURL", "TEXT", false, 0, null, 1)
                redemptionColumns["trackingNumber"] = TableInfo.Column("trackingNumber", "TEXT", false, 0, null, 1)
                redemptionColumns["merchProcessState"] = TableInfo.Column("merchProcessState", "TEXT", false, 0, null, 1)
                redemptionColumns["list_image_src"] = TableInfo.Column("list_image_src", "TEXT", true, 0, null, 1)
                redemptionColumns["list_image_alt"] = TableInfo.Column("list_image_alt", "TEXT", true, 0, null, 1)
                redemptionColumns["detail_image_src"] = TableInfo.Column("detail_image_src", "TEXT", false, 0, null, 1)
                val redemptionForeignKeys = putLastColumn(redemptionColumns, "detail_image_alt",
                    TableInfo.Column("detail_image_alt", "TEXT", false, 0, null, 1), 0)
                val redemptionIndices = HashSet<TableInfo.Index>(0)
                val redemptionInfo = TableInfo("RedemptionEntity", redemptionColumns, redemptionForeignKeys, redemptionIndices)
                val redemptionExisting = TableInfo.read(connection, "RedemptionEntity")
                if (redemptionInfo != redemptionExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("RedemptionEntity(com.eldatra.data.rewards.impl.local.entities.RedemptionEntity).\n Expected:\n",
                            redemptionInfo, "\n Found:\n", redemptionExisting))
                }
                // In RewardCategoryEntity, tag is the only nullable column, and rank is a NOT NULL
                // integer.
                val rewardCategoryColumns = HashMap<String, TableInfo.Column>(6)
                rewardCategoryColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                rewardCategoryColumns["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
                rewardCategoryColumns["tag"] = TableInfo.Column("tag", "TEXT", false, 0, null, 1)
                rewardCategoryColumns["rank"] = TableInfo.Column("rank", "INTEGER", true, 0, null, 1)
                rewardCategoryColumns["src"] = TableInfo.Column("src", "TEXT", true, 0, null, 1)
                val rewardCategoryForeignKeys = putLastColumn(rewardCategoryColumns, "alt", TableInfo.Column("alt", "TEXT", true, 0, null, 1), 0)
                val rewardCategoryIndices = HashSet<TableInfo.Index>(0)
                val rewardCategoryInfo = TableInfo("RewardCategoryEntity", rewardCategoryColumns, rewardCategoryForeignKeys, rewardCategoryIndices)
                val rewardCategoryExisting = TableInfo.read(connection, "RewardCategoryEntity")
                if (rewardCategoryInfo != rewardCategoryExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("RewardCategoryEntity(com.eldatra.data.rewards.impl.local.entities.RewardCategoryEntity).\n Expected:\n",
                            rewardCategoryInfo, "\n Found:\n", rewardCategoryExisting))
                }
                // categoryId and rewardId take key positions 1 and 2. rewardId goes in through
                // putLastColumn with position 2.
                val rewardCategoryCrossRefColumns = HashMap<String, TableInfo.Column>(2)
                rewardCategoryCrossRefColumns["categoryId"] = TableInfo.Column("categoryId", "TEXT", true, 1, null, 1)
                val rewardCategoryCrossRefForeignKeys = putLastColumn(rewardCategoryCrossRefColumns, "rewardId",
                    TableInfo.Column("rewardId", "TEXT", true, 2, null, 1), 0)
                val rewardCategoryCrossRefIndices = HashSet<TableInfo.Index>(1)
                // A non-unique index on rewardId, matching the one created with the table.
                rewardCategoryCrossRefIndices.add(TableInfo.Index("index_RewardCategoryCrossRef_rewardId", false,
                    Arrays.asList("rewardId"), Arrays.asList("ASC")))
                val rewardCategoryCrossRefInfo = TableInfo("RewardCategoryCrossRef", rewardCategoryCrossRefColumns,
                    rewardCategoryCrossRefForeignKeys, rewardCategoryCrossRefIndices)
                val rewardCategoryCrossRefExisting = TableInfo.read(connection, "RewardCategoryCrossRef")
                if (rewardCategoryCrossRefInfo != rewardCategoryCrossRefExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("RewardCategoryCrossRef(com.eldatra.data.rewards.impl.local.entities.RewardCategoryCrossRef).\n Expected:\n",
                            rewardCategoryCrossRefInfo, "\n Found:\n", rewardCategoryCrossRefExisting))
                }
                // FeaturedRewardEntity is keyed by rewardId, and every one of its columns is NOT
                // NULL.
                val featuredRewardColumns = HashMap<String, TableInfo.Column>(5)
                featuredRewardColumns["rewardId"] = TableInfo.Column("rewardId", "TEXT", true, 1, null, 1)
                featuredRewardColumns["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
                featuredRewardColumns["rank"] = TableInfo.Column("rank", "INTEGER", true, 0, null, 1)
                featuredRewardColumns["src"] = TableInfo.Column("src", "TEXT", true, 0, null, 1)
                val featuredRewardForeignKeys = putLastColumn(featuredRewardColumns, "alt", TableInfo.Column("alt", "TEXT", true, 0, null, 1), 0)
                val featuredRewardIndices = HashSet<TableInfo.Index>(0)
                val featuredRewardInfo = TableInfo("FeaturedRewardEntity", featuredRewardColumns, featuredRewardForeignKeys, featuredRewardIndices)
                val featuredRewardExisting = TableInfo.read(connection, "FeaturedRewardEntity")
                if (featuredRewardInfo != featuredRewardExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("FeaturedRewardEntity(com.eldatra.data.rewards.impl.local.entities.FeaturedRewardEntity).\n Expected:\n",
                            featuredRewardInfo, "\n Found:\n", featuredRewardExisting))
                }
                // In invite_friends_page every column is NOT NULL, including all the share, email
                // and text message fields.
                val inviteFriendsPageColumns = HashMap<String, TableInfo.Column>(11)
                inviteFriendsPageColumns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
                inviteFriendsPageColumns["textElements"] = TableInfo.Column("textElements", "TEXT", true, 0, null, 1)
                inviteFriendsPageColumns["ownerEligibleForReferralEntry"] =
                    TableInfo.Column("ownerEligibleForReferralEntry", "INTEGER", true, 0, null, 1)
                inviteFriendsPageColumns["qrLink"] = TableInfo.Column("qrLink", "TEXT", true, 0, null, 1)
                inviteFriendsPageColumns["qrOverlayUrl"] = TableInfo.Column("qrOverlayUrl", "TEXT", true, 0, null, 1)
                inviteFriendsPageColumns["twitterMessage"] = TableInfo.Column("twitterMessage", "TEXT", true, 0, null, 1)
                inviteFriendsPageColumns["shareSubject"] = TableInfo.Column("shareSubject", "TEXT", true, 0, null, 1)
                inviteFriendsPageColumns["shareMessage"] = TableInfo.Column("shareMessage", "TEXT", true, 0, null, 1)
                inviteFriendsPageColumns["emailSubject"] = TableInfo.Column("emailSubject", "TEXT", true, 0, null, 1)
                inviteFriendsPageColumns["emailMessage"] = TableInfo.Column("emailMessage", "TEXT", true, 0, null, 1)
                val inviteFriendsPageForeignKeys = putLastColumn(inviteFriendsPageColumns, "textMessage",
                    TableInfo.Column("textMessage", "TEXT", true, 0, null, 1), 0)
                val inviteFriendsPageIndices = HashSet<TableInfo.Index>(0)
                val inviteFriendsPageInfo = TableInfo("invite_friends_page", inviteFriendsPageColumns, inviteFriendsPageForeignKeys, inviteFriendsPageIndices)
                val inviteFriendsPageExisting = TableInfo.read(connection, "invite_friends_page")
                if (inviteFriendsPageInfo != inviteFriendsPageExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("invite_friends_page(com.lanlevan.lanlevan.referral.data.local.models.LocalInviteFriendsPageData).\n Expected:\n",
                            inviteFriendsPageInfo, "\n Found:\n", inviteFriendsPageExisting))
                }
                // referral_data has just two columns: the autoincrement id and
                // totalReferralPoints.
                val referralDataColumns = HashMap<String, TableInfo.Column>(2)
                referralDataColumns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
                val referralDataForeignKeys = putLastColumn(referralDataColumns, "totalReferralPoints",
                    TableInfo.Column("totalReferralPoints", "INTEGER", true, 0, null, 1), 0)
                val referralDataIndices = HashSet<TableInfo.Index>(0)
                val referralDataInfo = TableInfo("referral_data", referralDataColumns, referralDataForeignKeys, referralDataIndices)
                val referralDataExisting = TableInfo.read(connection, "referral_data")
                if (referralDataInfo != referralDataExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("referral_data(com.lanlevan.lanlevan.referral.data.local.models.LocalReferralData).\n Expected:\n",
                            referralDataInfo, "\n Found:\n", referralDataExisting))
                }
                // In referred_user, referralDataId is NOT NULL, and displayNudgeButton's expected
                // default is the text 0.
                val referredUserColumns = HashMap<String, TableInfo.Column>(9)
                referredUserColumns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
                referredUserColumns["referralDataId"] = TableInfo.Column("referralDataId", "INTEGER", true, 0, null, 1)
                referredUserColumns["completedDate"] = TableInfo.Column("completedDate", "TEXT", false, 0, null, 1)
                referredUserColumns["convertedDate"] = TableInfo.Column("convertedDate", "TEXT", false, 0, null, 1)
                referredUserColumns["enteredDate"] = TableInfo.Column("enteredDate", "TEXT", false, 0, null, 1)
                referredUserColumns["advocatePoints"] = TableInfo.Column("advocatePoints", "INTEGER", true, 0, null, 1)
                referredUserColumns["status"] = TableInfo.Column("status", "TEXT", false, 0, null, 1)
                referredUserColumns["userDisplayName"] = TableInfo.Column("userDisplayName", "TEXT", true, 0, null, 1)
                val referredUserForeignKeys = putLastColumn(referredUserColumns, "displayNudgeButton",
                    TableInfo.Column("displayNudgeButton", "INTEGER", true, 0, "0", 1), 0)
                val referredUserIndices = HashSet<TableInfo.Index>(0)
                val referredUserInfo = TableInfo("referred_user", referredUserColumns, referredUserForeignKeys, referredUserIndices)
                val referredUserExisting = TableInfo.read(connection, "referred_user")
                if (referredUserInfo != referredUserExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("referred_user(com.lanlevan.lanlevan.referral.data.local.models.LocalReferredUserData).\n Expected:\n",
                            referredUserInfo, "\n Found:\n", referredUserExisting))
                }
                // In clubs_cta_details, detailsId is the key, and clubId is kept unique by the
                // index checked below.
                val clubsCtaDetailsColumns = HashMap<String, TableInfo.Column>(22)
                clubsCtaDetailsColumns["detailsId"] = TableInfo.Column("detailsId", "INTEGER", true, 1, null, 1)
                clubsCtaDetailsColumns["clubId"] = TableInfo.Column("clubId", "TEXT", true, 0, null, 1)
                clubsCtaDetailsColumns["iconUrl"] = TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1)
                clubsCtaDetailsColumns["clubName"] = TableInfo.Column("clubName", "TEXT", true, 0, null, 1)
                clubsCtaDetailsColumns["primaryColor"] = TableInfo.Column("primaryColor", "TEXT", true, 0, null, 1)
                clubsCtaDetailsColumns["accentColor"] = TableInfo.Column("accentColor", "TEXT", true, 0, null, 1)
                clubsCtaDetailsColumns["headerImageUrl"] = TableInfo.Column("headerImageUrl", "TEXT", false, 0, null, 1)
                clubsCtaDetailsColumns["memberImageUrls"] = TableInfo.Column("memberImageUrls", "TEXT", false, 0, null, 1)
                clubsCtaDetailsColumns["memberCount"] = TableInfo.Column("memberCount", "TEXT", true, 0, null, 1)
                clubsCtaDetailsColumns["offerCount"] = TableInfo.Column("offerCount", "INTEGER", true, 0, null, 1)
                clubsCtaDetailsColumns["offerBoltUrl"] = TableInfo.Column("offerBoltUrl", "TEXT", true, 0, null, 1)
                clubsCtaDetailsColumns["buttonText"] = TableInfo.Column("buttonText", "TEXT", true, 0, null, 1)
                clubsCtaDetailsColumns["offers"] = TableInfo.Column("offers", "TEXT", false, 0, null, 1)
                clubsCtaDetailsColumns["offersText"] = TableInfo.Column("offersText", "TEXT", true, 0, null, 1)
                clubsCtaDetailsColumns["greenCheckmarkUrl"] = TableInfo.Column("greenCheckmarkUrl", "TEXT", true, 0, null, 1)
                clubsCtaDetailsColumns["offerLockUrl"] = TableInfo.Column("offerLockUrl", "TEXT", true, 0, null, 1)
                clubsCtaDetailsColumns["isInClub"] = TableInfo.Column("isInClub", "INTEGER", true, 0, null, 1)
                clubsCtaDetailsColumns["deeplink"] = TableInfo.Column("deeplink", "TEXT", true, 0, null, 1)
                clubsCtaDetailsColumns["milestoneLabel"] = TableInfo.Column("milestoneLabel", "TEXT", false, 0, null, 1)
                clubsCtaDetailsColumns["progressLabel"] = TableInfo.Column("progressLabel", "TEXT", false, 0, null, 1)
                clubsCtaDetailsColumns["completionPercentage"] = TableInfo.Column("completionPercentage", "REAL", false, 0, null, 1)
                val clubsCtaDetailsForeignKeys = putLastColumn(clubsCtaDetailsColumns, "receiptProgressLabel",
                    TableInfo.Column("receiptProgressLabel", "TEXT", false, 0, null, 1), 0)
                val clubsCtaDetailsIndices = HashSet<TableInfo.Index>(1)
                // true marks index_clubs_cta_details_clubId as unique. A non-unique index with the
                // same name would fail the check.
                clubsCtaDetailsIndices.add(TableInfo.Index("index_clubs_cta_details_clubId", true, Arrays.asList("clubId"),
                    Arrays.asList("ASC")))
                val clubsCtaDetailsInfo = TableInfo("clubs_cta_details", clubsCtaDetailsColumns, clubsCtaDetailsForeignKeys, clubsCtaDetailsIndices)
                val clubsCtaDetailsExisting = TableInfo.read(connection, "clubs_cta_details")
                if (clubsCtaDetailsInfo != clubsCtaDetailsExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("clubs_cta_details(com.lanlevan.lanlevan.clubs.data.local.entities.ClubsCtaDetailsEntity).\n Expected:\n",
                            clubsCtaDetailsInfo, "\n Found:\n", clubsCtaDetailsExisting))
                }
                // clubs_cta_location has a locationId key plus a NOT NULL locationName.
                val clubsCtaLocationColumns = HashMap<String, TableInfo.Column>(2)
                clubsCtaLocationColumns["locationId"] = TableInfo.Column("locationId", "INTEGER", true, 1, null, 1)
                val clubsCtaLocationForeignKeys = putLastColumn(clubsCtaLocationColumns, "locationName",
                    TableInfo.Column("locationName", "TEXT", true, 0, null, 1), 0)
                val clubsCtaLocationIndices = HashSet<TableInfo.Index>(1)
                // The unique index on locationName is compared here as well.
                clubsCtaLocationIndices.add(TableInfo.Index("index_clubs_cta_location_locationName", true,
                    Arrays.asList("locationName"), Arrays.asList("ASC")))
                val clubsCtaLocationInfo = TableInfo("clubs_cta_location", clubsCtaLocationColumns, clubsCtaLocationForeignKeys, clubsCtaLocationIndices)
                val clubsCtaLocationExisting = TableInfo.read(connection, "clubs_cta_location")
                if (clubsCtaLocationInfo != clubsCtaLocationExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("clubs_cta_location(com.lanlevan.lanlevan.clubs.data.local.entities.ClubsCtaLocationEntity).\n Expected:\n",
                            clubsCtaLocationInfo, "\n Found:\n", clubsCtaLocationExisting))
                }
                // The cross-reference table's key is (locationId, detailsId), in that order.
                val clubsCtaLocationDetailsCrossRefColumns = HashMap<String, TableInfo.Column>(2)
                clubsCtaLocationDetailsCrossRefColumns["locationId"] = TableInfo.Column("locationId", "INTEGER", true, 1, null, 1)
                val clubsCtaLocationDetailsCrossRefForeignKeys = putLastColumn(clubsCtaLocationDetailsCrossRefColumns, "detailsId",
                    TableInfo.Column("detailsId", "INTEGER", true, 2, null, 1), 0)
                val clubsCtaLocationDetailsCrossRefIndices = HashSet<TableInfo.Index>(1)
                // A non-unique index on detailsId, the second key column.
                clubsCtaLocationDetailsCrossRefIndices.add(TableInfo.Index("index_clubs_cta_location_details_cross_ref_detailsId", false,
                    Arrays.asList("detailsId"), Arrays.asList("ASC")))
                val clubsCtaLocationDetailsCrossRefInfo = TableInfo("clubs_cta_location_details_cross_ref",
                    clubsCtaLocationDetailsCrossRefColumns, clubsCtaLocationDetailsCrossRefForeignKeys, clubsCtaLocationDetailsCrossRefIndices)
                val clubsCtaLocationDetailsCrossRefExisting = TableInfo.read(connection, "clubs_cta_location_details_cross_ref")
                if (clubsCtaLocationDetailsCrossRefInfo != clubsCtaLocationDetailsCrossRefExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("clubs_cta_location_details_cross_ref(com.lanlevan.lanlevan.clubs.data.local.entities.ClubsCtaLocationDetailsCrossRef).\n Expected:\n",
                            clubsCtaLocationDetailsCrossRefInfo, "\n Found:\n", clubsCtaLocationDetailsCrossRefExisting))
                }
                // In PelmedorProvider, logoUrl and logoContentDescription are the only nullable
                // columns.
                val pelmedorProviderColumns = HashMap<String, TableInfo.Column>(11)
                pelmedorProviderColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                pelmedorProviderColumns["connectionType"] = TableInfo.Column("connectionType", "TEXT", true, 0, null, 1)
                pelmedorProviderColumns["disconnectType"] = TableInfo.Column("disconnectType", "TEXT", true, 0, null, 1)
                pelmedorProviderColumns["scanType"] = TableInfo.Column("scanType", "TEXT", true, 0, null, 1)
                pelmedorProviderColumns["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
                pelmedorProviderColumns["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
                pelmedorProviderColumns["logoUrl"] = TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1)
                pelmedorProviderColumns["logoContentDescription"] = TableInfo.Column("logoContentDescription", "TEXT", false, 0, null, 1)
                pelmedorProviderColumns["properties"] = TableInfo.Column("properties", "TEXT", true, 0, null, 1)
                // The expected default is the text true, as written in DEFAULT true.
                pelmedorProviderColumns["enabled"] = TableInfo.Column("enabled", "INTEGER", true, 0, "true", 1)
                // category's expected default is '' with both quotes.
                val pelmedorProviderForeignKeys = putLastColumn(pelmedorProviderColumns, "category",
                    TableInfo.Column("category", "TEXT", true, 0, "''", 1), 0)
                val pelmedorProviderIndices = HashSet<TableInfo.Index>(0)
                val pelmedorProviderInfo = TableInfo("PelmedorProvider", pelmedorProviderColumns, pelmedorProviderForeignKeys, pelmedorProviderIndices)
                val pelmedorProviderExisting = TableInfo.read(connection, "PelmedorProvider")
                if (pelmedorProviderInfo != pelmedorProviderExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("PelmedorProvider(com.eldatra.galsavex.data.api.models.provider.PelmedorProvider).\n Expected:\n",
                            pelmedorProviderInfo, "\n Found:\n", pelmedorProviderExisting))
                }
                // userId and providerId take key positions 1 and 2.
                val pelmedorCredentialColumns = HashMap<String, TableInfo.Column>(8)
                pelmedorCredentialColumns["userId"] = TableInfo.Column("userId", "TEXT", true, 1, null, 1)
                pelmedorCredentialColumns["providerId"] = TableInfo.Column("providerId", "TEXT", true, 2, null, 1)
                pelmedorCredentialColumns["providerUserId"] = TableInfo.Column("providerUserId", "TEXT", false, 0, null, 1)
                pelmedorCredentialColumns["providerUsername"] = TableInfo.Column("providerUsername", "TEXT", true, 0, null, 1)
                pelmedorCredentialColumns["providerPassword"] = TableInfo.Column("providerPassword", "TEXT", false, 0, null, 1)
                pelmedorCredentialColumns["providerAppPassword"] = TableInfo.Column("providerAppPassword", "TEXT", false, 0, null, 1)
                pelmedorCredentialColumns["lastScanTime"] = TableInfo.Column("lastScanTime", "INTEGER", false, 0, null, 1)
                // failureCount expects the default text 0.
                val pelmedorCredentialForeignKeys = putLastColumn(pelmedorCredentialColumns, "failureCount",
                    TableInfo.Column("failureCount", "INTEGER", true, 0, "0", 1), 0)
                val pelmedorCredentialIndices = HashSet<TableInfo.Index>(0)
                val pelmedorCredentialInfo = TableInfo("PelmedorCredentialEntity", pelmedorCredentialColumns,
                    pelmedorCredentialForeignKeys, pelmedorCredentialIndices)
                val pelmedorCredentialExisting = TableInfo.read(connection, "PelmedorCredentialEntity")
                if (pelmedorCredentialInfo != pelmedorCredentialExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("PelmedorCredentialEntity(com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity).\n Expected:\n",
                            pelmedorCredentialInfo, "\n Found:\n", pelmedorCredentialExisting))
                }
                // galsavex is keyed by id only. Its userId and providerId are ordinary NOT NULL
                // columns, unlike in PelmedorCredentialEntity where they form the key.
                val galsavexColumns = HashMap<String, TableInfo.Column>(12)
                galsavexColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                galsavexColumns["userId"] = TableInfo.Column("userId", "TEXT", true, 0, null, 1)
                galsavexColumns["providerId"] = TableInfo.Column("providerId", "TEXT", true, 0, null, 1)
                galsavexColumns["providerType"] = TableInfo.Column("providerType", "TEXT", true, 0, null, 1)
                galsavexColumns["storeName"] = TableInfo.Column("storeName", "TEXT", true, 0, null, 1)
                galsavexColumns["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
                galsavexColumns["description"] = TableInfo.Column("description", "TEXT", true, 0, null, 1)
                galsavexColumns["logoUrl"] = TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1)
                galsavexColumns["selected"] = TableInfo.Column("selected", "INTEGER", true, 0, null, 1)
                galsavexColumns["seen"] = TableInfo.Column("seen", "INTEGER", true, 0, null, 1)
                galsavexColumns["sortKey"] = TableInfo.Column("sortKey", "INTEGER", true, 0, null, 1)
                // status expects the default text 'NEW' with its quotes.
                val galsavexForeignKeys = putLastColumn(galsavexColumns, "status", TableInfo.Column("status", "TEXT", true, 0, "'NEW'", 1), 0)
                val galsavexIndices = HashSet<TableInfo.Index>(0)
                val galsavexInfo = TableInfo("galsavex", galsavexColumns, galsavexForeignKeys, galsavexIndices)
                val galsavexExisting = TableInfo.read(connection, "galsavex")
                if (galsavexInfo != galsavexExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("galsavex(com.eldatra.galsavex.data.impl.local.entities.PelmedorEntity).\n Expected:\n",
                            galsavexInfo, "\n Found:\n", galsavexExisting))
                }
                // In DemographicsProfileEntity, promptTypeOrdinal and dateLastShown are nullable.
                val demographicsProfileColumns = HashMap<String, TableInfo.Column>(5)
                demographicsProfileColumns["userId"] = TableInfo.Column("userId", "TEXT", true, 1, null, 1)
                demographicsProfileColumns["promptTypeOrdinal"] = TableInfo.Column("promptTypeOrdinal", "INTEGER", false, 0, null, 1)
                demographicsProfileColumns["numberOfTimesPromptShown"] =
                    TableInfo.Column("numberOfTimesPromptShown", "INTEGER", true, 0, null, 1)
                demographicsProfileColumns["dateLastShown"] = TableInfo.Column("dateLastShown", "TEXT", false, 0, null, 1)
                val demographicsProfileForeignKeys = putLastColumn(demographicsProfileColumns, "isPromptCompleted",
                    TableInfo.Column("isPromptCompleted", "INTEGER", true, 0, null, 1), 0)
                val demographicsProfileIndices = HashSet<TableInfo.Index>(0)
                val demographicsProfileInfo = TableInfo("DemographicsProfileEntity", demographicsProfileColumns,
                    demographicsProfileForeignKeys, demographicsProfileIndices)
                val demographicsProfileExisting = TableInfo.read(connection, "DemographicsProfileEntity")
                if (demographicsProfileInfo != demographicsProfileExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("DemographicsProfileEntity(com.eldatra.user.data.impl.local.models.DemographicsProfileEntity).\n Expected:\n",
                            demographicsProfileInfo, "\n Found:\n", demographicsProfileExisting))
                }
                // All five ReferralProfileEntity columns are NOT NULL.
                val referralProfileColumns = HashMap<String, TableInfo.Column>(5)
                referralProfileColumns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
                referralProfileColumns["advocatePoints"] = TableInfo.Column("advocatePoints", "INTEGER", true, 0, null, 1)
                referralProfileColumns["referredPoints"] = TableInfo.Column("referredPoints", "INTEGER", true, 0, null, 1)
                referralProfileColumns["referralCode"] = TableInfo.Column("referralCode", "TEXT", true, 0, null, 1)
                val referralProfileForeignKeys = putLastColumn(referralProfileColumns, "qrLink",
                    TableInfo.Column("qrLink", "TEXT", true, 0, null, 1), 0)
                val referralProfileIndices = HashSet<TableInfo.Index>(0)
                val referralProfileInfo = TableInfo("ReferralProfileEntity", referralProfileColumns, referralProfileForeignKeys, referralProfileIndices)
                val referralProfileExisting = TableInfo.read(connection, "ReferralProfileEntity")
                if (referralProfileInfo != referralProfileExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("ReferralProfileEntity(com.eldatra.referrals.data.impl.local.models.ReferralProfileEntity).\n Expected:\n",
                            referralProfileInfo, "\n Found:\n", referralProfileExisting))
                }
                // The receipt table is checked with receiptId as key plus the NOT NULL integer
                // column named index.
                val fetchPlayEligibleReceiptColumns = HashMap<String, TableInfo.Column>(2)
                fetchPlayEligibleReceiptColumns["receiptId"] = TableInfo.Column("receiptId", "TEXT", true, 1, null, 1)
                val fetchPlayEligibleReceiptForeignKeys = putLastColumn(fetchPlayEligibleReceiptColumns, "index",
                    TableInfo.Column("index", "INTEGER", true, 0, null, 1), 0)
                val fetchPlayEligibleReceiptIndices = HashSet<TableInfo.Index>(0)
                val fetchPlayEligibleReceiptInfo = TableInfo("FetchPlayEligibleReceipt", fetchPlayEligibleReceiptColumns,
                    fetchPlayEligibleReceiptForeignKeys, fetchPlayEligibleReceiptIndices)
                val fetchPlayEligibleReceiptExisting = TableInfo.read(connection, "FetchPlayEligibleReceipt")
                if (fetchPlayEligibleReceiptInfo != fetchPlayEligibleReceiptExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("FetchPlayEligibleReceipt(com.lanlevan.lanlevan.dailyreward.models.FetchPlayEligibleReceipt).\n Expected:\n",
                            fetchPlayEligibleReceiptInfo, "\n Found:\n", fetchPlayEligibleReceiptExisting))
                }
                // In video_ads, id, url, previewUrl, playerProperties, updated and userWatched are
                // NOT NULL.
                val videoAdsColumns = HashMap<String, TableInfo.Column>(16)
                videoAdsColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                videoAdsColumns["url"] = TableInfo.Column("url", "TEXT", true, 0, null, 1)
                videoAdsColumns["previewUrl"] = TableInfo.Column("previewUrl", "TEXT", true, 0, null, 1)
                videoAdsColumns["title"] = TableInfo.Column("title", "TEXT", false, 0, null, 1)
                videoAdsColumns["subtitle"] = TableInfo.Column("subtitle", "TEXT", false, 0, null, 1)
                videoAdsColumns["logo"] = TableInfo.Column("logo", "TEXT", false, 0, null, 1)
                videoAdsColumns["playerProperties"] = TableInfo.Column("playerProperties", "TEXT", true, 0, null, 1)
                videoAdsColumns["redirect"] = TableInfo.Column("redirect", "TEXT", false, 0, null, 1)
                videoAdsColumns["updated"] = TableInfo.Column("updated", "TEXT", true, 0, null, 1)
                videoAdsColumns["userWatched"] = TableInfo.Column("userWatched", "INTEGER", true, 0, null, 1)
                videoAdsColumns["previewButtonText"] = TableInfo.Column("previewButtonText", "TEXT", false, 0, null, 1)
                videoAdsColumns["vast"] = TableInfo.Column("vast", "TEXT", false, 0, null, 1)
                videoAdsColumns["previewVast"] = TableInfo.Column("previewVast", "TEXT", false, 0, null, 1)
                videoAdsColumns["rewardId"] = TableInfo.Column("rewardId", "TEXT", false, 0, null, 1)
                videoAdsColumns["type"] = TableInfo.Column("type", "TEXT", false, 0, null, 1)
                val videoAdsForeignKeys = putLastColumn(videoAdsColumns, "metadata", TableInfo.Column("metadata", "TEXT", false, 0, null, 1), 0)
                val videoAdsIndices = HashSet<TableInfo.Index>(0)
                val videoAdsInfo = TableInfo("video_ads", videoAdsColumns, videoAdsForeignKeys, videoAdsIndices)
                val videoAdsExisting = TableInfo.read(connection, "video_ads")
                if (videoAdsInfo != videoAdsExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("video_ads(com.eldatra.ads.data.impl.local.entities.VideoAdEntity).\n Expected:\n",
                            videoAdsInfo, "\n Found:\n", videoAdsExisting))
                }
                // The five transform values are NOT NULL REAL columns and image is an INTEGER.
                // userId is nullable and is not part of the key.
                val stickerParametersColumns = HashMap<String, TableInfo.Column>(8)
                stickerParametersColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                stickerParametersColumns["offsetX"] = TableInfo.Column("offsetX", "REAL", true, 0, null, 1)
                stickerParametersColumns["offsetY"] = TableInfo.Column("offsetY", "REAL", true, 0, null, 1)
                stickerParametersColumns["zIndex"] = TableInfo.Column("zIndex", "REAL", true, 0, null, 1)
                stickerParametersColumns["scale"] = TableInfo.Column("scale", "REAL", true, 0, null, 1)
                stickerParametersColumns["rotation"] = TableInfo.Column("rotation", "REAL", true, 0, null, 1)
                stickerParametersColumns["image"] = TableInfo.Column("image", "INTEGER", true, 0, null, 1)
                val stickerParametersForeignKeys = putLastColumn(stickerParametersColumns, "userId",
                    TableInfo.Column("userId", "TEXT", false, 0, null, 1), 0)
                val stickerParametersIndices = HashSet<TableInfo.Index>(0)
                val stickerParametersInfo = TableInfo("StickerParameters", stickerParametersColumns, stickerParametersForeignKeys, stickerParametersIndices)
                val stickerParametersExisting = TableInfo.read(connection, "StickerParameters")
                if (stickerParametersInfo != stickerParametersExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("StickerParameters(com.lanlevan.lanlevan.social.models.StickerParameters).\n Expected:\n",
                            stickerParametersInfo, "\n Found:\n", stickerParametersExisting))
                }
                // position is entered first but has key position 0. The key is userId at position
                // 1 and type at position 2, and type is added by putLastColumn.
                val offerPillsColumns = HashMap<String, TableInfo.Column>(4)
                offerPillsColumns["position"] = TableInfo.Column("position", "INTEGER", true, 0, null, 1)
                offerPillsColumns["userId"] = TableInfo.Column("userId", "TEXT", true, 1, null, 1)
                offerPillsColumns["isDefault"] = TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1)
                val offerPillsForeignKeys = putLastColumn(offerPillsColumns, "type", TableInfo.Column("type", "TEXT", true, 2, null, 1), 0)
                val offerPillsIndices = HashSet<TableInfo.Index>(0)
                val offerPillsInfo = TableInfo("offer_pills", offerPillsColumns, offerPillsForeignKeys, offerPillsIndices)
                val offerPillsExisting = TableInfo.read(connection, "offer_pills")
                if (offerPillsInfo != offerPillsExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("offer_pills(com.eldatra.discover.data.api.local.entities.OfferPillEntity).\n Expected:\n",
                            offerPillsInfo, "\n Found:\n", offerPillsExisting))
                }
                // category has name as its key and rank as a NOT NULL integer.
                val categoryColumns = HashMap<String, TableInfo.Column>(2)
                categoryColumns["name"] = TableInfo.Column("name", "TEXT", true, 1, null, 1)
                val categoryForeignKeys = putLastColumn(categoryColumns, "rank", TableInfo.Column("rank", "INTEGER", true, 0, null, 1), 0)
                val categoryIndices = HashSet<TableInfo.Index>(0)
                val categoryInfo = TableInfo("category", categoryColumns, categoryForeignKeys, categoryIndices)
                val categoryExisting = TableInfo.read(connection, "category")
                if (categoryInfo != categoryExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("category(com.eldatra.discover.data.api.local.entities.CategoryEntity).\n Expected:\n",
                            categoryInfo, "\n Found:\n", categoryExisting))
                }
                // OfferReactionShimmerDataEntity is keyed by userId, and its counter and both
                // flags are NOT NULL integers.
                val offerReactionShimmerColumns = HashMap<String, TableInfo.Column>(4)
                offerReactionShimmerColumns["userId"] = TableInfo.Column("userId", "TEXT", true, 1, null, 1)
                offerReactionShimmerColumns["numSessionsWithActiveShimmer"] =
                    TableInfo.Column("numSessionsWithActiveShimmer", "INTEGER", true, 0, null, 1)
                offerReactionShimmerColumns["shouldShowShimmer"] = TableInfo.Column("shouldShowShimmer", "INTEGER", true, 0, null, 1)
                val offerReactionShimmerForeignKeys = putLastColumn(offerReactionShimmerColumns, "hasUserReacted",
                    TableInfo.Column("hasUserReacted", "INTEGER", true, 0, null, 1), 0)
                val offerReactionShimmerIndices = HashSet<TableInfo.Index>(0)
                val offerReactionShimmerInfo = TableInfo("OfferReactionShimmerDataEntity", offerReactionShimmerColumns,
                    offerReactionShimmerForeignKeys, offerReactionShimmerIndices)
                val offerReactionShimmerExisting = TableInfo.read(connection, "OfferReactionShimmerDataEntity")
                if (offerReactionShimmerInfo != offerReactionShimmerExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("OfferReactionShimmerDataEntity(com.eldatra.data.offers.impl.local.entities.OfferReactionShimmerDataEntity).\n Expected:\n",
                            offerReactionShimmerInfo, "\n Found:\n", offerReactionShimmerExisting))
                }
                // In BoostEntity, categoryCode, popularityRank and favoriteRank are the nullable
                // columns.
                val boostColumns = HashMap<String, TableInfo.Column>(9)
                boostColumns["boostId"] = TableInfo.Column("boostId", "TEXT", true, 1, null, 1)
                boostColumns["brandId"] = TableInfo.Column("brandId", "TEXT", true, 0, null, 1)
                boostColumns["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
                boostColumns["logoUrl"] = TableInfo.Column("logoUrl", "TEXT", true, 0, null, 1)
                boostColumns["rate"] = TableInfo.Column("rate", "TEXT", true, 0, null, 1)
                boostColumns["tier"] = TableInfo.Column("tier", "TEXT", true, 0, null, 1)
                boostColumns["categoryCode"] = TableInfo.Column("categoryCode", "TEXT", false, 0, null, 1)
                boostColumns["popularityRank"] = TableInfo.Column("popularityRank", "INTEGER", false, 0, null, 1)
                val boostForeignKeys = putLastColumn(boostColumns, "favoriteRank",
                    TableInfo.Column("favoriteRank", "INTEGER", false, 0, null, 1), 0)
                val boostIndices = HashSet<TableInfo.Index>(0)
                val boostInfo = TableInfo("BoostEntity", boostColumns, boostForeignKeys, boostIndices)
                val boostExisting = TableInfo.read(connection, "BoostEntity")
                if (boostInfo != boostExisting) {
                    return RoomOpenHelper.ValidationResult(false,
                        mismatchMessage("BoostEntity(com.eldatra.renmetor.data.impl.local.entities.BoostEntity).\n Expected:\n",
                            boostInfo, "\n Found:\n", boostExisting))
                }
                // A view is checked by its name and SQL text, and ViewInfo.read fetches the stored
                // CREATE VIEW statement. This string must therefore match the one in
                // createAllTables character for character; even a change in whitespace fails
                // validation.
                val offerReactionsInfo = ViewInfo("offer_reactions",
                    "CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
                val offerReactionsExisting = ViewInfo.read(connection, "offer_reactions")
                if (offerReactionsInfo != offerReactionsExisting) {
                    // The view mismatch message is built by plain concatenation rather than
                    // mismatchMessage, but with the same layout.
                    return RoomOpenHelper.ValidationResult(false,
                        "offer_reactions(com.eldatra.data.offers.impl.local.entities.NewOfferReactionEntity).\n Expected:\n"
                            + offerReactionsInfo + "\n Found:\n" + offerReactionsExisting)
                }
                // Reached only when every table check and the view check pass.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "723a9515fa8248626054bcb84c16ab1d", "2d85519e7013ba0fe7a84f210e221177")
        // The helper is configured with the context and database name from Room's configuration
        // and with the callback built above.
        val context: Context = config.context
        // The two false values are useNoBackupDirectory and allowDataLossOnRecovery. The file
        // therefore goes in the normal databases directory, and the helper may not delete it to
        // recover from a failed open. A null name in the configuration gives an in-memory
        // database.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false)
        // The factory comes from the configuration, so a factory supplied to the builder takes the
        // place of the default one.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * The returned list holds the migration steps in ascending version order, ending at 249 to
     * 250, which matches the version 250 above. Steps whose class is not in the tree are left out
     * (README), so an install from before such a step is rebuilt by the destructive fallback.
     * The autoMigrationSpecs argument is not read.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // Room files each step under its start and end version. When upgrading, it follows a chain
        // of steps from the installed version up to 250.
        val _autoMigrations = ArrayList<Migration>()
        // This step is built without arguments, so its versions are set inside the class.
        _autoMigrations.add(AutoMigrationBefore86())
        // Several classes serve two version ranges. This one is added here for 86 to 87 with a
        // trailing argument of 1, and again below for 125 to 126 with 0. What that argument
        // selects is decided inside the class.
        _autoMigrations.add(AutoMigration86To87Or125To126(86, 87, 1))
        _autoMigrations.add(AutoMigration88To89Or126To127(88, 89, 1))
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
        // For this class the trailing argument runs the other way: 0 for 100 to 101 and 1 for 221
        // to 222. The same holds for the 105 to 106 class. The argument's value is therefore not
        // tied to the lower range.
        _autoMigrations.add(AutoMigration100To101Or221To222(100, 101, 0))
        // Classes that take two arguments are given just their start and end versions.
        _autoMigrations.add(AutoMigration101To102(101, 102))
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
        // SwitchedMigration, imported under this alias, is added twice with only a 0 or 1
        // argument: here and near the end of the list.
        _autoMigrations.add(AutoMigration119To120OrAfter244(0))
        _autoMigrations.add(AutoMigration121To122(121, 122))
        _autoMigrations.add(AutoMigration122To123Or248To249(122, 123, 0))
        _autoMigrations.add(AutoMigration123To124(123, 124))
        _autoMigrations.add(AutoMigration124To125(124, 125))
        // Second use of the 86 to 87 class, this time for 125 to 126.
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
        _autoMigrations.add(AutoMigration143To144())
        // These two classes take no arguments and carry their own versions. Their place in the
        // list is for readability only, since Room looks steps up by version.
        _autoMigrations.add(FirstAutoMigrationAfter146())
        _autoMigrations.add(SecondAutoMigrationAfter146())
        _autoMigrations.add(AutoMigration151To152())
        _autoMigrations.add(AutoMigration156To157())
        _autoMigrations.add(AutoMigration157To158())
        _autoMigrations.add(AutoMigration159To160())
        _autoMigrations.add(AutoMigration160To161(160, 161))
        _autoMigrations.add(AutoMigration161To162())
        _autoMigrations.add(AutoMigration162To163(162, 163))
        _autoMigrations.add(AutoMigration164To165())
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
        // Second use of the 100 to 101 class, this time for 221 to 222.
        _autoMigrations.add(AutoMigration100To101Or221To222(221, 222, 1))
        _autoMigrations.add(AutoMigration222To223())
        _autoMigrations.add(AutoMigrationAfter224())
        _autoMigrations.add(AutoMigration226To227(226, 227))
        _autoMigrations.add(AutoMigration105To106Or227To228(227, 228, 1))
        _autoMigrations.add(AutoMigration106To107Or228To229(228, 229, 1))
        _autoMigrations.add(AutoMigration107To108Or230To231(230, 231, 1))
        _autoMigrations.add(AutoMigration231To232(231, 232))
        _autoMigrations.add(AutoMigration232To233())
        _autoMigrations.add(AutoMigration233To234(233, 234))
        // Five argument-free steps follow. Their aliases only number them, and the versions they
        // cover are set inside the classes. If two steps ever report the same start and end
        // versions, Room keeps the one added later.
        _autoMigrations.add(FirstAutoMigrationAfter234())
        _autoMigrations.add(SecondAutoMigrationAfter234())
        _autoMigrations.add(ThirdAutoMigrationAfter234())
        _autoMigrations.add(FourthAutoMigrationAfter234())
        _autoMigrations.add(FifthAutoMigrationAfter234())
        _autoMigrations.add(AutoMigration116To117Or241To242(241, 242, 1))
        _autoMigrations.add(AutoMigration117To118Or242To243(242, 243, 1))
        _autoMigrations.add(AutoMigration118To119Or243To244(243, 244, 1))
        // Second use of SwitchedMigration, this time with argument 1.
        _autoMigrations.add(AutoMigration119To120OrAfter244(1))
        _autoMigrations.add(AutoMigration247To248())
        _autoMigrations.add(AutoMigration122To123Or248To249(248, 249, 1))
        // The last entry. The chain from any installed version has to end at 250, the version
        // given to the delegate in createOpenHelper.
        _autoMigrations.add(AutoMigration249To250())
        // A new list is built on every call.
        return _autoMigrations
    }

    /**
     * The builder does not have to supply any auto-migration spec. This matches getAutoMigrations,
     * which never reads its autoMigrationSpecs argument.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecs: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecs
    }

    /**
     * Tells Room which provided type converters each DAO needs. Every DAO type maps to an empty
     * list, so the builder does not have to supply any converter instance.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // The keys are the interface types that the getters return, such as KeyedListStore,
        // ListSyncer, ReceiptSource and FlowSource, not the concrete classes behind them.
        _typeConvertersMap[KeyedListStore::class.java] = Collections.emptyList()
        _typeConvertersMap[ListSyncer::class.java] = Collections.emptyList()
        _typeConvertersMap[CalsaVikDao::class.java] = Collections.emptyList()
        _typeConvertersMap[CelebrationsSource::class.java] = Collections.emptyList()
        _typeConvertersMap[UserDao::class.java] = Collections.emptyList()
        _typeConvertersMap[RawPartnerBrandDao::class.java] = Collections.emptyList()
        _typeConvertersMap[RawBrandCategoryDao::class.java] = Collections.emptyList()
        _typeConvertersMap[OfferDao::class.java] = Collections.emptyList()
        _typeConvertersMap[LeaderboardDao::class.java] = Collections.emptyList()
        _typeConvertersMap[CollectionsDao::class.java] = Collections.emptyList()
        _typeConvertersMap[LanguageDao::class.java] = Collections.emptyList()
        _typeConvertersMap[UpdatedStringDao::class.java] = Collections.emptyList()
        _typeConvertersMap[LorriTecDao::class.java] = Collections.emptyList()
        _typeConvertersMap[TorraRixItemDao::class.java] = Collections.emptyList()
        _typeConvertersMap[CelebrationDao::class.java] = Collections.emptyList()
        _typeConvertersMap[CelebrationsMarker::class.java] = Collections.emptyList()
        _typeConvertersMap[ClubsCtaSyncDao::class.java] = Collections.emptyList()
        // DaoMarker appears among the DAO interfaces, and the daoMarker getter serves it with
        // DefaultDaoMarker.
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
        _typeConvertersMap[WelroNorDao::class.java] = Collections.emptyList()
        _typeConvertersMap[InvitePageDao::class.java] = Collections.emptyList()
        _typeConvertersMap[ReferralRepository::class.java] = Collections.emptyList()
        _typeConvertersMap[ReceiptSource::class.java] = Collections.emptyList()
        _typeConvertersMap[ReferralProfileDao::class.java] = Collections.emptyList()
        _typeConvertersMap[VideoAdDao::class.java] = Collections.emptyList()
        _typeConvertersMap[StickerParametersDao::class.java] = Collections.emptyList()
        _typeConvertersMap[OfferReactionShimmerDao::class.java] = Collections.emptyList()
        _typeConvertersMap[FlowSource::class.java] = Collections.emptyList()
        _typeConvertersMap[OfferReactionsDao::class.java] = Collections.emptyList()
        // A new map is built on every call.
        return _typeConvertersMap
    }

    /**
     * The property is spelled langaugeDao, as the overridden declaration in DatabaseHelper has it,
     * so callers must use this spelling.
     */
    override val langaugeDao: LanguageDao get() {
        languageDaoImpl?.let { return it }
        return synchronized(this) {
            languageDaoImpl ?: LanguageDaoImpl(this).also { languageDaoImpl = it }
        }
    }

    /**
     * FlowSource is served by BoostEntityDaoImpl, cached in boostEntityDaoImpl.
     */
    override val flowSource: FlowSource get() {
        boostEntityDaoImpl?.let { return it }
        return synchronized(this) {
            boostEntityDaoImpl ?: BoostEntityDaoImpl(this).also { boostEntityDaoImpl = it }
        }
    }

    /**
     * ListSyncer is served by CategoryDaoImpl. ListSyncer also appears as a key in
     * getRequiredTypeConverters.
     */
    override val listSyncer: ListSyncer get() {
        categoryDaoImpl?.let { return it }
        return synchronized(this) {
            categoryDaoImpl ?: CategoryDaoImpl(this).also { categoryDaoImpl = it }
        }
    }

    /**
     * Builds CelebrationRoomDao through its alias CelebrationDaoImpl. For the class actually named
     * CelebrationDaoImpl, see lorriTecDao.
     */
    override val celebrationDao: CelebrationDao get() {
        celebrationDaoImpl?.let { return it }
        return synchronized(this) {
            celebrationDaoImpl ?: CelebrationDaoImpl(this).also { celebrationDaoImpl = it }
        }
    }

    /**
     * Returns a ClubsCtaDetailsDaoImpl as a ClubsCtaDetailsDao, a type named ClubsCtaSyncDao here
     * by its import alias.
     */
    override val clubsCtaSyncDao: ClubsCtaSyncDao get() {
        clubsCtaDetailsDaoImpl?.let { return it }
        return synchronized(this) {
            clubsCtaDetailsDaoImpl ?: ClubsCtaDetailsDaoImpl(this).also { clubsCtaDetailsDaoImpl = it }
        }
    }

    /**
     * CollectionsDao is served by RawCollectionDao_Impl, cached in rawCollectionDao.
     */
    override val collectionsDao: CollectionsDao get() {
        rawCollectionDao?.let { return it }
        return synchronized(this) {
            rawCollectionDao ?: RawCollectionDao_Impl(this).also { rawCollectionDao = it }
        }
    }

    override val dailyRewardDao: DailyRewardDao get() {
        dailyRewardDaoImpl?.let { return it }
        return synchronized(this) {
            dailyRewardDaoImpl ?: DailyRewardDaoImpl(this).also { dailyRewardDaoImpl = it }
        }
    }

    override val invalidWordsDao: InvalidWordsDao get() {
        invalidWordsDaoImpl?.let { return it }
        return synchronized(this) {
            invalidWordsDaoImpl ?: InvalidWordsDaoImpl(this).also { invalidWordsDaoImpl = it }
        }
    }

    override val pelmedorCredentialDao: PelmedorCredentialDao get() {
        pelmedorCredentialDaoImpl?.let { return it }
        return synchronized(this) {
            pelmedorCredentialDaoImpl ?: PelmedorCredentialDaoImpl(this).also { pelmedorCredentialDaoImpl = it }
        }
    }
}

// The three helpers below stand for the shrinker's shared outlines the decompiled schema code called
// (put the last column and give the empty foreign-key set; run a batch of statements; build the mismatch text).
private fun putLastColumn(columns: HashMap<String, TableInfo.Column>, name: String, column: TableInfo.Column, foreignKeyCount: Int): HashSet<TableInfo.ForeignKey> {
    // Puts the final column into the expected map; the caller has already added the others.
    columns[name] = column
    // The argument only sets the new set's initial capacity, so the returned set is always empty.
    // Every call in this file passes 0.
    return HashSet(foreignKeyCount)
}

/**
 * Runs the statements one by one, in argument order, with execSQL. It opens no transaction of its
 * own. If one statement throws, the remaining ones are skipped and the exception propagates.
 */
private fun execSqlBatch(db: androidx.sqlite.db.SupportSQLiteDatabase, vararg sql: String) = sql.forEach { db.execSQL(it) }

/**
 * Joins the four parts in order. expected and existing are turned into text by their toString,
 * which for TableInfo lists the columns, foreign keys and indices.
 */
private fun mismatchMessage(head: String, expected: Any, found: String, existing: Any): String = head + expected + found + existing
