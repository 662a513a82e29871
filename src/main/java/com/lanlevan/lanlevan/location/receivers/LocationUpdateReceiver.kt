/*
 * Receives the broadcasts sent through the pending intent that LocationUtils builds, and reads
 * their locations on an IO coroutine. For each location it sends a geo_bg event over the websocket
 * carrying the distance in meters from the last stored position, or N/A. The last position is kept
 * in SharedPreferences as two floats and overwritten after every event, so each location in a
 * batch is measured against the one before it. Dependencies are injected lazily through Koin.
 */
package com.lanlevan.lanlevan.location.receivers

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.content.edit
import com.lanlevan.lanlevan.location.helpers.LocationUtils
import android.location.Location
import android.location.LocationManager
import app.friends.WebSocketEventSender
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LocationUpdateReceiver : BroadcastReceiver(), KoinComponent {
    companion object {
        /**
         * Must match the action LocationUtils sets on its intent; a null intent or any other
         * action is ignored.
         */
        private const val LOCATION_UPDATE_PROCESSING_ACTION = "com.lanlevan.action.PROCESS_UPDATES"
        private const val PREF_LAST_EVENT_LATITUDE = "last_event_latitude"
        private const val PREF_LAST_EVENT_LONGITUDE = "last_event_longitude"
    }

    private val websocket: WebSocketEventSender by inject()

    private val preferences: SharedPreferences by inject()

    private val locationUtils: LocationUtils by inject()

    // Receives location updates from the FusedLocationProviderApi.
    @SuppressLint("CheckResult")
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        if (intent != null && LOCATION_UPDATE_PROCESSING_ACTION == action) {

            // Important for performance: do all work off the main thread.
            GlobalScope.launch(Dispatchers.IO) {
                // The broadcast may carry no location result, and then nothing is sent or stored.
                // (the device's platform fused provider hands one location under its own key)
                val result = LocationResult.extractResult(intent)
                    ?: intent.getParcelableExtra<Location>(LocationManager.KEY_LOCATION_CHANGED)?.let { LocationResult.create(listOf(it)) }
                    ?: return@launch
                result.locations.forEach { it ->
                    val lastLatitude = preferences.getFloat(PREF_LAST_EVENT_LATITUDE, 0f).toDouble()
                    val lastLongitude = preferences.getFloat(PREF_LAST_EVENT_LONGITUDE, 0f).toDouble()

                    // Stored as Float, so the next distance starts from a rounded position, while
                    // this one uses full Double coordinates.
                    val latitude = it.latitude.toFloat()
                    val longitude = it.longitude.toFloat()
                    // Example: on the first update both stored values are 0.0, so the message is
                    // "N/A"; a stored position of exactly (0, 0) is treated the same way.
                    val message = if (lastLatitude != 0.0 || lastLongitude != 0.0) {
                        // A previous position is stored: report the distance moved
                        locationUtils.distanceMeters(lastLatitude,
                                lastLongitude,
                                it.latitude,
                                it.longitude).toString()
                    } else {
                        "N/A"
                    }

                    websocket.sendEvent(mapOf("eventType" to "geo_bg", "message" to message))

                    // Written after sending, so the next location compares against this one.
                    preferences.edit {
                        putFloat(PREF_LAST_EVENT_LATITUDE, latitude)
                        putFloat(PREF_LAST_EVENT_LONGITUDE, longitude)
                    }
                }
            }
        }
    }
}
