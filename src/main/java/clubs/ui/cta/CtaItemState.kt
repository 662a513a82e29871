/*
 * Lists the kinds of rows a call-to-action body can hold: colored text, milestone progress, single
 * or multiple offers, and a button. Because the interface is sealed, a when over a content list
 * can cover every row kind exhaustively.
 */
package clubs.ui.cta

import androidx.compose.ui.graphics.Color
import app.discover.ui.OfferListItemState
import com.lanlevan.lanlevan.clubs.data.models.MilestoneProgressData
import com.lanlevan.lanlevan.models.Offer
import clubs.ui.impression.OfferImpressionState

sealed interface CtaItemState {

    data class ClubsCtaTextState(
        val text: String,
        val textColor: Color
    ) : CtaItemState

    data class ClubsCtaMilestoneState(
        val milestoneProgressData: MilestoneProgressData,
        val color: Color,
        val accentColor: Color
    ) : CtaItemState

    /**
     * Groups both offer rows so they can be matched as one case; each carries the club deeplink,
     * enrollment flag and lock image URL.
     */
    sealed interface CtaOfferState : CtaItemState

    data class ClubsCtaSingleOfferState(
        val offerListItemState: OfferListItemState,
        val offerImpressionState: OfferImpressionState,
        val clubDeepLink: String,
        val isEnrolled: Boolean,
        val lockImageUrl: String,
    ) : CtaOfferState

    /**
     * Keeps raw offers and their preview states as separate lists, with impression states keyed by
     * Int.
     */
    data class ClubsCtaMultiOfferState(
        val offers: List<Offer>,
        val offerStates: List<ClubsOfferPreviewState>,
        val offerImpressionsKeyStateMap: Map<Int, OfferImpressionState>,
        val clubDeepLink: String,
        val isEnrolled: Boolean,
        val lockImageUrl: String,
    ) : CtaOfferState

    /**
     * Pairs a label with its target deeplink; the sample uses "View Club" with an empty deeplink.
     */
    data class ClubsCtaButtonState(
        val text: String,
        val deeplink: String
    ) : CtaItemState
}
