/*
 * Wraps the fused location provider and settings client behind LocationManager. It covers
 * permission checks and requests, a location-settings check with an in-app resolution dialog,
 * one-shot location lookups and a shared stream of updates. Permission and settings dialogs go
 * through activity-result launchers that onStateChanged registers at ON_CREATE and clears at
 * ON_DESTROY. Their callbacks post into single-slot channels, which the suspending request methods
 * then receive from, so a lifecycle owner must be observed first. All Play services listeners run
 * on one single-thread executor.
 */
package app.location.impl

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.infra.CoroutineContextProvider
import app.location.LocationManager
import app.location.permission.Coarse
import app.location.permission.Fine
import app.location.permission.Location2
import app.location.permission.PermissionState
import app.location.permission.SettingsResult
import app.location.permission.SettingsResult.FailureReason
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.plus
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

class DefaultLocationManager(
    private val fusedLocationClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
    private val coroutineScope: CoroutineScope,
    private val dispatchers: CoroutineContextProvider,
    private val context: Context
) : LocationManager {
    /**
     * Volatile because the lifecycle callback writes these launchers while suspending request
     * methods read them, possibly on other threads.
     */
    @Volatile
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    @Volatile
    private var settingsLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * Location callbacks and every Task listener in this class run on this one thread, so they are
     * delivered one at a time.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val locationRequest: LocationRequest
    private val currentLocationRequest: CurrentLocationRequest
    private val lastLocationRequest: LastLocationRequest
    /**
     * With one slot and DROP_OLDEST, trySend from the launcher callback never fails; if no
     * receiver is waiting, only the newest unread result is kept for the next receive.
     */
    private val permissionResults = Channel<Map<String, Boolean>>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val settingsResults = Channel<ActivityResult>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val locationFlow: SharedFlow<Location2>
    private val locationRequests: List<LocationRequest>

    init {
        // Balanced-power updates roughly every 5 seconds, and only once the device has moved at
        // least 10 metres.
        locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY,
            5.seconds.inWholeMilliseconds
        ).setMinUpdateDistanceMeters(10f)
            .build()
        // checkLocationSettings validates against this list, so the settings check matches the
        // request the update stream makes.
        locationRequests = listOf(locationRequest)
        // Accepts a cached fix up to one minute old; otherwise waits at most 5 seconds for a fresh
        // one.
        currentLocationRequest = CurrentLocationRequest.Builder()
            .setMaxUpdateAgeMillis(1.minutes.inWholeMilliseconds)
            .setDurationMillis(5.seconds.inWholeMilliseconds)
            .build()
        // Fallback for getCurrentLocation that accepts a fix up to one day old.
        lastLocationRequest = LastLocationRequest.Builder()
            .setMaxUpdateAgeMillis(1.days.inWholeMilliseconds)
            .build()
        // Replays a single value so every new upstream subscription starts location updates.
        val trigger = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        // The buffer never suspends, so tryEmit succeeds, and the single replayed value makes
        // transformLatest build the callbackFlow once per upstream start.
        trigger.tryEmit(Unit)
        locationFlow = trigger.transformLatest {
            emitAll(
                callbackFlow {
                    val callback = object : LocationCallback() {
                        override fun onLocationResult(result: LocationResult) {
                            // Drops results that arrive after the producer scope is cancelled.
                            // Only the last location of a batch is sent, as a latitude/longitude
                            // pair.
                            if (!isActive) return
                            result.locations.lastOrNull()?.let { location ->
                                trySendBlocking(
                                    Location2(
                                        location.latitude,
                                        location.longitude
                                    )
                                )
                            }
                        }
                    }
                    try {
                        fusedLocationClient.requestLocationUpdates(locationRequest, executor, callback)
                            .addOnFailureListener(executor, FailureCanceller(this))
                            // A cancelled request closes the producer, as the failure cancels it.
                            .addOnCanceledListener(executor) { close() }
                        // Holds the producer open until the collector leaves or the producer is
                        // closed or cancelled. Because this never returns normally, callbackFlow's
                        // awaitClose is not needed, and cleanup happens in finally.
                        awaitCancellation()
                    } catch (exception: SecurityException) {
                        // A missing location permission ends the producer with a cancellation that
                        // keeps the original exception as its cause.
                        cancel(CancellationException(exception.toString()).apply { initCause(exception) })
                    } finally {
                        // Runs for every way the producer ends (unsubscription, close, or
                        // permission failure), so the platform never keeps the callback
                        // registered.
                        fusedLocationClient.removeLocationUpdates(callback)
                    }
                }
            )
        }.shareIn(
            scope = coroutineScope + dispatchers.mainContext,
            started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000L, replayExpirationMillis = 0L),
            replay = 1
        )
    }

    sealed interface SettingsCheckResult {
        data object Valid : SettingsCheckResult
    }

    /**
     * Bridges the settings Task into a suspension. The continuation is handed to separate listener
     * objects for success, failure and cancellation, all invoked on the executor.
     */
    private suspend fun checkLocationSettings(): SettingsCheckResult =
        suspendCancellableCoroutine<SettingsCheckResult> { continuation ->
            val locationSettingsRequest =
                LocationSettingsRequest.Builder().addAllLocationRequests(
                    this@DefaultLocationManager.locationRequests
                ).build()
            settingsClient.checkLocationSettings(locationSettingsRequest).apply {
                addOnSuccessListener(executor, ResolutionResultHandler(continuation))
                addOnFailureListener(executor, ResolutionFailureListener(continuation))
                addOnCanceledListener(
                    executor,
                    CancelResumer(continuation)
                )
            }
        }

    /**
     * Fine takes precedence over coarse. When neither is granted, Denied carries whether a
     * rationale should be shown for either permission. For example, fine=false, coarse=false with
     * a coarse rationale wanted gives Denied(true).
     */
    private fun resolvePermissionState(
        fine: Boolean,
        coarse: Boolean,
        activity: Activity
    ): PermissionState {
        return when {
            fine -> Fine.INSTANCE
            coarse -> Coarse.INSTANCE
            else -> {
                PermissionState.Denied(
                    activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
                            activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            }
        }
    }

    /**
     * Reads the current grants without prompting the user.
     */
    override fun getPermissionState(activity: Activity): PermissionState {
        val fine =
            activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val coarse =
            activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        return resolvePermissionState(fine, coarse, activity)
    }

    /**
     * A resolvable result launches the system dialog and suspends until the launcher callback
     * posts its result. Without a registered launcher it returns Unresolvable without prompting.
     */
    override suspend fun verifyAndRequestLocationServiceSettings(): SettingsResult {
        return when (val result = checkLocationSettings()) {
            SettingsCheckResult.Valid -> SettingsResult.Valid.INSTANCE
            is Resolvable -> {
                settingsLauncher?.launch(
                    IntentSenderRequest.Builder(result.pendingIntent).build()
                ) ?: return FailureReason.Unresolvable.INSTANCE

                // -1 and 0 are the platform's Activity.RESULT_OK and RESULT_CANCELED. Any other
                // code counts as unresolvable.
                when (settingsResults.receive().resultCode) {
                    -1 -> SettingsResult.Valid.INSTANCE
                    0 -> FailureReason.UserDenied.INSTANCE
                    else -> FailureReason.Unresolvable.INSTANCE
                }
            }
            is Unresolvable -> FailureReason.Unresolvable.INSTANCE
            is ExternallyCancelled -> FailureReason.ExternallyCancelled.INSTANCE
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // AndroidX requires launchers to be registered before the owner is STARTED, so ON_CREATE
        // is used. Only owners that are ActivityResultCallers, such as a ComponentActivity or
        // Fragment, register.
        if (event == Lifecycle.Event.ON_CREATE && source is ActivityResultCaller) {
            permissionLauncher = source.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissionResults.trySend(it) }
            settingsLauncher = source.registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult()
            ) { settingsResults.trySend(it) }
        }
        // Clears both launchers on any observed destroy. Until the next ON_CREATE, requests return
        // not-registered or unresolvable results.
        if (event == Lifecycle.Event.ON_DESTROY) {
            permissionLauncher = null
            settingsLauncher = null
        }
    }

    override suspend fun requestLocationPermissions(activity: Activity): PermissionState {
        // Requests both permissions in one dialog, then suspends on the channel until the launcher
        // callback delivers the grant map.
        permissionLauncher?.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) ?: return PermissionState.LauncherNotRegistered.INSTANCE
        val map = permissionResults.receive()
        // A permission missing from the map counts as not granted.
        val fine = map[Manifest.permission.ACCESS_FINE_LOCATION] == true
        val coarse = map[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        return resolvePermissionState(fine, coarse, activity)
    }

    /**
     * Uses the stored context, so no activity or rationale is needed. Returns true if either fine
     * or coarse permission is granted.
     */
    override fun hasLocationPermission(): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override suspend fun getCurrentLocation(): Location2? {
        try {
            // Passes no cancellation token. If the current-location task yields null, the last
            // known location is tried, and null is returned only if both are null.
            val task = fusedLocationClient.getCurrentLocation(currentLocationRequest, null)
            val location = task.await() ?: fusedLocationClient.getLastLocation(lastLocationRequest)
                .await()
            return location?.let {
                Location2(it.latitude, it.longitude)
            }
        } catch (
            security: SecurityException
        ) {
            // Without location permission the lookup returns null instead of throwing.
            return null
        } catch (
            failure: ApiException
        ) {
            // Play services API failures also map to null.
            return null
        }
    }

    /**
     * True only when settings already satisfy the request. A resolvable state gives false here and
     * never launches the dialog.
     */
    override suspend fun areLocationServicesEnabled(): Boolean =
        checkLocationSettings() is SettingsCheckResult.Valid
}
