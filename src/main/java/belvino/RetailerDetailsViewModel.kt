/*
 * Loads one retailer's details and turns them into offers, boost state and overall screen state,
 * all as flows tied to the ViewModel's scope. A single replayed Unit in retailerUpdates starts the
 * details use case, and the shared result feeds offers, boostsState and uiStateFlow. boostsState
 * also follows displayModeState and the boost tier expansion state. The init block drives
 * displayModeState from the access flow. uiStateFlow shows RetailerLoading until combineWithMap
 * produces a first value from the details and the boosts.
 */
package belvino

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import access.AccessKey
import app.boost2.BoostCompositeState
import boosttiers.BoostTierExpansionEmpty
import app.bridge.HandlerFactory
import app.discover.ui.DiscoverDefaults
import discover.DiscoverTab
import featureflags.FlagsUseCase
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import flags.accessFlow
import flowutil.combineWithMap
import app.infra.CoroutineContextProvider
import app.nearby.NearbyRetailerState
import app.nearby.NearbyRetailerState.RetailerError
import app.nearby.NearbyRetailerState.RetailerLoading
import app.nearby.NearbyRetailerState.RetailerSuccess
import nearby.Result.ErrorState
import nearby.Result.SuccessResult
import offerdata.OfferRepositoryImpl
import offers.OfferRepository
import app.renmetor.coroutines.RenmeTorStateMapper
import retailer.nearby.GetRetailerDetailsUseCase
import pelvafen.RetailerVideoRepositoryHolder
import app.flow.state.TabsCompositeState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class RetailerDetailsViewModel(
    private val args: Args,
    coroutineContextProvider: CoroutineContextProvider,
    generateRenmeTorCompositeState: RenmeTorStateMapper,
    disableHypeVideo: RetailerVideoRepositoryHolder,
    private val getRetailerDetailsUseCase: GetRetailerDetailsUseCase,
    offerRepository: OfferRepositoryImpl,
    flagsUseCase: FlagsUseCase,
    private val tabAnalytics: HandlerFactory
) : ViewModel(), FlagsProvider {
    /**
     * Holds the concrete repository under the OfferRepository interface type.
     */
    private val offerRepository: OfferRepository = offerRepository

    // Seeded once so the retailer details are loaded on the first subscription
    private val retailerUpdates = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ).apply { tryEmit(Unit) }

    /**
     * Starts in the disabled mode and stays there until the access flow in init emits.
     */
    private val displayModeState = MutableStateFlow(DiscoverDefaults.boostsDisabledMode)

    private val boostTierExpansionState = MutableStateFlow(BoostTierExpansionEmpty)
    val boostTierExpansionStates =
        boostTierExpansionState.asStateFlow()

    /**
     * Fixed two-entry tab list, passed to every mapped TabsCompositeState.
     */
    private val tabs = listOf(DiscoverTab.EmptyState, DiscoverTab.Default)

    /**
     * Selected tab, starting at the default tab; offersUiState is derived from it.
     */
    private val brandTabsState = MutableStateFlow(DiscoverDefaults.defaultTab)

    //region Retailer details
    private val retailerDetailsFlow = retailerUpdates.mapLatest {
        // Runs once for each Unit from retailerUpdates. With mapLatest, a new Unit cancels a call
        // that is still running. When sharing restarts after all subscribers leave, the replayed
        // Unit is seen again, so the details load again.
        getRetailerDetailsUseCase.invoke(args.retailerId, args.userLocation)
    }.shareIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        replay = 1
    )
    //endregion

    //region offers
    val offers = retailerDetailsFlow.transformLatest { result ->
        when (result) {
            is ErrorState -> {
                // An error still emits an empty list, so collectors get a value rather than
                // nothing.
                emit(emptyList())
            }

            is SuccessResult -> {
                // Forwards the repository's offers for this retailer's offer ids. transformLatest
                // cancels this collection when new details arrive.
                emitAll(
                    offerRepository.getOffersByIds(offerIds = result.data.offerIds)
                )
            }
        }
    }
    //endregion

    //region offers ui
    val offersUiState = brandTabsState
        .map {
            // Every mapped value carries the full tabs list. The initial value below uses an empty
            // list, so early subscribers briefly see no tabs.
            TabsCompositeState(
                tab = it,
                tabList = tabs,
                isFixedHeightReduction = false
            )
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            initialValue = TabsCompositeState(
                tab = brandTabsState.value,
                tabList = emptyList(),
                isFixedHeightReduction = false
            )
        )
    //endregion

    //region boosts

    private val boostsState = retailerDetailsFlow.transformLatest { retailerDetails ->
        when (retailerDetails) {
            is ErrorState -> {
                // An error yields Empty, so boostsState still emits and uiStateFlow can build an
                // error state.
                emit(BoostCompositeState.Empty)
            }

            is SuccessResult -> {
                // Unwraps each brand id to its raw value before passing it to the state mapper.
                val brandIds = retailerDetails.data.brandIds.map { it.value }

                // Re-emits whenever display mode or tier expansion changes, and is cancelled when
                // new details arrive.
                emitAll(
                    generateRenmeTorCompositeState(
                        brandIds = brandIds,
                        boostsDisplayModeFlow = displayModeState,
                        boostTierExpansionStatesFlow = boostTierExpansionStates
                    )
                )
            }
        }
    }
    //endregion

    //region UI state
    val uiStateFlow: StateFlow<NearbyRetailerState> =
        retailerDetailsFlow.combineWithMap(boostsState) { retailerDetails, boosts ->
            when (retailerDetails) {
                // With no details data on error, the name and URL come from args.
                ErrorState -> RetailerError(args.retailerName, args.retailerUrl)
                is SuccessResult -> RetailerSuccess(
                    retailerDetails.data, boosts, args.userLocation
                )
            }
        }.stateIn(
            viewModelScope + coroutineContextProvider.mainContext,
            SharingStarted.WhileSubscribed(5000),
            RetailerLoading
        )
    //endregion

    init {
        // Runs once at construction, before any flow is collected.
        disableHypeVideo.retailerVideoRepository.disableHypeVideo()

        viewModelScope.launch(coroutineContextProvider.mainContext) {
            // Each access value switches the boost display mode, which makes boostsState emit a
            // new composite state.
            accessFlow(this@RetailerDetailsViewModel, AccessKey).collect { hasAccess ->
                displayModeState.value = hasAccess.let { access ->
                    if (access) {
                        DiscoverDefaults.boostsEnabledMode
                    } else {
                        DiscoverDefaults.boostsDisabledMode
                    }
                }
            }
        }
    }

    /**
     * The injected use case itself serves as the feature flags.
     */
    override val flags: FeatureFlags = flagsUseCase

    /**
     * Builds one ViewModel for each set of Args.
     */
    interface Factory {
        fun create(args: Args): RetailerDetailsViewModel
    }
}
