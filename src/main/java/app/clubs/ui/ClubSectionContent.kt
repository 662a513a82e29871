/*
 * Renders one club card inside a lazy list item. Its club click goes to a handler that logs a
 * click event before navigating, and its offer click goes to one that passes the offer id on.
 */
package app.clubs.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.clubs.model.ClubCta
import app.clubs.model.ClubsCtaState
import impressions.ImpressionSource
import club.valnonix.ui.ClubsCta

@Composable
fun LazyItemScope.ClubSectionContent(
    state: ClubsCtaState.Loaded,
    club: ClubCta,
    index: Int,
    onOfferClick: (String) -> Unit,
    onClubClick: (String, Boolean) -> Unit,
    impressionSource: ImpressionSource,
    impressionExtras: Map<String, Any>,
    entryPointLocation: String,
) {
    // With more than one club, each card takes 0.92 of the parent width, so three clubs give 92%
    // and the next card shows at the edge; a single club fills the width.
    ClubsCta(
        modifier = Modifier.fillParentMaxWidth(
            fraction = if (state.clubs.size > 1) 0.92f else 1.0f
        ),
        clubs = club,
        clubClick = ClubSelectedHandler(
            club = club,
            position = index,
            impressionSource = impressionSource,
            entryPoint = entryPointLocation,
            extras = impressionExtras,
            onNavigate = onClubClick,
        ),
        offerClick = remember(onOfferClick) { OfferClickHandler(onOfferClick = onOfferClick) },
    )
}
