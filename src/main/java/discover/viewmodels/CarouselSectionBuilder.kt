/*
 * Builds the carousel shelf content from the given sections, turning the timeout from whole
 * seconds into a Duration and sending item taps to the view model's carousel navigation.
 */
package discover.viewmodels

import app.offers2.CarouselShelfState
import app.offers2.ShelfType
import kotlinx.collections.immutable.toImmutableList
import kotlin.time.Duration.Companion.seconds

class CarouselSectionBuilder(
    private val sections: List<*>,
    private val disabled: Boolean,
    private val timeoutSeconds: Int,
    private val viewModel: NewDiscoverViewModel,
) {
    suspend operator fun invoke(): CarouselShelfState.Content {
        val rank = ShelfType.CarouselSection.getRank()
        // The fifth argument is true only when disabled is false and the remote config flag is
        // off; if either is set, it is false.
        return CarouselShelfState.Content(
            rank,
            null,
            sections.toImmutableList(),
            timeoutSeconds.seconds,
            !disabled && !viewModel.remoteConfig.isEnabled(),
            { id, media -> viewModel.carouselNavigation(id, media) },
        )
    }
}
