/*
 * Turns club CTA details into the UI state for the clubs call-to-action block on the discover or
 * default screen. toState assembles the content items in order (milestone or title, then offer
 * entries, then the button) and picks the header and background color. buildStateEntries adds the
 * offer entries with their impression and tap events, and buildOfferTappedEvent supplies the tap
 * events. Offer entries and the button appear only for ScreenLocation.DISCOVER, and tap events
 * exist only for enrolled users.
 */
package app.clubs2

import app.bones2.ColorConstants
import app.clubs.cta.ClubsCtaDetails
import app.coroutines2.concurrentMap
import app.discover.ui.BrandEventFactory
import app.discover.ui.OfferFilter
import app.offers4.OfferPresenter
import impressions.ImpressionSource
import app.ui2.parseHexColor
import clubs.ui.cta.CtaContentState
import clubs.ui.cta.CtaItemState
import clubs.ui.cta.CtaState
import clubs.ui.cta.HeaderState
import clubs.ui.cta.ScreenLocation
import clubs.ui.impression.OfferImpressionState
import com.lanlevan.lanlevan.models.Offer
import impressions.ComposeImpressionEvent
import localization.FetchLocalizationManager
import offer.analytics.OfferEventFactory
import semaphores.SemaphoreRepository

/**
 * offerAnalytics creates the impression and tap events, and localizationManager is handed to
 * OfferPresenter to build the offer UI models.
 */
