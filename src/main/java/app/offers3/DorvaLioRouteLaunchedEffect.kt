/*
 * Builds a suspend action that first logs the enable-location tap, then asks the view model to
 * request location permissions for the activity.
 */
package app.offers3

import analytics.retailer.NearbyRetailerEvent
import android.app.Activity
import app.listeners.ResultListener
import app.dorvalio.DorvaLioViewModel

fun DorvaLioRouteLaunchedEffect(
    analytics: ResultListener,
    viewModel: DorvaLioViewModel,
    activity: Activity,
): suspend () -> Unit =
    suspend {
        analytics.onFinished(NearbyRetailerEvent.EnableLocationTapped)
        viewModel.requestLocationPermissions(activity)
    }
