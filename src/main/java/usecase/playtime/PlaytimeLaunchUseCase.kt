/*
 * Opens the playtime catalog only when ad tracking is not limited. In either case it first runs
 * the caller callback for the branch taken.
 */
package usecase.playtime

import android.app.Activity
import ads.tracking.AdvertisingIdTracker
import catalog.CatalogPlacement
import playtime.NoOpConfigAction
import playtime.PlaytimeLauncher

class PlaytimeLaunchUseCase(
    private val playtimeLauncher: PlaytimeLauncher,
    private val advertisingIdHelper: AdvertisingIdTracker
) {

    suspend fun launchCatalog(
        activity: Activity,
        onTrackingLimited: suspend () -> Unit,
        onTrackingAllowed: suspend () -> Unit,
        placement: CatalogPlacement
    ) {
        if (advertisingIdHelper.isAdTrackingLimited()) {
            onTrackingLimited()
        } else {
            // The allowed callback finishes before the catalog starts, since both suspend calls
            // run in sequence.
            onTrackingAllowed()
            playtimeLauncher.startCatalog(activity, NoOpConfigAction, placement)
        }
    }

}
