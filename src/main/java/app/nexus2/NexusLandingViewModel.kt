/*
 * Builds the state for a points landing screen from content loaded for one session and turns user
 * actions into navigation events. Content is fetched once per collection of the flow, then paired
 * with offer card states and merchant details, and each page is mapped into a UI section in
 * buildLandingState. screenState shows a loading state chosen from the arguments and saved state
 * until that result arrives. Click handlers go into cards and banners as function references, and
 * each one writes to mutableUiState, which the screen reads through uiState.
 */
package app.nexus2

import analytics.AnalyticsRecorder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nexus.cards.MerchantCardUiState
import app.nexus.cards.OfferCardUiState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.banner.BannerMapper
import merchant.PertinentMerchantsUseCase
import app.nexus.NexusMerchant
import app.analytics.events8.EnterNexus
import app.nexus.offers.OfferListBuilder
import offers.Carousel
import offers.Content
import offers.EntryPoint
import offers.OfferCarousel
import offers.ShopCarousel
import offers.ShopSpotlightAccessory.ShopExclusionsSpotlightAccessory
import offers.ShopSpotlightAccessory.ShopStaticSpotlightAccessory
import offers.Spotlight.ShopBannerImageSpotlight
import offers.Spotlight.ShopMerchantSpecificSpotlight
import app.offer.OfferTileState
import app.pointmenu.display.PointsDisplayUseCase
import nexus.repository.NexusRepositoryImpl
import app.resources4.StringIds
import result.Result
import app.shop.source.ShopSource
import app.analytics.shop.MerchantLaunchSuccessEvent
import app.analytics.shop.ShoppingEntryPoint
import shoperrors.ShopDisabledError
import shopimpl.ShopLauncherImpl
import strings.StringRepository
import checkout.ui.ContentState
import checkout.ui.NavigationEvent
import checkout.ui.PointsState
import checkout.ui.ShopSection
import checkout.ui.ShopSection.CarouselSection.Loaded.OfferCarouselSection
import checkout.ui.ShopSection.CarouselSection.Loaded.ShopCarouselSection
import uistate.ShopSpotlight
import checkout.ui.SpotlightAccessory

/**
 * Properties are initialized in declaration order, so initialState must stay above screenState; if
 * it moved below, stateIn would receive it before it was assigned.
 */
