package app.location

import android.app.Activity
import androidx.lifecycle.LifecycleEventObserver
import app.location.permission.Location2
import app.location.permission.PermissionState
import app.location.permission.SettingsResult

/**
 * The location module: permission state and requests, the location-settings check and the current
 * position. It observes the hosting activity's lifecycle to register its result launchers.
 */
interface LocationManager : LifecycleEventObserver {
    /**
     * Not suspending, so it only reads the current state and never asks the user.
     */
    fun getPermissionState(activity: Activity): PermissionState

    suspend fun verifyAndRequestLocationServiceSettings(): SettingsResult

    /**
     * Suspends while the request is made, then gives the resulting state.
     */
    suspend fun requestLocationPermissions(activity: Activity): PermissionState

    fun hasLocationPermission(): Boolean

    /**
     * Null when no position is available.
     */
    suspend fun getCurrentLocation(): Location2?

    suspend fun areLocationServicesEnabled(): Boolean
}
