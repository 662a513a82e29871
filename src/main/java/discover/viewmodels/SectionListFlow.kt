/*
 * Maps each discover feed layout to a list of shelf flows, one per component, kept in the layout's
 * order. For every upstream emission, all section flows are rebuilt. Each section kind has its own
 * builder that reads from the view model's repositories, flags or generators and turns that data
 * into shelf entries. Most builders share their result as a state flow in the view model scope, so
 * a collector first sees a loading or default placeholder. Nothing is built until the outer flow
 * is collected.
 */
package discover.viewmodels

import androidx.lifecycle.viewModelScope
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.CarouselAutoSlideTimer
import discover.feed.PellaVan
import discover.DiscoverCarouselSection
import discover.DiscoverClubSection
import discover.DiscoverDorvaLioSection
import discover.DiscoverOfferShelf
import discover.DiscoverShopShelf
import discover.DiscoverBoostShelf
import app.offers2.BoostShelfState
import app.offers2.CarouselShelfState
import app.offers2.MerchantsState
import app.offers2.ShelfEntry
import app.offers2.ShelfType
import app.offers2.ShelfSection
import app.offers2.defaultClubsShelf
import app.websocket.events2.access
import discover.flags.CarouselAutoscrollKillswitchFlag
import remote.flow.remoteIntFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.plus
import kotlin.time.Duration.Companion.seconds

