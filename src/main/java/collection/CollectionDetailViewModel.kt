package collection

import app.listeners.ResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brand.impression.BrandEvents
import app.collection.OfferCollection
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.CarouselAutoSlideTimer
import config.configFlow
import app.diagnostics.AnimationScaleChecker
import discover.DiscoverRepository
import app.infra.CoroutineContextProvider
import app.websocket.events2.FlagsProvider
import flags.flagFlow
import impressions.ImpressionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import app.reaction.ReactionLikeUpdater
import listeners.OfferItemListeners
import localization.LocalizationManager
import app.discover.ui.OfferListItemState
import offers.OfferRepository
import app.websocket.events2.FeatureFlags
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository
import app.offers.list.BuildOfferReactionUseCase
import app.offers.list.OfferListReactionUpdater
import app.offers.list.OfferReactionAnalytics
import app.offers.list.UpdateLocalOfferReactionUseCase
import app.substitution.ReferralCodeSubstitutionUseCase
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import app.collections.CollectionState
import app.collections.OfferData
import screen.OfferItem
import app.collections.SortMode
import app.flags2.CollectionDetailAltHeaderFlag
import app.flags2.CollectionDetailCarouselKillswitch
import offer.analytics.OfferEventFactory
import userapi.UserRepository
import util.combineAll
import util.combineLatest
import util.orderByIds

class CollectionDetailViewModel(
    val collectionArgs: CollectionArgs,
    val coroutineContextProvider: CoroutineContextProvider,
    val brandAnalytics: BrandEvents,
    val analyticsRecorder: ResultListener,
    val localizationManager: LocalizationManager,
    val offerAnalytics: OfferEventFactory,
    val discoverRepository: DiscoverRepository,
    val offerRepository: OfferRepository,
    val userRepository: UserRepository,
    val updateReactionRowUiUseCase: ReactionLikeUpdater,
    val updateLocalOfferReactionUseCase: UpdateLocalOfferReactionUseCase,
    val updateOfferListItemStateUseCase: OfferListReactionUpdater,
    val buildOfferReactionUseCase: BuildOfferReactionUseCase,
    val sendOfferReactionAnalyticsEventUseCase: OfferReactionAnalytics,
    val referralCodeSubstitutionUseCase: ReferralCodeSubstitutionUseCase,
    val animationHelper: AnimationScaleChecker,
    override val semaphores: SemaphoreRepository,
    override val flagsUseCase: FeatureFlags,
    override val remoteConfig: RemoteConfig,
) : ViewModel(),
    PromptSemaphoreProvider,
    FlagsProvider,
    RemoteConfigProvider {

    interface Factory {
        fun create(args: CollectionArgs): CollectionDetailViewModel
    }

    /**
     * Refilled on every collection emission and read by the ForYou sort and by reaction analytics,
     * so it always mirrors the latest collection.
     */
    val savedOfferIds = mutableSetOf<String>()

    /**
     * Loading the offers is a side effect of collecting this flow, so offersState only fills while
     * something collects it.
     */
    val collectionFlow: Flow<OfferCollection?> = when (val id = collectionArgs.collectionId) {
        null -> flowOf(null)
        else -> discoverRepository.observeCollection(id)
            .onEach { collection ->
                loadCollectionOffers(collection)
            }
    }

    val offersState = MutableStateFlow<List<OfferListItemState>>(emptyList())
    val sortOrderState = MutableStateFlow<SortMode>(SortMode.ForYou())
    val loadingState = MutableStateFlow(false)

    /**
     * Recomputed when any of the four inputs changes; sorting and item building run on the default
     * context rather than the collector's.
     */
    val combinedState: Flow<OfferData> = combineLatest(
        collectionFlow,
        offersState,
        sortOrderState,
        loadingState,
    ) { collection, offers, sortMode, isLoading ->
        OfferData(
            collection,
            sortOffers(offers, sortMode).map { buildOfferItem(it, collectionArgs.collectionIdFromDeepLinkArg) },
            sortMode,
            isLoading,
        )
    }.flowOn(coroutineContextProvider.defaultContext())

    /**
     * Offer repository emissions are ignored in the transform but still trigger a rebuild of the
     * state.
     */
    val uiState = combineAll(
        collectionFlow,
        collectionFlow.filterNotNull()
            .map { collection -> collection.offers.orEmpty() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList()),
        combinedState,
        offerRepository.observeOffers(),
        flagFlow(CollectionDetailCarouselKillswitch),
        configFlow(CarouselAutoSlideTimer),
        flagFlow(CollectionDetailAltHeaderFlag),
    ) { collection, collectionOffers, offerData, _, carouselKillswitch, autoSlideTimer, altHeader ->
        if (collection == null) {
            // A null collection, including a missing id, is reported as Loading and never as an
            // error.
            CollectionState.Loading
        } else {
            CollectionState.Loaded(collection, collectionOffers, offerData, carouselKillswitch, autoSlideTimer, altHeader)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CollectionState.Loading)

    /**
     * Items with no reaction are excluded, as are those whose reaction is not marked reacted.
     */
    fun likedItems(list: List<OfferListItemState>): List<OfferListItemState> =
        list.filter { state ->
            val reaction = state.reaction
            reaction != null && reaction.reacted
        }

    fun sortOffers(list: List<OfferListItemState>, sortMode: SortMode): List<OfferListItemState> =
        when (sortMode) {
            is SortMode.ForYou -> orderByIds(list, savedOfferIds.toList(), OfferIdSelector, OfferSortComparator(0))
            is SortMode.MostPoints -> list.sortedWith(
                compareByDescending<OfferListItemState> { it.offer.points }.thenBy { it.offer.rank }
            )
            is SortMode.EndingSoon -> list.sortedBy { it.offer.endTime }
            is SortMode.Newest -> list.sortedWith(
                compareByDescending<OfferListItemState> { it.offer.startTime }.thenBy { it.offer.rank }
            )
        }

    fun buildOfferItem(state: OfferListItemState, collectionId: String): OfferItem =
        OfferItem(
            state,
            OfferItemListeners(
                { offer -> offerAnalytics.trackOfferClick(offer, collectionId) },
                { offer -> offerAnalytics.trackOfferImpression(offer, collectionId) },
                { offer -> brandAnalytics.trackBrandClick(offer, collectionId) },
                ImpressionSource.COLLECTIONS,
            ),
        )
}
