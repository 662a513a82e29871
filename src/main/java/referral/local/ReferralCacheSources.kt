package referral.local

import android.graphics.Bitmap
import app.sqlerror.KeyValueStore

/** The referral QR code bitmap, kept in memory under "referral_qr_code_bitmap" once generated. */
class ReferralQrCodeLocalDataSource(val cache: KeyValueStore) {
    /**
     * Anything else stored under the key reads as null, not as a cast error.
     */
    fun getQrCodeBitmap(): Bitmap? = cache["referral_qr_code_bitmap"] as? Bitmap

    fun cacheQrCodeBitmap(bitmap: Bitmap) {
        cache["referral_qr_code_bitmap"] = bitmap
    }
}

/** The sync-contacts pages, kept in memory under "referral_sync_contacts_data" by the repository. */
class ReferralSyncContactsLocalDataSource(val cache: KeyValueStore)
