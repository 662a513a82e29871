/*
 * Sends an analytics event to AppsFlyer, but only when isAppsFlyerEvent accepts its name and the
 * device has a connected active network. Offline events are dropped, not queued. Success is
 * ignored, and each reported failure goes to errorHandlingUtils as a RuntimeException.
 */
package app.analytics2

import analytics2.AnalyticsEvent
import android.content.Context
import android.net.ConnectivityManager
import com.appsflyer.attribution.AppsFlyerRequestListener

suspend fun AnalyticsEventHandler.logAppsFlyerEvent(eventName: String, event: AnalyticsEvent) {
    if (!isAppsFlyerEvent(eventName)) return
    val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val networkInfo = connectivityManager?.activeNetworkInfo
    // A failed cast, a null manager or no active network all count as offline.
    val isNetworkAvailable = networkInfo != null && networkInfo.isConnected

    if (isNetworkAvailable) {
        appsFlyer.logEvent(
            appContext,
            eventName,
            event.params,
            object : AppsFlyerRequestListener {
                override fun onError(code: Int, errorMessage: String) {
                    // The message uses event.name, not the eventName passed to logEvent, and
                    // passes null as the second argument.
                    errorHandlingUtils.logException(
                        RuntimeException(
                            "AppsFlyer tracking failure on event ${event.name}: $errorMessage (code: $code)"
                        ),
                        null,
                    )
                }

                override fun onSuccess() {
                    //NOOP
                }
            },
        )
    }
}