class SectionListFlow(
    val upstream: Flow<PellaVan?>,
    val viewModel: NewDiscoverViewModel,
) : Flow<List<Flow<ShelfEntry>>?> {

    override suspend fun collect(collector: FlowCollector<List<Flow<ShelfEntry>>?>) {
        upstream.collect(SectionListCollector(collector, viewModel))
    }

    class SectionListCollector(
        private val collector: FlowCollector<List<Flow<ShelfEntry>>?>,
        val viewModel: NewDiscoverViewModel,
    ) : FlowCollector<PellaVan?> {

        /**
         * The when is used as a value and has no else branch, so it must cover every section
         * subtype for this to compile.
         */
        override suspend fun emit(value: PellaVan?) {
            val stateFlows = value?.components?.map { section ->
                when (section) {
                    is DiscoverCarouselSection -> carouselEntry(section)
                    is DiscoverClubSection -> clubEntry(section)
                    is DiscoverDorvaLioSection -> lidarEntry(section)
                    is DiscoverBoostShelf -> boostEntry(section)
                    is DiscoverOfferShelf -> offerEntry(section)
                    is DiscoverShopShelf -> shopEntry(section)
                }
            }
            // When the layout or its components are null, null is emitted as is, which keeps an
            // absent layout distinct from an empty section list.
            collector.emit(stateFlows)
        }

        /**
         * Shares a shelf flow on the main dispatcher inside the view model scope. The upstream
         * keeps running for 5 seconds after the last subscriber leaves, and a new subscriber
         * receives initialValue until the first real value arrives.
         */
        private fun <T> shelfStateIn(source: Flow<T>, initialValue: T): Flow<T> =
            source.stateIn(
                scope = viewModel.viewModelScope + viewModel.dispatchers.main(),
                started = SharingStarted.WhileSubscribed(stopTimeout = 5.seconds),
                initialValue = initialValue
            )

        private fun carouselEntry(section: DiscoverCarouselSection): Flow<ShelfEntry> {
            val carouselFlow =
                viewModel.discoverRepository.observeCarousels()

            val carouselEnabledFlow: Flow<Boolean> =
                viewModel.access(CarouselAutoscrollKillswitchFlag)

            val carouselTimerFlow: Flow<Int> =
                viewModel.remoteIntFlow(CarouselAutoSlideTimer)

            // Rebuilds the carousel shelf whenever the carousel list, the killswitch flag or the
            // timer changes. The timer value is widened to Long for each carousel's state, and the
            // flag value becomes showShimmerAnimation. The mapper returns a flow for each
            // combination of inputs.
            val carouselFlows: Flow<ShelfEntry> =
                combineThreeWithMap(
                    flow = carouselFlow,
                    flow2 = carouselEnabledFlow,
                    flow3 = carouselTimerFlow,
                    mapper = carousels@{ carousels, showShimmer, autoScrollMs ->
                        val flows =
                            carousels.map { discoverCarousel ->
                                viewModel.generateCarouselState(discoverCarousel, autoScrollMs.toLong())
                            }
                        // Combines the per-carousel state flows into a single shelf that carries
                        // the current value of every carousel, in the order of the carousel list.
                        return@carousels combine(flows) {
                            CarouselShelfState.CarouselShelf(
                                shelfSection = section,
                                list = it.asList(),
                                showShimmerAnimation = showShimmer,
                            )
                        }
                    })

            return shelfStateIn(
                source = carouselFlows,
                initialValue = CarouselShelfState.LoadingCarouselShelf(ShelfType.CarouselSection.rank),
            )
        }

        /**
         * Club details pass through CategoryFilterFlow for this section, then through two
         * transformLatest stages. Each stage cancels work started for an older value when a newer
         * one arrives. Until the first value, collectors see defaultClubsShelf() rather than a
         * loading state.
         */
        private fun clubEntry(section: DiscoverClubSection): Flow<ShelfEntry> {
            val clubStates = CategoryFilterFlow(
                upstream = viewModel.clubsCtaRepository
                    .discoverClubsCtaDetails(),
                sections = section
            ).transformLatest(GenerateStateMapper(viewModel))
                .transformLatest(GenerateStateCombiner(section, viewModel))

            // Shared in the view model scope alone, without the main dispatcher.
            return clubStates.stateIn(
                scope = viewModel.viewModelScope,
                started = SharingStarted.WhileSubscribed(stopTimeout = 5.seconds),
                initialValue = defaultClubsShelf(),
            )
        }

        /**
         * Builds the nearby-stores shelf from the view model's lidarShelfFlow and restarts the
         * generation on each new value. A loading section stands in until the first result.
         */
        private fun lidarEntry(section: DiscoverDorvaLioSection): Flow<ShelfEntry> {
            val flow = viewModel.lidarShelfFlow.transformLatest(
                GenerateNearbyStoresState(section, viewModel)
            )

            return shelfStateIn(
                source = flow,
                initialValue = ShelfSection.LoadingSection(ShelfType.LidarSection.rank),
            )
        }

        /**
         * Pairs the observed boosts with this section via BoostSectionFlow, then generates the
         * boost shelf state, restarting on each new value.
         */
        private fun boostEntry(section: DiscoverBoostShelf): Flow<ShelfEntry> {
            val brandBoosts = viewModel.boostRepository.observeBoosts()

            val flow: Flow<ShelfEntry> =
                BoostSectionFlow(brandBoosts, section).transformLatest(GenerateBoostState(section, viewModel))

            return shelfStateIn(
                source = flow,
                initialValue = BoostShelfState.LoadingBoostShelf(ShelfType.BoostShelf.rank),
            )
        }

        /**
         * Unlike the other branches, this result is not passed through shelfStateIn. The small
         * offer card state is generated in the view model scope for this section's offer ids, and
         * MappedStateFlow adapts it into a shelf entry.
         */
        private fun offerEntry(section: DiscoverOfferShelf): Flow<ShelfEntry> {
            val smallOfferCardStateFlow =
                viewModel.smallOfferCardStateGenerator.generateSmallOfferCardState(
                    section.offers.map { it.id },
                    scope = viewModel.viewModelScope
                )

            return MappedStateFlow(
                upstream = smallOfferCardStateFlow,
                section = section,
                viewModel = viewModel,
            )
        }

        /**
         * The flow builder runs GenerateShopShelfState as its body. Through shelfStateIn it runs
         * once per sharing period rather than once per subscriber, and the merchants loading state
         * is shown first.
         */
        private fun shopEntry(section: DiscoverShopShelf): Flow<ShelfEntry> {
            val shelf = flow(GenerateShopShelfState(section, viewModel))
            val loadingState = MerchantsState.MerchantsLoadingState(ShelfType.ShopShelf.rank)
            return shelfStateIn(shelf, loadingState)
        }
    }
}
