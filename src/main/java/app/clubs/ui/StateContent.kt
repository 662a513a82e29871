/*
 * Fills ClubsCardLayout's icon, title, subtitle, body and action slots, each drawn from the same
 * ClubsHeaderState.
 */
package app.clubs.ui

import androidx.compose.runtime.Composable
import clubs.ui.cta.ClubsHeaderState
import app.ui.card.ClubsCardLayout

@Composable
fun StateContent(state: ClubsHeaderState) {
    ClubsCardLayout(
        icon = { ClubsStateIcon(state) },
        title = { ClubsStateTitle(state) },
        subtitle = { ClubsStateSubtitle(state) },
        body = { ClubsStateBody(state) },
        action = { ClubsStateAction(state) }
    )
}
