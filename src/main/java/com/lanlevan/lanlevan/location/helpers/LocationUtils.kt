package com.lanlevan.lanlevan.location.helpers

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lanlevan.lanlevan.location.receivers.LocationUpdateReceiver
import com.lanlevan.lanlevan.utils.receivers.OnBootReceiver
import com.google.android.gms.location.LocationRequest
import app.location3.FusedLocationHelper
import app.location3.LocationPermissionHelper
import ej.SemaphoreName
import lp.RemoteConfigStore
import semaphores.SemaphoreRepository
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * LocationUtils class serves as a container utility class for location based business logic.
 * As a lifecycle observer it reacts to the foreground/background status of the app.
 *
 * It handles the below logic:
 * - Start listening for background location updates when the app goes to the background
 * - Stop listening when permission or the background location semaphore is no longer available
 * - Hand the OnBootReceiver component to the fused location helper when registering or removing updates
 * - Calculate distance between latitude and longitude coordinates in meters using the haversine formula
 */
class LocationUtils(private val preferences: SharedPreferences,
                    private val locationPermissionHelper: LocationPermissionHelper,
                    private val remoteConfigStore: RemoteConfigStore,
                    private val context: Context,
                    private val semaphoreRepository: SemaphoreRepository,
                    private val fusedLocationHelper: FusedLocationHelper): DefaultLifecycleObserver {
    companion object {
        private const val PREF_BACKGROUND_LOCATION_QUERY_ENABLED = "background_location_query_enabled"
        private const val REMOTE_BACKGROUND_GEO_FASTEST_INTERVAL_MINS = "background_geo_fastest_interval_mins"
        private const val REMOTE_BACKGROUND_GEO_INTERVAL_MINS = "background_geo_interval_mins"
        private const val REMOTE_BACKGROUND_GEO_MAX_WAIT_TIME_MINS = "background_geo_max_wait_time_mins"
        private const val REMOTE_BACKGROUND_GEO_MIN_DISTANCE_METERS = "background_geo_min_distance_meters"
    }

    val intent = Intent(context, LocationUpdateReceiver::class.java).apply {
        action = "com.lanlevan.action.PROCESS_UPDATES"
    }
    /**
     * The request code and the matching action keep this PendingIntent identical across calls, so
     * FLAG_UPDATE_CURRENT reuses it and removeUpdates can cancel what requestUpdates registered.
     * From Android S on, a mutability flag is required, and it must be mutable so location results
     * can be filled into the intent.
     */
    val locationReceiverPendingIntent = PendingIntent.getBroadcast(context,
            8762830,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)

    /**
     * Registers for background location updates when the background location semaphore
     * is acquired and location permission is granted.
     *
     * A call from the OnBootReceiver registers again even if the preference says the
     * updates are already enabled, since the registration does not survive a reboot.
     */
    fun registerReceiver(fromBootReceiver: Boolean): Boolean {
        // Only listen while the background location semaphore is acquired
        if (!semaphoreRepository.isSemaphoreEnabled(SemaphoreName.BACKGROUND_LOCATION)) {
            return false
        }

        // Without location permission there is nothing to listen for
        if (!locationPermissionHelper.hasLocationPermission()) {
            return false
        }

        /**
         * Check the preference - if the updates are already enabled, only a call from the
         * boot receiver registers them again
         */
        val enabled = preferences.getBoolean(PREF_BACKGROUND_LOCATION_QUERY_ENABLED, false)
        // When updates are already enabled, an ordinary call returns false and leaves the current
        // registration in place. A call from boot falls through and registers again.
        if (enabled && !fromBootReceiver) {
            // Don't initialize this again, since we don't need to enable this a second
            // time, it's already been enabled
            return false
        }

        Timber.i("Registering background location receiver")

        // Updates are requested before the preference is written, so the flag turns true only once
        // a request has been made.
        requestLocationUpdates(fromBootReceiver)

        // Update preference
        preferences.edit {
            putBoolean(PREF_BACKGROUND_LOCATION_QUERY_ENABLED, true)
        }

        return true

    }

    /**
     * Allows the location listening functionality to catch up to the app foregrounded state
     */
    fun refreshRegistration() {
        // If we were never enabled, we have nothing to worry about
        if (!preferences.getBoolean(PREF_BACKGROUND_LOCATION_QUERY_ENABLED, false)) {
            return
        }

        // If we lost permission or are no longer allowed to listen, unregister.
        if (!locationPermissionHelper.hasLocationPermission() || !semaphoreRepository.isSemaphoreEnabled(SemaphoreName.BACKGROUND_LOCATION)) {
            Timber.i("Unregistering background location receiver")

            // Only the updates are removed here. The flag is cleared next, so a later onStop can
            // register again once permission and the semaphore are back.
            disableBootReceiver()
            preferences.edit {
                // Update our registration preference
                putBoolean(PREF_BACKGROUND_LOCATION_QUERY_ENABLED, false)
            }
        }

    }

    /**
     * Using the haversine formula calculate the distance between two sets
     * of latitude and longitude values (in degrees)
     * Specify the radius of the earth in kilometers
     * @returns distance between two points in m
     */
    fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // This is the equatorial radius, so results run slightly long compared with a mean radius
        // of about 6371 km.
        val r = 6378.137 // Radius of earth in KM
        // Degrees become radians by multiplying by PI / 180. For example, 1 degree of latitude
        // gives about 0.01745 rad, so d is about 6378.137 * 0.01745, roughly 111.3 km.
        val dLat = lat2 * PI / 180 - lat1 * PI / 180
        val dLon = lon2 * PI / 180 - lon1 * PI / 180
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(lat1 * PI / 180) * cos(lat2 * PI / 180) *
                sin(dLon / 2) * sin(dLon / 2)
        // atan2 keeps c in the range 0 to PI even when rounding pushes a slightly outside 0..1.
        // This means antipodal points give at most PI * r, about 20037 km.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        val d = r * c // Distance in km
        return (d * 1000) //  m
    }

    /**
     * Removes the location updates through the fused location helper,
     * handing it the OnBootReceiver component
     */
    fun disableBootReceiver() {
        val receiver = ComponentName(context, OnBootReceiver::class.java)
        fusedLocationHelper.removeUpdates(context, locationReceiverPendingIntent, receiver)
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(fromBootReceiver: Boolean) {
        val request = LocationRequest().apply {
            // These values come from remote config in minutes and are converted to milliseconds.
            // For example, 15 gives 900000 ms.
            interval = TimeUnit.MINUTES.toMillis(getIntervalMins())                           // Preferred rate of updates
            fastestInterval = TimeUnit.MINUTES.toMillis(getFastestIntervalMins())                           // Will not deliver updates *faster* than this
            maxWaitTime = TimeUnit.MINUTES.toMillis(getMaxWaitTimeMins())                        // Receive updates after this max is hit
            // This is the remote config double narrowed to Float, which is the type the request
            // expects.
            smallestDisplacement = getMinDistanceMeters()                     // Will not deliver updates that do not meet this distance requirement
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY         // Most accurate locations available
        }
        val receiver = ComponentName(context, OnBootReceiver::class.java)
        fusedLocationHelper.requestUpdates(context,
                request,
                locationReceiverPendingIntent,
                fromBootReceiver,
                receiver)
    }

    /**
     * When the app comes to the foreground, a registration whose permission or semaphore has since
     * been lost is dropped.
     */
    override fun onStart(owner: LifecycleOwner) {
        refreshRegistration()
        super.onStart(owner)
    }

    /**
     * Backgrounding the app attempts a registration. It returns without action unless the
     * semaphore, permission and flag checks allow it.
     */
    override fun onStop(owner: LifecycleOwner) {
        registerReceiver(false)
        super.onStop(owner)
    }

    fun getFastestIntervalMins(): Long = remoteConfigStore.getLong(REMOTE_BACKGROUND_GEO_FASTEST_INTERVAL_MINS)

    fun getIntervalMins(): Long = remoteConfigStore.getLong(REMOTE_BACKGROUND_GEO_INTERVAL_MINS)

    fun getMaxWaitTimeMins(): Long = remoteConfigStore.getLong(REMOTE_BACKGROUND_GEO_MAX_WAIT_TIME_MINS)

    fun getMinDistanceMeters(): Float = remoteConfigStore.getDouble(REMOTE_BACKGROUND_GEO_MIN_DISTANCE_METERS).toFloat()

}
