/*
 * Serves referral data by combining a local store with a remote source. Each getter returns the
 * cached value unless a refresh argument, an in-memory staleness flag or a missing cache entry
 * forces a network fetch. Remote fetches mostly run in the application scope's context, and a null
 * response falls back to whatever was cached. The three staleness flags start true, so the first
 * read of each kind goes to the network; clearCache wipes the store and sets them all back to
 * true. The invite page and referral data are also exposed as observed flows, each paired with a
 * loader that receives this repository.
 */
package app.referral5

import android.graphics.Bitmap
import components.mapping.toTextElement
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import media.store.MediaRepository
import app.pendingresult.asPendingResultWithSync
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel as QrCodeCorrectionLevel
import com.eldatra.referrals.data.impl.network.models.NetworkRedeemingReferral
import com.lanlevan.lanlevan.models.ReferralCodeDetails
import receipt.mapping.toDomainReceipt as toDomainReceiptData
import referral.ReferralDataWithReferredUsers
import referral.ReferralProfileData
import referral.invite.InviteFriendsPageData
import referral.invite.ReferralSyncContactsData
import referral.local.ReferralFlowMap
import referral.local.DefaultReferralsLocalDataSource as ReferralsLocalStore
import receipt.mapping.toDomainReceipt
import receipt.mapping.toEntity
import receipt.mapping.toUiModel
import referrals.remote.DefaultReferralsRemoteDataSource
import referral.mapping.toPageData as toInviteFriendsPageData
import referral.mapping.toReferredUsers
import referral4.ReferralProfileEntity

/**
 * localDataSource, remoteDataSource and referralProfileStale are internal, so the loaders
 * constructed with this instance can reach them.
 */
