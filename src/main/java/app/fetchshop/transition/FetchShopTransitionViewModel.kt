/*
 * Drives a merchant transition screen by merging the stored display texts, the merchant's pending
 * load, two remote-config countdown values and a loading flag into one ExclusionsState, with
 * launch outcomes exposed through a separate dialog StateFlow. A successful merchant load becomes
 * either a Standard state or a KeyExclusions state with one or two highlighted sections of
 * inclusions and exclusions. Extension functions in other files use its internal members:
 * shoppingClicked sets the loading flag, and on failure handleShoppingFailure resets it and
 * publishes an error dialog event.
 */
package app.fetchshop.transition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.shop.MerchantNotFoundEvent
import app.checkout.state.DisplayText
import app.checkout.state.ExclusionSection
import app.checkout.state.ExclusionsState
import app.checkout.state.LaunchEvent
import app.listeners.ResultListener
import app.pendingresult.PendingStatus
import app.pendingresult.asPendingResult
import app.resources.Drawables
import app.resources4.StringIds
import app.shop.flows.DefaultFetchShopRepository
import app.shop.model.FetchShopMerchant
import app.shop.errors.ShopDisabledError
import app.shop.launcher.DefaultShopLauncher
import localization.LocalizationManager as StringRepository
import com.eldatra.shop.data.api.configs.TransitionCountdown
import com.eldatra.shop.data.api.configs.TransitionCountdownDelay
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import remote.flow.asFlow
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import kotlin.time.Duration.Companion.milliseconds

/**
 * Most dependencies are internal rather than private so extension functions declared in other
 * files of this module can reach them.
 */
