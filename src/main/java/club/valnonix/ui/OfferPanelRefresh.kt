/*
 * Builds a content model from the CTA state and routes the wrapper's callbacks: the toggle always
 * reports the current selection, while an offer tap opens the offer only when selected.
 */
package club.valnonix.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import clubs.ui.cta.CtaContentState
import clubs.ui.cta.ScreenLocation
import com.lanlevan.lanlevan.models.Offer

@Composable
fun ClubsContent(
    state: CtaContentState,
    offerId: String,
    selected: Boolean,
    config: ScreenLocation,
    onToggle: (String, Boolean) -> Unit,
    onClickOffer: (Offer) -> Unit,
) {
    // The model is rebuilt only when the state, the selection or the location changes.
    val model = remember(state, selected, config) {
        createClubsContentModel(state, selected, config)
    }
    outerWrapper(
        model,
        { onToggle(offerId, selected) },
        { offer ->
            // without enrollment a tap on an offer goes to the toggle instead
            if (selected) {
                onClickOffer(offer)
            } else {
                onToggle(offerId, false)
            }
        },
    )
}
