/*
 * Supplies latitude and longitude as strings, either from the fused location provider or, in
 * staging and preprod with the spoofing flag set, from values stored in SharedPreferences. Callers
 * run updateLocation to refresh the cached pair, then read it through getLatitude and
 * getLongitude, which check the spoofing rule again on every read. The class also starts and stops
 * broadcast location updates to a PendingIntent, and enables or disables a boot receiver alongside
 * them.
 */
package app.location3

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import app.environment.Environment
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.result.ApiRequestInfo
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import com.google.android.gms.common.api.ApiException

class FusedLocationHelper(
    private val urlManager: ApiRequestInfo,
    private val sharedPreferences: SharedPreferences,
    private val locationPermissionHelper: LocationPermissionHelper,
    private val errorHandler: ErrorReporter,
    private val provider: FusedLocationProviderClient,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    /**
     * Set by updateLocation; null until a location is found, and reset to null when permission is
     * missing or an ApiException is caught.
     */
    private var latitude: String? = null
    private var longitude: String? = null

    /**
     * While spoofing is on, returns the stored string, or an empty string if none is stored,
     * instead of the cached value.
     */
    fun getLatitude(): String? {
        return if (isSpoofingEnabled()) {
            sharedPreferences.getString("location_spoofing_lat_key", "")
        } else {
            latitude
        }
    }

    fun getLongitude(): String? {
        return if (isSpoofingEnabled()) {
            sharedPreferences.getString("location_spoofing_long_key", "")
        } else {
            longitude
        }
    }

    /**
     * Both conditions must hold, so the preference flag alone has no effect outside staging and
     * preprod.
     */
    private fun isSpoofingEnabled(): Boolean {
        return sharedPreferences.getBoolean("location_spoofing_enabled_key", false) &&
            (urlManager.getResponse().environment == Environment.STAGING || urlManager.getResponse().environment == Environment.PREPROD)
    }

    /**
     * Returns early while spoofing and leaves the cached pair as it is, since reads ignore it
     * then.
     */
    suspend fun updateLocation() {
        if (isSpoofingEnabled()) {
            return
        }
        // The permission check and the last-location fetch run on the main context. The result is
        // null without permission, when the provider has no location, or after a reported
        // ApiException; other exceptions propagate.
        val location = withContext(coroutineContextProvider.mainContext) {
            if (locationPermissionHelper.hasLocationPermission()) {
                try {
                    provider.getLastLocation().await()
                } catch (e: ApiException) {
                    errorHandler.reportError(e, null)
                    null
                }
            } else {
                null
            }
        }

        // A null location clears both fields rather than keeping the previous coordinates.
        latitude = location?.latitude?.toString()
        longitude = location?.longitude?.toString()
    }

    /**
     * Has the device's fused location provider deliver [request]'s updates to [pendingIntent] (broadcasts that outlive the app,
     * until a reboot), and enables [bootReceiver], which registers them again after one.
     */
    @SuppressLint("MissingPermission")
    fun requestUpdates(context: Context, request: LocationRequest, pendingIntent: PendingIntent, fromBootReceiver: Boolean, bootReceiver: ComponentName) {
        // Only the request's interval and minimum distance reach LocationManager; the !! throws if
        // the service is unavailable.
        context.getSystemService(LocationManager::class.java)!!
            .requestLocationUpdates(LocationManager.FUSED_PROVIDER, request.intervalMillis, request.minUpdateDistanceMeters, pendingIntent)
        // A call from the boot receiver leaves the receiver's enabled state unchanged.
        if (!fromBootReceiver) setEnabled(context, bootReceiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
    }

    /** Ends the updates that [requestUpdates] asked for, and disables [bootReceiver]. */
    fun removeUpdates(context: Context, pendingIntent: PendingIntent, bootReceiver: ComponentName) {
        context.getSystemService(LocationManager::class.java)!!.removeUpdates(pendingIntent)
        setEnabled(context, bootReceiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
    }

    /**
     * DONT_KILL_APP keeps the app process alive while the component state changes.
     */
    private fun setEnabled(context: Context, component: ComponentName, state: Int) =
        context.packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP)
}
