package devicelocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/**
 * Stand-in for the device's Google Play services location service, which doesn't run here: the fused location and settings
 * clients that the app's location module takes, answered by the platform's [LocationManager] and its fused provider (the
 * device's own location). Only the calls the app makes are answered; any other throws.
 */
object PlatformLocationClients {
    private fun locations(context: Context) = context.getSystemService(LocationManager::class.java)!!

    /** The current and last location are the fused provider's last known one; updates are the fused provider's. */
    @SuppressLint("MissingPermission")
    fun fusedLocationClient(context: Context): FusedLocationProviderClient {
        val listeners = ConcurrentHashMap<LocationCallback, LocationListener>()
        return proxy(FusedLocationProviderClient::class.java) { name, args ->
            val manager = locations(context)
            when (name) {
                "getCurrentLocation", "getLastLocation" ->
                    try { Tasks.forResult(manager.getLastKnownLocation(LocationManager.FUSED_PROVIDER)) }
                    catch (e: SecurityException) { Tasks.forException<Location>(e) }
                "requestLocationUpdates" -> {
                    val request = args[0] as LocationRequest
                    val callback = args[args.size - 1] as LocationCallback
                    val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
                    listeners[callback] = listener
                    // Only the interval and minimum distance are passed on; the request's priority
                    // is ignored, which Play services honours.
                    manager.requestLocationUpdates(LocationManager.FUSED_PROVIDER, request.intervalMillis,
                        request.minUpdateDistanceMeters, args[1] as Executor, listener)
                    Tasks.forResult<Void>(null)
                }
                "removeLocationUpdates" -> {
                    listeners.remove(args[0])?.let { manager.removeUpdates(it) }
                    Tasks.forResult<Void>(null)
                }
                else -> null
            }
        }
    }

    /** The settings are met while the device's location is on; else they can't be changed from here. */
    fun settingsClient(context: Context): SettingsClient = proxy(SettingsClient::class.java) { name, _ ->
        when {
            name != "checkLocationSettings" -> null
            // The settings request is ignored and only whether location is on counts, while Play
            // services checks it against the request.
            locations(context).isLocationEnabled -> Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
            else -> Tasks.forException(ApiException(Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)))
        }
    }

    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            when (method.name) {
                "equals" -> self === args?.get(0)
                "hashCode" -> System.identityHashCode(self)
                "toString" -> "PlatformLocationClients.${type.simpleName}"
                else -> answer(method.name, args ?: emptyArray())
                    ?: throw UnsupportedOperationException("${type.simpleName}.${method.name}: not used by the app")
            }
        })
}