class ClubsCtaStateMapper(
    private val offerAnalytics: OfferEventFactory,
    semaphores: SemaphoreRepository,
    private val localizationManager: FetchLocalizationManager
) {

    fun buildOfferTappedEvent(
        offer: Offer,
        brandViewFrom: ImpressionSource?,
        brandEventsFactory: BrandEventFactory?,
        isPreview: Boolean,
        isEnrolled: Boolean,
        position: Int
    ): ComposeImpressionEvent? {
        // Tap events are only produced for enrolled users
        if (!isEnrolled) return null
        // Multi-offer entries pass true here and get the preview event, while a single offer
        // passes false and gets the regular one. Both get the same filter, position, source and
        // selected_tab extra.
        return when (isPreview) {
            true -> offerAnalytics.clubsPreviewBrandOfferTapped(
                offer,
                OfferFilter.NONE.value,
                position,
                brandViewFrom,
                mapOf("selected_tab" to brandEventsFactory?.selectedTab)
            )
            false -> offerAnalytics.clubsBrandOfferTapped(
                offer,
                OfferFilter.NONE.value,
                position,
                brandViewFrom,
                mapOf("selected_tab" to brandEventsFactory?.selectedTab)
            )
        }
    }

    /**
     * Appends to the caller-owned result: one multi-offer entry for two or more offers, one
     * single-offer entry for exactly one offer, and nothing for an empty list.
     */
    suspend fun buildStateEntries(
        offers: List<Offer>,
        brandViewFrom: ImpressionSource,
        brandEventsFactory: BrandEventFactory?,
        details: ClubsCtaDetails,
        result: ArrayList<CtaItemState>
    ) {
        when {
            offers.size > 1 -> {
                // Every offer becomes a UI model with the counter hidden, not only the displayed
                // ones, and the multi-offer state receives all offers and all UI models.
                val uiModels = offers.concurrentMap { offer ->
                    OfferPresenter(
                        offer = offer,
                        localizationManager = localizationManager
                    ).toUiModel(showCounter = false)
                }
                // Impressions cover three offers only when there are exactly three and two
                // otherwise; for example, 2 offers give 2, 3 give 3 and 5 give 2.
                val displayedOffers = if (offers.size == 3) offers.take(3) else offers.take(2)
                val isEnrolled = details.isEnrolled
                // Insertion order follows the displayed offers, and toMap below keeps that order.
                val impressionStates = LinkedHashMap<Int, OfferImpressionState>()
                displayedOffers.forEachIndexed { index, offer ->
                    val event = offerAnalytics.clubsPreviewBrandOfferImpression(
                        index,
                        offer,
                        OfferFilter.NONE.value,
                        mapOf(
                            "selected_tab" to brandEventsFactory?.selectedTab,
                            "offer_benefit_showing" to true
                        ),
                        brandViewFrom,
                        !isEnrolled
                    )
                    // Tap events here use the preview variant and the same index as the
                    // impression, and they are null for non-enrolled users.
                    val tapEvent = buildOfferTappedEvent(offer, brandViewFrom, brandEventsFactory, true, isEnrolled, index)
                    // The event's hash code serves as both map key and state id, so two events
                    // with equal hash codes share one entry and the later one replaces the
                    // earlier.
                    impressionStates[event.hashCode()] = OfferImpressionState(event.hashCode(), event, tapEvent)
                }

                // The entry lands after any milestone or title item that toState already put in
                // result.
                result.add(
                    CtaItemState.CtaMultiOfferState(
                        offers = offers,
                        uiModels = uiModels,
                        impressionState = impressionStates.toMap(),
                        buttonDetails = details.ctaAction,
                        query = details.isEnrolled,
                        pageTypeOverrideValue = details.pageTypeOverrideValue
                    )
                )
            }
            // A single offer uses the regular brand offer impression at position 0 instead of the
            // preview impression.
            offers.size == 1 -> {
                val ui = OfferPresenter(
                    offer = offers[0],
                    localizationManager = localizationManager
                ).toUiModel(
                    showCounter = false,
                )
                val offer = offers[0]
                // The impression source is fixed to DISCOVER here, while the tap event below uses
                // brandViewFrom.
                val singleEvent = offerAnalytics.clubsBrandOfferImpression(
                    offer,
                    OfferFilter.NONE.value,
                    !details.isEnrolled,
                    0,
                    ImpressionSource.DISCOVER,
                    mapOf("selected_tab" to brandEventsFactory?.selectedTab)
                )
                val tapEvent = buildOfferTappedEvent(offer, brandViewFrom, brandEventsFactory, false, details.isEnrolled, 0)

                result.add(
                    CtaItemState.CtaSingleOfferState(
                        offerUiState = ui,
                        offerImpressionState = OfferImpressionState(singleEvent.hashCode(), singleEvent, tapEvent),
                        buttonDetails = details.ctaAction,
                        query = details.isEnrolled,
                        pageTypeOverrideValue = details.pageTypeOverrideValue
                    )
                )
            }
        }
    }

    /**
     * Offer entries need a non-null brandViewFrom. A null brandEventsFactory only leaves the
     * selected_tab analytics extra null.
     */
    suspend fun toState(
        details: ClubsCtaDetails,
        screenLocation: ScreenLocation,
        brandViewFrom: ImpressionSource?,
        brandEventsFactory: BrandEventFactory?
    ): CtaState {
        val items = ArrayList<CtaItemState>()
        val milestone = details.milestoneProgressData
        val offers = details.offers
        // A milestone replaces the title item, so a DISCOVER state with a milestone holds the
        // milestone, then the offers, then the button, with no text title.
        if (milestone != null) {
            // milestoneBarColor feeds the milestone bar, and the page background color feeds its
            // background.
            val milestoneBarColor = parseHexColor(details.milestoneBarColor)

            val milestoneBackgroundColor = parseHexColor(details.pageBackgroundColor)

            items.add(
                CtaItemState.CtaMilestoneState(
                    milestoneProgressData = milestone,
                    milestoneBackgroundColor = milestoneBackgroundColor,
                    milestoneBarColor = milestoneBarColor,
                )
            )
        } else {
            // Without a milestone, DISCOVER always shows the title, bordered Neutral for enrolled
            // users and Accent otherwise. DEFAULT shows an Accent title only when offers is null
            // or empty.
            when (screenLocation) {
                ScreenLocation.DISCOVER -> {
                    items.add(
                        CtaItemState.CtaTextState(
                            title = details.title,
                            borderColor = if (details.isEnrolled) ColorConstants.Neutral else ColorConstants.Accent
                        )
                    )
                }
                ScreenLocation.DEFAULT -> {
                    if (offers.isNullOrEmpty()) {
                        items.add(CtaItemState.CtaTextState(title = details.title, borderColor = ColorConstants.Accent))
                    }
                }
            }
        }
        // Offer entries are built only on DISCOVER, so DEFAULT never shows offers even when
        // details carry them.
        if (offers != null && brandViewFrom != null) {
            if (screenLocation == ScreenLocation.DISCOVER) {
                buildStateEntries(
                    offers = offers,
                    brandViewFrom = brandViewFrom,
                    brandEventsFactory = brandEventsFactory,
                    details = details,
                    result = items
                )
            }
        }
        //Add Cta button only on discover page
        if (screenLocation == ScreenLocation.DISCOVER) {
            // Added after the offer entries, so the button is always the last content item.
            items.add(CtaItemState.CtaButtonState(ctaText = details.ctaText, ctaAction = details.ctaAction))
        }

        // Needs at least one conditional image and a positive standard image value; for example,
        // two images with a value of 0 give false, and with 3 give true.
        val showPerksText = !details.conditionalImages.isNullOrEmpty() && details.localPointsStandardImage > 0
        // Both header variants carry the same fields except buttonBackgroundColor, which only the
        // enrolled header receives.
        val headerState = if (details.isEnrolled) HeaderState.EnrolledHeaderState(
            initialText = details.initialText,
            displayPointsText = details.displayPointsText,
            displayButtonText = details.displayButtonText,
            pageBackgroundColor = details.pageBackgroundColor,
            milestoneBarColor = details.milestoneBarColor,
            localPoints = details.localPoints,
            conditionalImages = details.conditionalImages,
            localPointsStandardImage = details.localPointsStandardImage,
            localPointImagePrefixText = details.localPointImagePrefixText,
            showPerksText = showPerksText,
            buttonBackgroundColor = details.buttonBackgroundColor
        ) else HeaderState.NonEnrolledHeaderState(
            initialText = details.initialText,
            displayPointsText = details.displayPointsText,
            displayButtonText = details.displayButtonText,
            pageBackgroundColor = details.pageBackgroundColor,
            milestoneBarColor = details.milestoneBarColor,
            localPoints = details.localPoints,
            conditionalImages = details.conditionalImages,
            localPointsStandardImage = details.localPointsStandardImage,
            localPointImagePrefixText = details.localPointImagePrefixText,
            showPerksText = showPerksText,
        )
        val backgroundColor = when (screenLocation) {
            ScreenLocation.DEFAULT -> {
                // On DEFAULT, the parsed page color is used only for enrolled users whose
                // milestone has no completion percentage. Any other case falls back to Neutral, as
                // every DISCOVER state does.
                if ((details.milestoneProgressData?.completionPercentage != null) || !details.isEnrolled) {
                    ColorConstants.Neutral
                } else {
                    parseHexColor(details.pageBackgroundColor)
                }
            }
            ScreenLocation.DISCOVER -> {
                ColorConstants.Neutral
            }
        }

        // The arguments are positional, so their order must follow the CtaState constructor's
        // parameters.
        return CtaState(
            details.initialText,
            details.displayPointsText,
            details.isEnrolled,
            details.ctaAction,
            headerState,
            CtaContentState(
                backgroundColor = backgroundColor,
                items = items
            ),
            screenLocation,
            details.milestoneBarColor
        )
    }
}
