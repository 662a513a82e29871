/*
 * Builds the collection detail screen state from one collection observed by id. Each emitted
 * collection first refills savedOfferIds and offersState through loadCollectionOffers.
 * offersState, the sort mode and the liked-only filter feed offerDataFlow, which collectionState
 * joins with the brands, the liked count, two feature flags and a remote-config auto-slide timer.
 * That state starts as Initial, runs its upstream only while collected and keeps it running five
 * seconds after the last collector leaves. Reaction taps and loading are extension functions that
 * write offersState and savedOfferIds directly.
 */
package collection

import app.listeners.ResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brand.impression.BrandEvents
import app.collection.OfferCollection
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.CarouselAutoSlideTimer
import app.diagnostics.AnimationScaleChecker
import discover.DiscoverRepository
import app.infra.CoroutineContextProvider
import app.websocket.events2.FlagsProvider
import app.collections.CarouselData
import app.collections.CollectionBrand
import app.collections.CollectionOffer
import app.coroutines2.combineLatestSeven
import app.flow.state.OfferImpression
import app.offers.detail.OfferReactionState
import app.resources4.StringIds
import app.websocket.events2.accessFlow
import impressions.ImpressionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import app.reaction.ReactionLikeUpdater
import localization.LocalizationManager
import app.discover.ui.OfferListItemState
import app.offers.sync.OfferRepository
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
import app.collections.SortMode
import app.flags2.CollectionDetailAltHeaderFlag
import app.flags2.CollectionDetailCarouselKillswitch
import offer.analytics.OfferEventFactory
import userapi.UserRepository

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

    /**
     * Takes only the CollectionArgs, so whatever implements it supplies every other constructor
     * dependency.
     */
    interface Factory {
        fun create(args: CollectionArgs): CollectionDetailViewModel
    }

    /**
     * Pinned offer ids in pinned order, since mutableSetOf keeps insertion order;
     * loadCollectionOffers replaces them, the ForYou sort puts them first and onReactionIconClick
     * reports whether the tapped offer is one of them.
     */
    val savedOfferIds = mutableSetOf<String>()

    /**
     * With no collection id this emits one null, which collectionState turns into Error; otherwise
     * each collection is passed on only after loadCollectionOffers has finished with it, because
     * onEach suspends.
     */
    val collectionFlow: Flow<OfferCollection?> = when (val id = collectionArgs.collectionId) {
        null -> flowOf(null)
        else -> discoverRepository.observeCollection(id)
            .onEach { collection ->
                loadCollectionOffers(collection)
            }
    }

    /**
     * Presented offers for the current collection, written by loadCollectionOffers and
     * onReactionIconClick; every count, filter and sort starts from this list.
     */
    internal val offersState = MutableStateFlow<List<OfferListItemState>>(emptyList())

    /** The sort sheet (SortModeSelectedHandler) writes the chosen mode here. */
    val _sortOrder = MutableStateFlow<SortMode>(SortMode.ForYou())

    /** Liked-only filter; forced off when it would leave nothing ($offerDataFlow$1). */
    val filterEnabledFlow = MutableStateFlow(false)

    /** $offerDataFlow$1 (OfferDataFlowContinuation): counts, optional liked filter, sort, items. */
    val offerDataFlow: Flow<OfferData> = combine(
        collectionFlow,
        offersState,
        _sortOrder,
        filterEnabledFlow,
    ) { collection, offers, sortMode, isFiltered ->
        val likedCount = likedItems(offers).size
        // The filter applies only when something is liked: with it on and 3 of 10 offers liked, 3
        // are shown; with none liked, all 10 are.
        val shown = if (isFiltered && likedCount > 0) {
            likedItems(offers)
        } else {
            // Writing false when it is already false emits nothing, because MutableStateFlow drops
            // equal values; when it was true, combine runs again with the filter off.
            filterEnabledFlow.value = false
            offers
        }
        // Counts cover all offers even when the list is filtered, e.g. 10 total and 3 liked while
        // 3 items show; each shown item carries the collection id for its impression key.
        OfferData(
            offers.size,
            likedCount,
            isFiltered,
            sortOffers(shown, sortMode).map { createOfferItemState(it, collection?.id) },
            sortMode,
        )
    }

    /** The collection's brands as the screen's brand rows. */
    val brandsFlow: Flow<List<CollectionBrand>> = collectionFlow.map { collection ->
        collection?.brands.orEmpty().map { brand ->
            // GUESS: the brand analytics of the current version are not among the pieces; the
            // placeholder's analytics are reused with the brand as key.
            CollectionBrand(brand, CollectionBrand.Placeholder.analytics.copy(analyticsKey = brand))
        }
    }

    /**
     * $state$1 (CollectionStateContinuation): seven inputs -> Error (no collection) or Success.
     */
    val collectionState: StateFlow<CollectionState> = combineLatestSeven(
        collectionFlow,
        brandsFlow,
        offerDataFlow,
        offersState.map { likedItems(it).size },
        CollectionDetailCarouselKillswitch.INSTANCE.accessFlow(),
        flow { emit(remoteConfig.awaitInt(CarouselAutoSlideTimer)) },
        CollectionDetailAltHeaderFlag.INSTANCE.accessFlow(),
    ) { collection, brands, offerData, likedCount, carouselKillswitch, autoSlideSeconds, altHeader ->
        if (collection == null) {
            // Error carries the requested id, or an empty string when none was given.
            CollectionState.Error(collectionArgs.collectionId.orEmpty())
        } else {
            // A missing name or banner url becomes an empty string; the carousel is enabled unless
            // the killswitch is on and slides every autoSlideSeconds; the share text is the
            // referral-substituted string with the collection id in place of [COLLECTION_ID].
            CollectionState.Success(
                collectionId = collection.id,
                title = collection.name ?: "",
                subheading = collection.subheading,
                collectionPriority = collection.priority,
                bannerImageUrl = collection.bannerImage?.url ?: "",
                romanceText = collection.romanceText,
                brands = brands,
                offerData = offerData,
                offerReactionState = OfferReactionState.Success(likedCount),
                carouselData = CarouselData(!carouselKillswitch, autoSlideSeconds.seconds, collection.carousels),
                shareCollectionModalText = referralCodeSubstitutionUseCase
                    .substitute(StringIds.collection_share_modal_text)
                    .replace("[COLLECTION_ID]", collection.id),
                altHeaderEnabled = altHeader,
            )
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CollectionState.Initial)

    /** The older screens (collection/ui) read the same state as uiState. */
    val uiState: StateFlow<CollectionState> get() = collectionState

    /** Label of a sort option in the sort sheet. */
    fun optionAsString(sortMode: SortMode): String = localizationManager.getStringById(sortMode.sortModeText)

    /**
     * An item counts as liked only if it has a reaction with userReacted set, so items without a
     * reaction are never liked; this drives both the liked count and the filter.
     */
    internal fun likedItems(list: List<OfferListItemState>): List<OfferListItemState> =
        list.filter { state ->
            val reaction = state.offerReaction
            reaction != null && reaction.userReacted
        }

    /** Sort orders as the decompiled comparators (OfferAmount/OfferExpiry/OfferPriority, OfferSortComparator). */
    internal fun sortOffers(list: List<OfferListItemState>, sortMode: SortMode): List<OfferListItemState> =
        when (sortMode) {
            is SortMode.ForYou -> {
                // A copy of the pinned ids: an offer's index in it is the first sort key, and
                // unpinned offers get Int.MAX_VALUE so they follow every pinned one.
                val pinned = savedOfferIds.toList()
                // Ties, including all unpinned offers, fall to descending rank through
                // OfferSortComparator(0); pinned [b, a] with unpinned c at rank 5 and d at rank 9
                // give b, a, d, c. The other modes sort by one field, highest first.
                list.sortedWith(
                    compareBy<OfferListItemState> { state ->
                        pinned.indexOf(OfferIdSelector(state)).let { if (it < 0) Int.MAX_VALUE else it }
                    }.then(OfferSortComparator(0))
                )
            }
            is SortMode.HighLow -> list.sortedByDescending { it.offer.pointsEarned }
            is SortMode.ExpiringFirst -> list.sortedByDescending { it.offer.expirationRank }
            is SortMode.MostRecent -> list.sortedWith(compareByDescending<OfferListItemState> { it.offer.startDay })
        }

    /** Pairs an offer's list state with the collection's impression tracking. */
    internal fun createOfferItemState(state: OfferListItemState, collectionId: String?): CollectionOffer =
        CollectionOffer(
            state,
            OfferImpression(
                impressionKey = { index, offer, _, _, _ -> "${collectionId}_${offer.id}_$index" },
                impressionEvent = { index, offer, source, sort ->
                    offerAnalytics.createOfferImpression(offer, sort, false, index, source)
                },
                impressionClickEvent = { index, offer, source, sort ->
                    offerAnalytics.createOfferTapped(index, offer, sort, impressionSource = source)
                },
                impressionSource = ImpressionSource.COLLECTIONS,
            ),
        )
}
