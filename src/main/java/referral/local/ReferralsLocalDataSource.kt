/*
 * Provides the referral feature's local storage behind ReferralsLocalEntryPoint. It delegates to
 * separate stores for the invite page, referral data, QR code, synced contacts and profile, plus a
 * preferences DataStore for one flag. Reads and saves switch to coroutineContextProvider.io()
 * before touching a store. The QR code path reads the cache first and only generates and caches a
 * bitmap on a miss.
 */
package referral.local

import android.graphics.Bitmap
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.invite2.InvitePageDao as InviteFriendsPageDao
import app.invite2.ReferralRepository as ReferredFriendsLocalDataSource
import app.diagnostics.BarcodeHelper
import app.infra.CoroutineContextProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import kotlinx.coroutines.withContext
import referral.local2.LocalInviteFriendsPageData
import referral.local2.LocalReferralDataWithReferredUserData
import referral.local3.ReferralProfileDao as ReferralProfileLocalDataSource
import referral4.ReferralProfileEntity

class DefaultReferralsLocalDataSource(
    val inviteFriendsDao: InviteFriendsPageDao,
    val myReferralsDao: ReferredFriendsLocalDataSource,
    val referralQrCodeDao: ReferralQrCodeLocalDataSource,
    val referralSyncContactsDao: ReferralSyncContactsLocalDataSource,
    val referralProfileDao: ReferralProfileLocalDataSource,
    val barcodeHelper: BarcodeHelper,
    val coroutineContextProvider: CoroutineContextProvider,
    val referralDataStore: DataStore<Preferences>
): ReferralsLocalEntryPoint {

    /**
     * Stored under the key name show_auto_referral_ui_key; changing that string leaves values
     * already written unreadable under the new key.
     */
    val autoReferralUiFlag: Preferences.Key<Boolean> = booleanPreferencesKey("show_auto_referral_ui_key")

    /**
     * Resets the page, the referral data, and the QR code and contacts cache entries; unlike the
     * other methods it runs in the caller's context.
     */
    suspend fun clear() {
        inviteFriendsDao.deleteCurrentPage()
        myReferralsDao.runSyncReferralData()
        referralQrCodeDao.cache.remove("referral_qr_code_bitmap")
        referralSyncContactsDao.cache.remove("referral_sync_contacts_data")
    }

    suspend fun getInviteFriendsPageData() = withContext(coroutineContextProvider.io()) {
        inviteFriendsDao.loadPage()
    }

    suspend fun getReferralDataWithReferredUsers() = withContext(coroutineContextProvider.io()) {
        myReferralsDao.getReferralData()
    }

    suspend fun getReferralProfileData() = withContext(coroutineContextProvider.io()) {
        referralProfileDao.getProfile()
    }

    suspend fun getReferralQrCodeBitmap(qrContent: String, qrOptions: ErrorCorrectionLevel): Bitmap? =
        withContext(coroutineContextProvider.io()) {
            // On a cache hit the stored bitmap is returned whatever qrContent and qrOptions are
            // passed; only a miss uses them to generate.
            referralQrCodeDao.getQrCodeBitmap() ?: generateQrCodeBitmap(qrContent, qrOptions)
        }

    suspend fun saveReferralProfileData(entity: ReferralProfileEntity) = withContext(coroutineContextProvider.io()) {
        referralProfileDao.sync(entity)
    }

    suspend fun saveInviteFriendPageData(page: LocalInviteFriendsPageData) = withContext(coroutineContextProvider.io()) {
        inviteFriendsDao.upsertPage(page)
    }

    suspend fun saveReferralDataWithReferredUsers(data: LocalReferralDataWithReferredUserData) =
        withContext(coroutineContextProvider.io()) {
            myReferralsDao.refreshReferralPoints(data)
        }

    /** Remembers whether the automatic referral entry point was shown (autoReferralUiFlag). */
    suspend fun hasShownReferralEntryPoint(shown: Boolean) {
        // DataStore.edit applies the change as one transaction and suspends until it is persisted.
        referralDataStore.edit { it[autoReferralUiFlag] = shown }
    }

    private suspend fun generateQrCodeBitmap(qrContent: String, qrOptions: ErrorCorrectionLevel): Bitmap? {
        val bitmap = barcodeHelper.generateBarcode(
            content = qrContent,
            format = BarcodeFormat.QR_CODE,
            errorLevel = qrOptions
        )

        // A null result from generateBarcode is not cached, so the next call tries generation
        // again.
        bitmap?.let {
            referralQrCodeDao.cacheQrCodeBitmap(it)
        }

        return bitmap
    }
}
