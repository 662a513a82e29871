/*
 * Lays out a club call-to-action as a surface with the header above the content, and gives both
 * the same screen location.
 */
package club.valnonix.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanlevan.lanlevan.models.Offer
import clubs.ui.cta.CtaState2

@Composable
fun ClubsCta(
    modifier: Modifier,
    state: CtaState2,
    onToggle: (String, Boolean) -> Unit,
    onClickOffer: (Offer) -> Unit,
) {
    Surface(
        modifier = modifier,
        content = {
            Column {
                renderScreen(state.headerState, state.screenLocation)
                // The club id goes in as offerId and enrollment as the selected flag, which
                // decides whether an offer tap opens the offer.
                ClubsContent(
                    state.contentState,
                    state.clubId,
                    state.isEnrolled,
                    state.screenLocation,
                    onToggle,
                    onClickOffer,
                )
            }
        },
    )
}
