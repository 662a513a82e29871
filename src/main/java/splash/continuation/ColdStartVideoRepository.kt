/*
 * Works out at startup whether this device is launching for the first time by asking a cold-start
 * endpoint keyed by the device id, and separately downloads haptic data. Both calls go through the
 * shared network executor, which wraps each response in a DataState. Only WithDataState counts as
 * success. The first-launch check retries a remotely configured number of times and posts every
 * outcome to the event bus.
 */
package splash.continuation

import api.rewards.SupportMediaApi
import app.analytics.events4.StartupEvent
import app.environment.DataState
import app.result.NetworkExecutor
import auth.api.ColdStartApi
import com.eldatra.auth.data.impl.network.models.responses.ColdStartViewedResponse
import com.eldatra.core.effects.FetchHapticFeedback
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.IsFirstLaunchRetryCount
import org.greenrobot.eventbus.EventBus
import remote.flow.getIntValue
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import retrofit2.Response

class ColdStartVideoRepository(private val deviceId: String, private val eventBus: EventBus, private val coldStartService: ColdStartApi, private val networkCallFactory: NetworkExecutor, override val remoteConfig: RemoteConfig, private val contentService: SupportMediaApi) : RemoteConfigProvider {
    /**
     * Stays null until downloadHaptics succeeds, and a failed fetch leaves any earlier value in
     * place.
     */
    var hapticFeedback: FetchHapticFeedback? = null

    private suspend fun requestIsFirstLaunch(): Response<ColdStartViewedResponse> {
        return coldStartService.fetchColdStart("$deviceId/device/firstlaunch/$deviceId", "false")
    }

    suspend fun downloadHaptics(): Unit =
        when(val fetchHapticsState = networkCallFactory.execute(true) { contentService.fetchCsvHaptics() }) {
            is DataState.StatusState.WithDataState -> {
                hapticFeedback = FetchHapticFeedback(fetchHapticsState.data)
            }
            else -> {}
        }

    suspend fun isFirstLaunchRemote(): Boolean {
        eventBus.post(StartupEvent.LabelEvent("is_first_launch_remote_called"))
        val firstResponse = networkCallFactory.execute(true) { requestIsFirstLaunch() }

        if (firstResponse is DataState.StatusState.WithDataState) {
            eventBus.post(StartupEvent.IsFirstLaunchCallSuccess(0))
            // A first launch means the server has not yet seen this device. The zero in the event
            // means no retries were needed.
            return !firstResponse.data.deviceHasBeenSeen
        }

        val retryCount = IsFirstLaunchRetryCount.getIntValue()

        // A count of zero or less turns retries off. A failure then yields false, so the device is
        // treated as not new, and httpStatus is null unless the error is an API error.
        if (retryCount <= 0) {
            with(firstResponse as? DataState.ErrorState.ApiErrorState) {
                eventBus.post(StartupEvent.IsFirstLaunchCallFailure(0, this?.httpStatus, firstResponse.message))
            }
            return false
        }

        // With a retry count of 3, at most four requests are made in total: the first call plus
        // three retries.
        val finalResponse = retryRequest(retryCount, ::requestIsFirstLaunch)

        if (finalResponse is DataState.StatusState.WithDataState) {
            eventBus.post(StartupEvent.IsFirstLaunchCallSuccess(retryCount))
            return !finalResponse.data.deviceHasBeenSeen
        }

        with(finalResponse as? DataState.ErrorState.ApiErrorState) {
            eventBus.post(StartupEvent.IsFirstLaunchCallFailure(retryCount, this?.httpStatus, finalResponse.message))
        }
        return false
    }

    // Runs the request up to retryCount times; returns the first success or the last failure.
    private suspend fun retryRequest( retryCount: Int, request: suspend () -> Response<ColdStartViewedResponse>): DataState<ColdStartViewedResponse> {
        // Returned only if the loop body never runs, which the caller prevents by checking that
        // retryCount is positive.
        var finalResponse: DataState<ColdStartViewedResponse> = DataState.ErrorState.UnknownErrorState(null)
        repeat(retryCount) {
            finalResponse = networkCallFactory.execute(true, request)
            // Because repeat is inline, this return leaves retryRequest itself, so no further
            // attempts are made.
            if (finalResponse is DataState.StatusState.WithDataState) return finalResponse
        }
        return finalResponse
    }
}
