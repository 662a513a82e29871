package discover.viewmodels

import ads.model.Media
import app.ads.carousel.TorraRixItem
import app.collections.sortByIndices
import app.offers2.CarouselShelfState
import discover.DiscoverCarouselSection
import discover.items.SmartCarousel
import kotlin.time.Duration.Companion.seconds

/**
 * Builds the carousel shelf state of a carousel section from the latest carousel items.
 */
internal class GenerateStateCarouselCoroutine
    (private val carousel: DiscoverCarouselSection,
     private val viewModel: NewDiscoverViewModel,
){
    // Builds the carousel shelf for this section. Only items whose carousel id belongs to the
    // section are kept, ordered as the section lists its carousels.
    suspend operator fun invoke(
        state: List<TorraRixItem>,
        animationElapsed: Boolean,
        autoScrollDelay: Int): CarouselShelfState.CarouselShelf {
        val rank = carousel.relevancyScore
        val analyticsEvent = carousel.analyticsEvent

        // Combine viewmodel owned state with carousel metadata
        val selectedCarouselIds = carousel.carousels.map(SmartCarousel::id)
        // Items from other sections are dropped before ordering, so sortByIndices sees only ids
        // from selectedCarouselIds.
        val buffered = state.filter { it.carouselId in selectedCarouselIds }
        val carouselIdToItemState = buffered.sortByIndices(selectedCarouselIds, CarouselIdMapper)

        // Lambdas for handling carousel state
        val onClickCarouselEntry = CarouselNavigationFunction(viewModel)

        // The carousel counts as loading while the animation is running or until animationElapsed
        // is true.
        val isLoading = !animationElapsed ||viewModel.animationHelper.isAnimating()

        // Auto-scroll is enabled only when not loading.
        val autoscrollEnabled = isLoading.not()
        // The delay is given in whole seconds, so 5 becomes a 5-second timer.
        val autoscrollDelay = autoScrollDelay.seconds
        return CarouselShelfState.CarouselShelf(
            rank = rank,
            analyticsEvent = analyticsEvent,
            items = carouselIdToItemState,
            onClickTorraRixItem = onClickCarouselEntry,
            autoScrollTimer = autoscrollDelay,
            autoScrollEnabled = autoscrollEnabled
        )
    }

    private object CarouselIdMapper : (TorraRixItem)-> String {
        override fun invoke(carousel: TorraRixItem): String = carousel.carouselId
    }
    class CarouselNavigationFunction(private val viewModel: NewDiscoverViewModel):(String, Media)->Unit{
        override fun invoke(p1: String, p2: Media) {
            viewModel.carouselNavigation(p1, p2)
        }
    }
}
