/*
 * A cold Flow: each collect starts a new collection of the upstream PendingStatus flow and emits
 * one VideoLoadState for every status, in order.
 */
package videoads.preview

import ads.model.VideoAd
import app.pendingresult.PendingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import videoads.VideoLoadState

// Maps the ad's loading status to the preview player's state.
internal class PlayerStateFlow(
    private val viewModelPesistentData: Flow<PendingStatus<VideoAd>>
) : Flow<VideoLoadState> {

    override suspend fun collect(collector: FlowCollector<VideoLoadState>) {
        viewModelPesistentData.collect {
            // Success passes on the ad's url; Loading maps directly; every other status becomes
            // Error.
            val videoLoadState = when (it) {
                is PendingStatus.Loading -> VideoLoadState.Loading
                is PendingStatus.Success -> VideoLoadState.Success(it.data.url)
                else -> VideoLoadState.Error
            }
            collector.emit(videoLoadState)
        }
    }
}
