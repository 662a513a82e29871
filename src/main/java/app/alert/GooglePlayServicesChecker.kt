/*
 * Reports whether Google Play services are usable on the device, treating any result other than
 * success as unavailable.
 */
package app.alert

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject

class GooglePlayServicesChecker @Inject constructor(
    private val applicationContext: Context,
) {
    private val googleApiAvailability = GoogleApiAvailability.getInstance()

    fun isAvailable(): Boolean =
        googleApiAvailability.isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS
}
