/*
 * Wraps ClubsCta in a composable lambda with the given padding. Club selection goes through
 * ClubSelectionHandler2, so the click event is tracked before onClubSelected runs, and arrow
 * clicks go to OfferNoOpHandler, which ignores them.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun ClubCardContent(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    item: ClubCtaState,
    brandItem: ClubsCtaClickEvent,
    onClubSelected: (String, Boolean) -> Unit,
): @Composable () -> Unit = {
    ClubsCta(
        modifier = Modifier
            .padding(
                horizontal = horizontalPadding,
                vertical = verticalPadding,
            ),
        state = item,
        onSelectClub = ClubSelectionHandler2(brandItem, onClubSelected),
        arrowClicked = OfferNoOpHandler
    )
}
