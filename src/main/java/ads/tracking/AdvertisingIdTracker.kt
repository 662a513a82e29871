/*
 * Reports whether the user has limited ad tracking, reading it through the Google Play services
 * advertising ID client.
 */
package ads.tracking

import android.app.Application
import app.infra.ErrorReporter
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingIdTracker(
    val application: Application,
    val errorHandlingUtils: ErrorReporter
) {
    fun isAdTrackingLimited(): Boolean {
        return try {
            val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(application)
            adInfo.isLimitAdTrackingEnabled
        } catch (e: Exception) {
            // Any failure to read the advertising info counts as tracking limited.
            true
        }
    }

}
