/*
 * This shelf entry derives its ShelfEntry flags from ctaState. isVisible reports whether the state
 * is CtaState.Active, and isEnabled reports whether it is CtaState.ProgramListStateEmpty.
 */
package app.offers2

import clubs.ui.cta.CtaState
import discover.DiscoverAnalyticsEvent

/**
 * Shelf entry listing clubs, with the state of its call to action.
 */
data class ClubsShelf(
    override val rank: Double,
    override val analyticsEvent: DiscoverAnalyticsEvent?,
    val title: String,
    val subtitle: String?,
    val ctaState: CtaState,
    val onClubClicked: (clubId: String, isCtaActivated: Boolean) -> Unit,
    val onOfferClicked: (clubId: String) -> Unit,
) : ShelfEntry {
    /**
     * Both flags are fixed at construction, so reflecting a new ctaState takes a new instance, for
     * example via copy.
     */
    val ctaIsLoading = ctaState is CtaState.ProgramListStateEmpty
    val ctaIsActive = ctaState is CtaState.Active
    override val tag: String = "club_section"

    override val isVisible: Boolean
        get() = ctaIsActive

    override val isEnabled: Boolean
        get() = ctaIsLoading
}
