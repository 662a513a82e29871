/*
 * Wraps the fused location provider and the location settings client behind LocationManager,
 * covering one-shot position fixes, settings checks with in-app resolution, and runtime permission
 * requests. The permission and settings dialogs run through activity result launchers that
 * onStateChanged registers when an owner reaches ON_CREATE. Their callbacks post into single-slot
 * channels, and the suspending request methods await those channels. So a request made before
 * registration, or after ON_DESTROY, returns Unavailable or Failed without showing anything. Play
 * services tasks report on one private executor, and the init block sets up a shared flow of
 * coordinate updates on the io dispatcher.
 */
package com.eldatra.location.impl

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import locationapi.LocationManager
import locationmodel.CoarseLocationGranted
import locationmodel.Coordinates
import locationmodel.FineLocationGranted
import locationmodel.LocationPermissionStatus
import locationmodel.LocationSettingsStatus
import java.util.concurrent.Executors
import kotlin.coroutines.resume

/**
 * The opt-in is required for transformLatest, which is still marked experimental in
 * kotlinx.coroutines.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DefaultLocationManager(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val locationSettingsClient: SettingsClient,
    private val coroutineScope: CoroutineScope,
    private val dispatchers: DispatcherProvider,
    private val context: Context,
) : LocationManager {

    /**
     * Volatile because the launchers are written from lifecycle callbacks but read by suspending
     * methods that may run on other threads.
     */
    @Volatile
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    @Volatile
    private var settingsLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * All task listeners and location callbacks use this one thread, so deliveries for this
     * manager are handled one at a time.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Balanced-power updates every 5000 ms, skipping any update that moves less than 10 m from the
     * previous one.
     */
    private val locationRequest: LocationRequest =
        LocationRequest.Builder(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY,
            5000L,
        )
            .setMinUpdateDistanceMeters(10f)
            .build()

    /**
     * The settings check uses this list, so it tests the same request that drives the update
     * stream.
     */
    private val locationRequests: List<LocationRequest> = listOf(locationRequest)

    /**
     * A current fix waits up to 5 s and may return a cached fix up to 60 s old.
     */
    private val currentLocationRequest: CurrentLocationRequest =
        CurrentLocationRequest.Builder()
            .setDurationMillis(5000L)
            .setMaxUpdateAgeMillis(60000L)
            .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
            .build()

    /**
     * The fallback accepts a last known location up to 86,400,000 ms, which is 24 hours, old.
     */
    private val lastLocationRequest: LastLocationRequest =
        LastLocationRequest.Builder()
            .setMaxUpdateAgeMillis(86400000L)
            .build()

    /**
     * With capacity 1 and DROP_OLDEST, send never suspends. A result nobody is waiting for stays
     * buffered and is what the next receive returns, and a newer result replaces it.
     */
    private val locationEvents = Channel<Map<String, Boolean>>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Holds settings dialog results under the same single-slot rule as the permission channel.
     */
    private val settingsEvents = Channel<androidx.activity.result.ActivityResult>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // Shared stream of location updates, restarted whenever the trigger emits.
        val refreshTrigger = MutableSharedFlow<Unit>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        // The replayed initial Unit makes transformLatest start the first registration on first
        // collection. Any later emit would cancel the running registration and start a new one.
        refreshTrigger.tryEmit(Unit)
        refreshTrigger
            .transformLatest {
                emitAll(
                    channelFlow {
                        class ChannelLocationCallback(
                            private val channel: ProducerScope<Coordinates>
                        ) : LocationCallback() {
                            override fun onLocationResult(result: LocationResult) {
                                // Drops results that arrive after the producer has been cancelled
                                // or closed.
                                if (channel.isActive) {
                                    // Only the newest location in a batch is forwarded.
                                    // trySendBlocking blocks the executor thread while the flow's
                                    // buffer is full.
                                    result.locations.lastOrNull()?.let {
                                        channel.trySendBlocking(
                                            Coordinates(
                                                it.latitude,
                                                it.longitude
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        val callback = ChannelLocationCallback(this)
                        try {
                            @SuppressLint("MissingPermission")
                            val task = fusedLocationProviderClient.requestLocationUpdates(
                                locationRequest,
                                executor,
                                callback
                            )
                            // A failed registration closes the flow with that exception, while a
                            // cancelled task completes it normally.
                            task.addOnFailureListener(executor) { close(it) }
                            task.addOnCanceledListener(executor) { close() }
                            // Keeps the producer alive until the collector cancels. Without this,
                            // channelFlow would finish at once and the finally block would
                            // unregister immediately.
                            awaitCancellation()
                        } catch (e: SecurityException) {
                            // A missing permission cancels the producer, with the
                            // SecurityException kept as the cause.
                            cancel(CancellationException(e.toString(), e))
                        } finally {
                            // Runs on every exit path, including cancellation, so the provider
                            // stops calling a callback whose channel is gone.
                            fusedLocationProviderClient.removeLocationUpdates(callback)
                        }
                    }
                )
            }
            .shareIn(
                coroutineScope + dispatchers.io(),
                SharingStarted.WhileSubscribed(5_000, 0),
                replay = 1
            )
    }

    override suspend fun requestLocationPermissions(activity: Activity): LocationPermissionStatus {
        // A null launcher means no ON_CREATE registration has happened yet, or ON_DESTROY has
        // cleared it.
        val launcher = permissionLauncher ?: return LocationPermissionStatus.Unavailable

        launcher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        )

        // Suspends with no timeout until the launcher callback delivers the grant map. Cancelling
        // the caller cancels only this wait.
        val results = locationEvents.receive()
        // A permission missing from the map counts as not granted.
        val fineGranted = results[Manifest.permission.ACCESS_FINE_LOCATION] == true
        val coarseGranted = results[Manifest.permission.ACCESS_COARSE_LOCATION] == true

        return resolvePermissionState(fineGranted, coarseGranted, activity) ?: LocationPermissionStatus.Unavailable
    }

    override suspend fun verifyAndRequestLocationServiceSettings(): LocationSettingsStatus {
        return when (val settingsResult = checkLocationSettings()) {
            is SettingsResult.Valid -> LocationSettingsStatus.Enabled
            is SettingsResolvable -> {
                // The resolution dialog needs a registered launcher. Without one, the check counts
                // as failed.
                val launcher = settingsLauncher ?: return LocationSettingsStatus.NotEnabled.Failed
                val intent = IntentSenderRequest.Builder(settingsResult.pendingIntent).build()
                launcher.launch(intent)
                val result = settingsEvents.receive()
                // RESULT_OK means the user turned location on, and RESULT_CANCELED means the user
                // dismissed the dialog.
                when (result.resultCode) {
                    Activity.RESULT_OK -> LocationSettingsStatus.Enabled
                    Activity.RESULT_CANCELED -> LocationSettingsStatus.NotEnabled.Declined
                    else -> LocationSettingsStatus.NotEnabled.Failed
                }
            }

            SettingsCheckFailed -> LocationSettingsStatus.NotEnabled.Failed
            SettingsUnavailable -> LocationSettingsStatus.NotEnabled.Unresolvable
        }
    }

    override suspend fun areLocationServicesEnabled(): Boolean =
        checkLocationSettings() is SettingsResult.Valid

    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(): Coordinates? {
        val location = try {
            // Passes no cancellation token. If the current fix is null, the code falls back to the
            // last location within 24 hours, and if that is null too, the result is null.
            fusedLocationProviderClient.getCurrentLocation(currentLocationRequest, null).await()
                ?: fusedLocationProviderClient.getLastLocation(lastLocationRequest).await()
        } catch (e: SecurityException) {
            // A missing permission gives null, the same result as having no fix.
            return null
        }
        return location?.let { Coordinates(it.latitude, it.longitude) }
    }

    /**
     * Reads the current grant state without prompting, and uses the activity only to check whether
     * a rationale should be shown.
     */
    override fun checkPermissionStatus(activity: Activity): LocationPermissionStatus {
        val fineGranted = activity.checkSelfPermission(
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val coarseGranted = activity.checkSelfPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        return resolvePermissionState(fineGranted, coarseGranted, activity)
    }

    /**
     * Turns the settings task's three listener outcomes into a single resumed result for the
     * suspended caller.
     */
    private suspend fun checkLocationSettings(): SettingsResult =
        suspendCancellableCoroutine<SettingsResult> { cont ->
            val settingsRequest = LocationSettingsRequest.Builder()
                .addAllLocationRequests(locationRequests)
                .build()

            val task = locationSettingsClient.checkLocationSettings(settingsRequest)

            task.addOnSuccessListener(executor) {
                cont.resume(SettingsResult.Valid)
            }

            // A resolvable failure carries the PendingIntent for the system dialog. Any other
            // failure means settings cannot be fixed from inside the app.
            task.addOnFailureListener(executor) { e ->
                cont.resume(
                    if (e is ResolvableApiException) SettingsResolvable(e.resolution) else SettingsUnavailable
                )
            }

            task.addOnCanceledListener(executor) {
                cont.resume(SettingsCheckFailed)
            }
        }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Registration has to happen at ON_CREATE because the activity result API rejects
        // registration once the owner is STARTED. Only owners that implement ActivityResultCaller
        // qualify.
        if (event == Lifecycle.Event.ON_CREATE && source is ActivityResultCaller) {
            permissionLauncher = source.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ){ result ->
                val mutableMap = mutableMapOf<String, Boolean>()
                // Copies the framework's result into a map owned by this manager before handing it
                // to another coroutine.
                mutableMap.putAll(result)

                coroutineScope.launch {
                    // Sends from a coroutine because Channel.send is suspending, while the result
                    // callback is not.
                    locationEvents.send(mutableMap.toMap())
                }
            }

            settingsLauncher = source.registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult()
            ) { result ->
                coroutineScope.launch {
                    settingsEvents.send(result)
                }
            }
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            // Clearing the launchers releases the destroyed owner and makes later requests return
            // their no-launcher results.
            permissionLauncher = null
            settingsLauncher = null
        }
    }

    /**
     * Returns true if either the fine or the coarse grant is held. It uses the stored context, so
     * no activity is needed.
     */
    override fun hasLocationPermission(): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Internal outcome of a settings check, which verifyAndRequestLocationServiceSettings maps to
     * the public status.
     */
    sealed interface SettingsResult {
        data object Valid : SettingsResult
    }

    data class SettingsResolvable(val pendingIntent: PendingIntent) : SettingsResult

    data object SettingsCheckFailed : SettingsResult

    data object SettingsUnavailable : SettingsResult

    companion object {
        /**
         * Fine wins over coarse. For example, fine false and coarse true gives
         * CoarseLocationGranted. When neither is granted, Denied carries true if a rationale
         * should be shown for either permission.
         */
        private fun resolvePermissionState(
            fineGranted: Boolean,
            coarseGranted: Boolean,
            activity: Activity
        ): LocationPermissionStatus = when {
            fineGranted -> FineLocationGranted
            coarseGranted -> CoarseLocationGranted
            else -> LocationPermissionStatus.Denied(
                activity.shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) ||
                activity.shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }
}