class DefaultReferralsRepository(
    internal val localDataSource: ReferralsLocalStore,
    internal val remoteDataSource: DefaultReferralsRemoteDataSource,
    private val applicationScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineContextProvider,
) : MediaRepository {

    /**
     * One flag covers both urlPostFix keys. After a successful fetch for either key, a cached
     * entry for the other key is also treated as fresh.
     */
    private var syncContactsStale = true
    /**
     * Set to false only after a non-null invite-page response, in either refreshPhotos or
     * getInviteFriendsPageData.
     */
    private var invitePageDataStale = true
    /**
     * In this class it is cleared only by a successful getReferralCodeInfo fetch.
     */
    internal var referralProfileStale = true

    /**
     * The flow is backed by the observed DAO page, and InviteFriendsPageDataLoader.load runs as
     * its sync step.
     */
    private val inviteFriendsPageDataState = ReferralStatusMappingFlow(localDataSource.inviteFriendsDao.observePage()).asPendingResultWithSync(InviteFriendsPageDataLoader(this)::load)
    private val referralProfileState = ReferralDataMappingFlow(localDataSource.myReferralsDao.observeReferralData()).asPendingResultWithSync(ReferralDataWithReferredUsersFlowLoader(this)::load)

    override fun getUploader(): ReferralFlowMap {
        return ReferralFlowMap(localDataSource.referralDataStore.data, localDataSource)
    }

    /**
     * The store is cleared before the flags are reset, so the next read of each kind finds no
     * cache and refetches.
     */
    override suspend fun clearCache() {
        localDataSource.clear()
        invitePageDataStale = true
        referralProfileStale = true
        syncContactsStale = true
    }

    /**
     * The cache wins only when the flag is false and a local row exists. A remotely fetched result
     * is returned but not written to the local store here.
     */
    suspend fun getReferralCodeInfo(): ReferralDataWithReferredUsers? {
        val cachedReferralData = localDataSource.getReferralDataWithReferredUsers()?.toDomainReceipt()
        return when {
            referralProfileStale.not() && cachedReferralData != null -> {
                cachedReferralData
            }
            else -> {
                withContext(applicationScope.coroutineContext) {
                    // On a null response the flag stays true, so the next call tries the network
                    // again. The returned cache may itself be null.
                    val referralData = remoteDataSource.getReferredUsersResponse() ?: return@withContext cachedReferralData
                    referralProfileStale = false
                    return@withContext referralData.toReferredUsers()
                }
            }
        }
    }

    override fun observeState() = inviteFriendsPageDataState

    override fun getReferralData() = referralProfileState

    override suspend fun loadBitmap(referralCode: String, errorCorrectionLevel: QrCodeCorrectionLevel): Bitmap? {
        return localDataSource.getReferralQrCodeBitmap(referralCode, errorCorrectionLevel)
    }

    /**
     * When refresh is true and the response is null, this returns null even if cached data
     * existed.
     */
    override suspend fun checkAvailability(refresh: Boolean): ReferralProfileData? {
        val cachedReferralProfileData = localDataSource.getReferralProfileData()?.toDomainReceiptData()
        return when {
            refresh.not() && cachedReferralProfileData != null -> {
                cachedReferralProfileData
            }
            else -> {
                val referralDataResponse = remoteDataSource.getReferralProfileResponse()
                var referralProfileData: ReferralProfileData? = null
                if (referralDataResponse != null) {
                    referralProfileData = ReferralProfileData(
                        referralCode = referralDataResponse.referralCode,
                        advocatePoints = referralDataResponse.advocatePoints,
                        referredPoints = referralDataResponse.referredPoints,
                        qrLink = referralDataResponse.qrLink,
                    )
                    // The entity is always saved with id 0L.
                    localDataSource.saveReferralProfileData(
                        ReferralProfileEntity(
                            id = 0L,
                            referralCode = referralDataResponse.referralCode,
                            advocatePoints = referralDataResponse.advocatePoints,
                            referredPoints = referralDataResponse.referredPoints,
                            qrLink = referralDataResponse.qrLink,
                        )
                    )
                }
                referralProfileData
            }
        }
    }

    /**
     * The only effect is to mark the referral entry point as shown.
     */
    override suspend fun syncPhotos() {
        localDataSource.hasShownReferralEntryPoint(true)
    }

    /**
     * Same fetch as getInviteFriendsPageData, but with nothing returned. A null response leaves
     * the flag set and saves nothing.
     */
    override suspend fun refreshPhotos() {
        withContext(applicationScope.coroutineContext) {
            val inviteFriendsPageData = remoteDataSource.getInviteFriendsResponse() ?: return@withContext
            invitePageDataStale = false
            val managerData = inviteFriendsPageData.toInviteFriendsPageData()
            // Called with false, so the profile is fetched and saved only when none is cached yet.
            checkAvailability(false)
            localDataSource.saveInviteFriendPageData(managerData.toEntity())
        }
    }

    override suspend fun getReferralCodeDetails(phoneNumberWithCountryCode: String): ReferralCodeDetails? {
        return remoteDataSource.getReferralCodeDetails(phoneNumberWithCountryCode)
    }

    override suspend fun redeemReferral(phoneNumber: String): NetworkRedeemingReferral? {
        // The phone number is passed as referralCode, and the call runs in the main context
        // instead of the application scope.
        return withContext(coroutineContextProvider.mainContext()) {
            remoteDataSource.redeemReferral(referralCode = phoneNumber)
        }
    }

    override suspend fun getInviteFriendsPageData(pullRefresh: Boolean): InviteFriendsPageData? {
        val cachedInviteFriendsPageData = localDataSource.getInviteFriendsPageData()?.toUiModel()
        val inviteFriendsPageData = cachedInviteFriendsPageData
        // Example: pullRefresh false, flag false and a cached page present means the cached page
        // returns with no network call. If any one of those conditions differs, the remote source
        // is queried.
        if (pullRefresh || invitePageDataStale || inviteFriendsPageData == null) {
            return withContext(applicationScope.coroutineContext) {
                val inviteFriendsPageDataResponse = remoteDataSource.getInviteFriendsResponse() ?: return@withContext inviteFriendsPageData
                val managerData = inviteFriendsPageDataResponse.toInviteFriendsPageData()
                invitePageDataStale = false
                // Runs before the page is saved, so the profile is cached by the time the page row
                // is observed.
                checkAvailability(false)
                localDataSource.saveInviteFriendPageData(managerData.toEntity())
                return@withContext managerData
            }
        }
        return inviteFriendsPageData
    }

    override suspend fun saveSettings() {
        // Delegates to ReferralDataRefreshLoader inside the application scope's context.
        return withContext(applicationScope.coroutineContext) { ReferralDataRefreshLoader(this@DefaultReferralsRepository).load() }
    }

    override suspend fun updateVisibility(urlPostFix: Boolean, refresh: Boolean): ReferralSyncContactsData? {
        // Sync-contacts data is cached in memory as a map keyed by the request flag.
        val hashMap = localDataSource.referralSyncContactsDao.cache
        // The cast is unchecked. The safe cast gives null when the key is absent or holds a
        // non-Map, which is then treated as a cache miss.
        val cache = hashMap.get("referral_sync_contacts_data") as? Map<Boolean, ReferralSyncContactsData>
        val getCurrentData = cache?.get(urlPostFix)
        return when {
            // Example: refresh false, flag false and an entry stored under urlPostFix = true means
            // that entry returns without a fetch.
            refresh.not() && syncContactsStale.not() && getCurrentData != null -> {
                getCurrentData
            }
            else -> {
                withContext(applicationScope.coroutineContext) {
                    val referralRemoteSyncContactsData = remoteDataSource.getReferralSyncContactsResponse(urlPostFix) ?: return@withContext getCurrentData
                    val fetchedData = ReferralSyncContactsData(
                        campaignText = referralRemoteSyncContactsData.campaignText.map { it.toTextElement() },
                        advocatePoints = referralRemoteSyncContactsData.advocatePoints?.toTextElement(),
                        emailSubject = referralRemoteSyncContactsData.emailSubject,
                        emailMessage = referralRemoteSyncContactsData.emailMessage,
                        textMessage = referralRemoteSyncContactsData.textMessage
                    )
                    syncContactsStale = false
                    // The map is read again after the fetch rather than reusing cache, so entries
                    // written meanwhile are kept. Copying to a mutable map and replacing the whole
                    // value preserves the entry for the other key.
                    val hashMap2 = hashMap.get("referral_sync_contacts_data") as? Map<Boolean, ReferralSyncContactsData>
                    if (hashMap2 == null) {
                        hashMap["referral_sync_contacts_data"] = mapOf(urlPostFix to fetchedData)
                    } else {
                        val syncContactsData = hashMap2.toMutableMap().apply {
                            put(urlPostFix, fetchedData)
                        }
                        hashMap["referral_sync_contacts_data"] = syncContactsData
                    }
                    return@withContext fetchedData
                }
            }
        }
    }
}
