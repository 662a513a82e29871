/*
 * Turns a brand detail response into a stream of video ad states and forwards every state to the
 * given collector, suspending until that stream completes.
 */
package discover.viewmodels

import com.lanlevan.lanlevan.models.brand.BrandDetailResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import videoads.VideoLoadState
import videoads.preview.PlayerStateFlow

class BrandDetailFlatMapLatest2(
    private val viewModel: BrandDetailViewModel,
) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Any?>,
        brandDetailResponse: BrandDetailResponse?
    ) {
        // A null response and a null videoId both fall back to a one-item flow of
        // VideoLoadState.Disabled, so the collector still gets a state.
        val videoAdFlow =
            brandDetailResponse?.videoId?.let { id ->
                PlayerStateFlow(viewModel.videoAdsRepository.videoAdsClient.getVideoAdFlow(id))
            } ?: flowOf(VideoLoadState.Disabled)

        flowCollector.emitAll(videoAdFlow)
    }
}