class NexusLandingViewModel(
    private val args: Args,
    private val nexusRepository: NexusRepositoryImpl,
    private val pointsDisplayUseCase: PointsDisplayUseCase,
    private val buildOfferCardForNexusUseCase: OfferListBuilder,
    private val analyticsRecorder: AnalyticsRecorder,
    private val shopLauncher: ShopLauncherImpl,
    private val stringRepository: StringRepository,
    private val getNexusPertinentMerchantsUseCase: PertinentMerchantsUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * startPoints and endPoints are used only for the range animation, and sessionId and source
     * are copied into every section's analytics.
     */
    data class Args(
        val animate: Boolean,
        val sessionId: String,
        val startPoints: Int,
        val endPoints: Int,
        val source: EntryPoint,
    )

    /**
     * Lets a caller build the view model with Args while the other dependencies are supplied
     * elsewhere.
     */
    interface Factory {
        fun create(args: Args): NexusLandingViewModel
    }

    /**
     * Starts as Idle and is overwritten by each handler; as a StateFlow, assigning a value equal
     * to the current one does not emit again.
     */
    private val mutableUiState: MutableStateFlow<NavigationEvent> = MutableStateFlow(
        NavigationEvent.Idle,
    )

    val uiState = mutableUiState.asStateFlow()

    /**
     * Uses the same key string as INTRO_ANIMATION_COMPLETE and defaults to false when the key was
     * never saved.
     */
    val introAnimationComplete = savedStateHandle.getStateFlow("introAnimationComplete", false)

    /**
     * A cold flow, so getContent runs again and EnterNexus is recorded again each time the flow is
     * restarted. Null content is still emitted, so the chain below can react to it.
     */
    private val landingData: Flow<Content?> = flow<Content?> {
        val content = nexusRepository.getContent(args.sessionId)
        if (content != null) {
            analyticsRecorder.onFinished(EnterNexus(args.sessionId, content.pages))
        }
        emit(content)
    }

    /**
     * When content is null, this emits null, and screenState leaves the loading state for null.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val landingContent = landingData.flatMapLatest { shopContent ->
        if (shopContent == null) return@flatMapLatest flowOf(null)
        flow<PointsState> {
            // Card states are keyed by offerId; if two cards share an id, associate keeps the last
            // one.
            val offerCards = shopContent.pertinentOffers()
                .let {
                    buildOfferCardForNexusUseCase.buildOfferCardsForNexusLanding(it)
                }
                .associate { it.offerId to it.state }

            // If two merchants share a merchantId, associateBy keeps the last one.
            val merchantCards = getNexusPertinentMerchantsUseCase.getPertinentMerchants(shopContent)
                .associateBy { it.merchantId }

            emit(buildLandingState(shopContent, offerCards, merchantCards))
        }
    }

    private fun onExitClicked() {
        mutableUiState.value = NavigationEvent.Exit
    }

    private fun onDeeplinkClicked(deeplink: String) {
        mutableUiState.value = NavigationEvent.Deeplink(deeplink)
    }

    private fun onOfferClicked(offerId: String) {
        mutableUiState.value = NavigationEvent.OfferClicked(offerId)
    }

    /**
     * Returns the launch Job so it matches the function type BannerMapper and merchant cards
     * expect. On failure, a message is set only for ShopDisabledError and other errors pass null.
     * On success, only analytics are recorded with the launched URL, and no navigation event is
     * set.
     */
    private fun onShopClicked(url: String, merchantId: String?): Job = viewModelScope.launch {
        when (val result = shopLauncher.launch(url, merchantId, ShopSource.NexusSource)) {
            is Result.Failure -> {
                val message = if (result.exception is ShopDisabledError) {
                    stringRepository.getString(StringIds.shop_disabled_error_message)
                } else {
                    null
                }
                mutableUiState.value = NavigationEvent.GenericError(errorMessage = message)
            }

            is Result.Success -> analyticsRecorder.onFinished(MerchantLaunchSuccessEvent(merchantId = merchantId, merchantUrl = result.value, launchSource = ShoppingEntryPoint.NEXUS))
        }
    }

    private fun onTermsClicked(merchantId: String) {
        mutableUiState.value = NavigationEvent.TermsBottomSheet(merchantId)
    }

    // Missing or negative balances are shown as zero points.
    private val initialPointsStringFormatted: String
        get() {
            // The getter recomputes on each read; here it is read once, when initialState is
            // built.
            val currentPoints = pointsDisplayUseCase
                .getCurrentPoints()
                ?.takeIf { it >= ZERO_POINTS }
                ?: ZERO_POINTS

            return pointsDisplayUseCase
                .formatPoints(currentPoints)
        }

    // The points range animation is only shown until the intro animation has completed once.
    private val initialState = if (args.animate && savedStateHandle.get<Boolean>(INTRO_ANIMATION_COMPLETE) != true) {
        // The points range is carried from the start value to the end value for the screen to
        // animate.
        PointsState.PointsRange.RangeLoading(
            args.startPoints,
            args.endPoints,
        )
    } else {
        // Without the animation, loading shows only the current balance, for example -20 becomes 0
        // before formatting.
        PointsState.InterstitialState.InterstitialLoading(initialPointsStringFormatted)
    }

    /**
     * The upstream starts with the first subscriber and stops 5 seconds after the last one leaves,
     * keeping the last value. A later subscription restarts the fetch and emits again.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val screenState: StateFlow<PointsState?> = landingContent
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), initialState)

    /**
     * Produces one section per page, in page order, and always returns a success state, even when
     * every carousel ends up empty.
     */
    fun buildLandingState(
        shopContent: Content,
        offerCards: Map<String, OfferTileState>,
        merchantCards: Map<String, NexusMerchant>,
    ): PointsState.InterstitialState.InterstitialSuccess {
        // Reads the balance again, so the loaded state shows the value at build time rather than
        // the one used for loading.
        val currentPoints = pointsDisplayUseCase.getCurrentPoints()
            ?.takeIf { it >= ZERO_POINTS }
            ?: ZERO_POINTS

        val formattedUserPoints = pointsDisplayUseCase
            .formatPoints(currentPoints)

        // As an expression, this when must cover every page type, so a new page subtype needs a
        // branch here before this compiles.
        val sections: List<ShopSection> = shopContent.pages.map { page ->
            when (page) {
                is Carousel.Static -> {
                    ShopSection.StaticSection(
                        layout = page.layout,
                        analytics = ShopSection.SectionAnalytics(
                            args.sessionId,
                            args.source,
                            page.analytics,
                        ),
                        title = page.title,
                        subTitle = page.subTitle,
                        spotlight = when (val s = page.spotlight) {
                            is ShopBannerImageSpotlight -> ShopSpotlight.BannerImageSpotlight(s.imageUrl)
                            is ShopMerchantSpecificSpotlight -> ShopSpotlight.MerchantSpecificSpotlight(
                                s.merchantIcon,
                                s.pointsPerDollarText,
                                s.strikethroughText,
                                s.leftBackgroundImage,
                                s.rightBackgroundImage,
                                s.logoBadge,
                            )
                        },
                        spotlightAccessory = page.spotlightAccessory?.let {
                            // The two accessory kinds share one analytics object built from the
                            // page's analytics.
                            val analytics = SpotlightAccessory.SpotlightAccessoryAnalytics(
                                args.sessionId,
                                args.source,
                                page.analytics,
                            )
                            // Exclusions accessories keep the merchantId, and static text
                            // accessories carry only text and analytics.
                            when (it) {
                                is ShopExclusionsSpotlightAccessory -> SpotlightAccessory.ExclusionsAccessory(
                                    it.text,
                                    it.merchantId,
                                    analytics,
                                )

                                is ShopStaticSpotlightAccessory -> SpotlightAccessory.StaticTextAccessory(
                                    it.text,
                                    analytics,
                                )
                            }
                        },
                        buttons = page.buttons.map {
                            // Page buttons can trigger exit, deeplink or shop launch only; offer
                            // and terms clicks are wired only through cards.
                            BannerMapper.toBanner(
                                it,
                                ::onExitClicked,
                                ::onDeeplinkClicked,
                                ::onShopClicked,
                                args.sessionId,
                                args.source,
                                page.analytics,
                            )
                        },
                    )
                }

                is OfferCarousel -> {
                    // The section is still produced when no suggestion survives the filter below,
                    // with an empty items list.
                    OfferCarouselSection(
                        layout = page.layout,
                        analytics = ShopSection.SectionAnalytics(
                            args.sessionId,
                            args.source,
                            page.analytics,
                        ),
                        items = page.offerSuggestions.mapNotNull {
                            // A suggestion without a built card state is dropped. For example,
                            // suggestions A, B and C with states for A and C give items A and C.
                            val offerState = offerCards[it.offerId] ?: return@mapNotNull null
                            // offerState and the click handler are passed by position after the
                            // named arguments, so their order must match the constructor.
                            OfferCardUiState(
                                title = it.title,
                                subtitle = it.subtitle,
                                cta = BannerMapper.toBanner(
                                    it.button,
                                    ::onExitClicked,
                                    ::onDeeplinkClicked,
                                    ::onShopClicked,
                                    args.sessionId,
                                    args.source,
                                    page.analytics,
                                ),
                                offerState,
                                ::onOfferClicked,
                            )
                        },
                    )
                }

                is ShopCarousel -> ShopCarouselSection(
                    layout = page.layout,
                    analytics = ShopSection.SectionAnalytics(
                        args.sessionId,
                        args.source,
                        page.analytics,
                    ),
                    items = page.merchantCards.mapNotNull {
                        // Merchant cards whose id is not among the pertinent merchants are dropped
                        // in the same way as offers.
                        val merchant = merchantCards[it.merchantId] ?: return@mapNotNull null
                        // The card gets the shop handler twice, once inside its banner and once
                        // directly as shopClick, along with the terms handler.
                        MerchantCardUiState(
                            merchant = merchant,
                            cta = BannerMapper.toBanner(
                                it.button,
                                ::onExitClicked,
                                ::onDeeplinkClicked,
                                ::onShopClicked,
                                args.sessionId,
                                args.source,
                                page.analytics,
                            ),
                            title = it.title,
                            subtitle = it.subtitle,
                            exclusionsText = it.exclusionsText,
                            shopClick = ::onShopClicked,
                            termsClicked = ::onTermsClicked,
                        )
                    },
                )
            }
        }

        // The points string and sections are both set here, so a success state always carries
        // fresh points.
        return PointsState.InterstitialState.InterstitialSuccess(
            pointsString = formattedUserPoints,
            content = ContentState(sections),
        )
    }

    companion object {
        /**
         * Must match the literal key read by introAnimationComplete; changing only one would make
         * the two reads disagree.
         */
        private const val INTRO_ANIMATION_COMPLETE = "introAnimationComplete"
        /**
         * The floor for displayed balances; null or negative values are replaced by it before
         * formatting.
         */
        private const val ZERO_POINTS = 0
    }
}