class FetchShopTransitionViewModel(
    internal val args: Args,
    internal val shopRepository: DefaultFetchShopRepository,
    private val stringRepository: StringRepository,
    override val remoteConfig: RemoteConfig,
    internal val fetchShopLauncher: DefaultShopLauncher,
    internal val analyticsRecorder: ResultListener
) : ViewModel(), RemoteConfigProvider {

    /**
     * A fun interface, so a factory can be supplied as a lambda that builds one instance per Args.
     */
    fun interface ViewModelFactory {
        fun create(args: Args): FetchShopTransitionViewModel
    }

    /**
     * True while a merchant launch is in flight; shoppingClicked sets it and only
     * handleShoppingFailure clears it. It feeds isLaunchingMerchant in both content states.
     */
    internal val loadingState = MutableStateFlow(false)
    private val countdownDelayFlow = TransitionCountdownDelay.asFlow()
    private val countdownFlow = TransitionCountdown.asFlow()
    /**
     * Wraps the merchant lookup for args.merchantId into PendingStatus values, so the combine
     * below can branch on Loading, Error or Success.
     */
    private val pendingFlow = shopRepository.getMerchantFlow(args.merchantId).asPendingResult()

    /**
     * The shop's stored display texts (transition and terms CTAs); null until the shop data has
     * been synced, so the fallback strings apply.
     */
    private val fetchShopFlow = shopRepository.displayTextFlow
        .map<fetchshop.FetchShopDisplayTextEntity?, fetchshop.FetchShopDisplayTextEntity?> { it }
        .onStart { emit(null) }

    /**
     * Recomputed whenever any of the five flows emits; stateIn keeps the upstream alive for 5000
     * ms after the last collector leaves and starts from Loading.
     */
    val uiState: StateFlow<ExclusionsState> = combine(
        fetchShopFlow,
        pendingFlow,
        countdownFlow,
        countdownDelayFlow,
        loadingState,
    ) {
            cachedState,
            pendingState,
            countdown,
            countdownDelay,
            isLoading,
        ->
        // No add-to-home shortcut support in the tree (its shortcut manager and flag exist nowhere).
        val shouldShowAddToHome = false
        // Each pending status maps to exactly one screen state; the display texts, countdowns and
        // loading flag are only read for Success.
        when (pendingState) {
            is PendingStatus.Error -> {
                // The not-found event is sent from inside the combine block, so it fires on each
                // recomputation that sees Error, including ones triggered later by the loading
                // flag or a countdown value.
                analyticsRecorder.onFinished(
                    MerchantNotFoundEvent(
                        merchantId = args.merchantId,
                        analyticsValue = args.analyticsValue,
                        merchantUrl = args.customMerchantUrl,
                        launchSource = args.launchSource,
                    )
                )
                ExclusionsState.Error
            }

            PendingStatus.Loading -> ExclusionsState.Loading
            is PendingStatus.Success -> {
                val result = pendingState.data
                // Stored shop texts take priority and the CTA texts fall back to localized strings
                // when none are present; the description string is formatted with the merchant
                // name.
                val displayText = DisplayText(
                    pointsPerDollarText = result.pointsPerDollarDisplayText,
                    termsAndConditionCtaText = cachedState?.termsAndConditionsCta
                        ?: stringRepository.getStringById(StringIds.terms_conditions_fallback_text),
                    continueCtaText = cachedState?.transitionCta
                        ?: stringRepository.getStringById(StringIds.transition_cta_fallback_text),
                    merchantDescriptionText = stringRepository.getStringById(
                        StringIds.merchant_point_per_dollar_description,
                    ).format(result.name),
                )

                // A section only counts when it has items and a positive highlight count, so an
                // empty list or a highlight count of 0 leaves it out.
                val hasInclusions =
                    result.inclusions.isNotEmpty() && result.highlightNumInclusions > 0
                val hasExclusions =
                    result.exclusions.isNotEmpty() && result.highlightNumExclusions > 0
                // The config values are read as millisecond counts, so a countdown of 3000 becomes
                // a 3-second Duration.
                val countdownDuration = countdown.milliseconds
                val countdownDelayDuration = countdownDelay.milliseconds

                // With nothing to highlight the Standard layout is used; otherwise KeyExclusions
                // carries one or two sections.
                if (!hasInclusions && !hasExclusions) {
                    ExclusionsState.ContentState.Standard(
                        merchantId = result.id,
                        merchantUrl = result.merchantUrl,
                        merchantName = result.name,
                        logoUrl = result.iconUrl,
                        displayText = displayText,
                        countdownDelay = countdownDelayDuration,
                        countdown = countdownDuration,
                        isLaunchingMerchant = isLoading,
                        showAddToHome = shouldShowAddToHome,
                        analyticsValue = args.analyticsValue,
                    )
                } else {
                    // The key_section_view_all string is passed as the sections' CTA text and
                    // key_section_title as their title.
                    val sectionTitle = stringRepository.getStringById(StringIds.key_section_view_all)
                    val sectionLabel = stringRepository.getStringById(StringIds.key_section_title)
                    ExclusionsState.ContentState.KeyExclusions(
                        keySectionState = if (hasInclusions && hasExclusions) {
                            ExclusionSection.Double(
                                inclusions = buildMultiSection(result),
                                exclusions = buildSingleSection(result),
                                title = sectionLabel,
                                termsAndConditionCtaText = sectionTitle,
                            )
                        } else {
                            val singleSection = if (hasInclusions) {
                                buildMultiSection(result)
                            } else {
                                buildSingleSection(result)
                            }
                            ExclusionSection.Single(
                                section = singleSection,
                                title = sectionLabel,
                                termsAndConditionCtaText = sectionTitle,
                            )
                        },
                        merchantId = result.id,
                        merchantUrl = result.merchantUrl,
                        merchantName = result.name,
                        logoUrl = result.iconUrl,
                        displayText = displayText,
                        countdownDelay = countdownDelayDuration,
                        countdown = countdownDuration,
                        isLaunchingMerchant = isLoading,
                        showAddToHome = shouldShowAddToHome,
                        analyticsValue = args.analyticsValue,
                    )
                }
            }
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ExclusionsState.Loading
    )

    /**
     * Internal so the launch extension can post outcomes; the UI only sees the read-only
     * dialogStateFlow, which starts at Init.
     */
    internal val _dialogState = MutableStateFlow<LaunchEvent>(LaunchEvent.Init)
    val dialogStateFlow = _dialogState.asStateFlow()

    /**
     * Builds the exclusions section from the first highlightNumExclusions entries, a label for the
     * rest and the exclusion icon. It is only called when that count is positive, and take()
     * returns the whole list if the count exceeds its size.
     */
    private fun buildSingleSection(result: FetchShopMerchant): ExclusionSection.Section {
        return ExclusionSection.Section(
            items = result.exclusions.take(
                result.highlightNumExclusions
            ).toImmutableList(),
            remainingItemsLabel = formatRemainingLabel(
                result.exclusions.size,
                result.highlightNumExclusions
            ),
            icon = Drawables.ic_excludes
        )
    }

    /**
     * Same shape for inclusions, but each MerchantInclusion is reduced to its name before the
     * first highlightNumInclusions are taken, and the green check-mark icon is used.
     */
    private fun buildMultiSection(
        result: FetchShopMerchant,
    ): ExclusionSection.Section =
        ExclusionSection.Section(
            items = result.inclusions
                .map(app.shop.model.MerchantInclusion::name)
                .take(
                    result.highlightNumInclusions
                )
                .toImmutableList(),
            remainingItemsLabel = formatRemainingLabel(
                result.inclusions.size,
                result.highlightNumInclusions
            ),
            icon = Drawables.ic_success_check_mark_dark_green
        )

    /**
     * Returns a localized remaining label or null. For example, 7 items with 3 highlighted gives 4
     * and a formatted label, while 3 items with 3 highlighted gives 0 and null.
     */
    private fun formatRemainingLabel(
        totalCount: Int,
        highlightCount: Int,
    ): String? {
        val remaining = totalCount - highlightCount
        return if (remaining > 0) {
            stringRepository
                .getStringById(StringIds.key_section_remaining_label)
                .format(remaining)
        } else {
            null
        }
    }

    /**
     * Failure path of a merchant launch: it forgets the last viewed merchant, picks a message only
     * for ShopDisabledError (any other throwable yields null), then clears the loading flag and
     * posts OnLaunchError.
     */
    internal suspend fun handleShoppingFailure(throwable: Throwable) =
        run {
            shopRepository.clearLastMerchantViewed()
            val errorMessage = when (throwable) {
                is ShopDisabledError ->
                    stringRepository.getStringById(StringIds.shop_disabled_error_message)

                else -> null
            }
            // Resetting the flag lets uiState report isLaunchingMerchant as false again.
            loadingState.value = false
            _dialogState.value = LaunchEvent.OnLaunchError(errorMessage)
        }
}
