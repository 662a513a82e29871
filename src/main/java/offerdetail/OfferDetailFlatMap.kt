/*
 * Turns one offer data state into the stream of video load states that the collector re-emits, so
 * it can serve as a flat-map step over offer states.
 */
package offerdetail

import app.environment.DataState
import app.offers.model2.NewOffer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import videoads.VideoLoadState

class OfferDetailFlatMap(private val viewModel: OfferDetailViewModel) {

    suspend operator fun invoke(collector: FlowCollector<VideoLoadState>,dataState: DataState<*>) {
        // Any other kind of state falls through to a single Disabled emission.
        val statusState = dataState as? DataState.StatusState.WithDataState
        collector.emitAll(
            statusState?.let {
                val offer = it.data as NewOffer
                // The offer's own video id wins; if it is null, the unlock id is used, and that
                // can also be null.
                val videoId = offer.videoId ?: offer.unlockedFrom?.unlockId
                viewModel.videoPreviewPlayerStateUseCase.invoke(videoId)
            } ?: flowOf(VideoLoadState.Disabled)
        )
    }
}
