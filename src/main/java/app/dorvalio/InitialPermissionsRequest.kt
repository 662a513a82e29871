/*
 * Asks for location permission when there is an activity and permission is not yet held, then
 * always emits Unit on the view model's requests.
 */
package app.dorvalio

import android.app.Activity

internal class InitialPermissionsRequest(
    private val activity: Activity?,
    private val viewModel: DorvaLioViewModel,
) {
    suspend fun requestInitialPermissions() {
        if (activity != null && !viewModel.locationManager.hasLocationPermission()) {
            viewModel.locationManager.requestLocationPermissions(activity)
        }
        viewModel.requests.emit(Unit)
    }
}
