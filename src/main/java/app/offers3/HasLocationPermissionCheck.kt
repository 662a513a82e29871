/*
 * Builds a check, run again on each call, that is true only when the activity is non-null and
 * location permission is Denied with shouldShowRationale set; every other case gives false.
 */
package app.offers3

import android.app.Activity
import app.location.permission.PermissionState
import app.dorvalio.DorvaLioViewModel

fun HasLocationPermissionCheck(
    viewModel: DorvaLioViewModel,
    activity: Activity?,
): () -> Boolean {
  return {
    activity?.let { act ->
      (viewModel.locationManager.permissionState(act) as? PermissionState.Denied)?.shouldShowRationale
          ?: false
    } ?: false
  }
}
