package app.location3

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import c5.a_2

class LocationPermissionHelper(private val context: Context) {
    /**
     * Either permission is enough, so coarse access alone returns true.
     */
    fun hasLocationPermission(): Boolean {
        return a_2.a(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
            a_2.a(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
    }
}
