/*
 * Draws one offer chip followed by a thin vertical divider inside a lazy list item. It draws
 * nothing when club opt-in is disabled or when there are no filters. Tapping the chip runs an
 * OfferSelectAction, which submits that filter and logs a tap event.
 */
package app.article.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.melvibex.chip
import app.clubs.model.OfferFilterType
import clubs.signup2.ClubsSignupState
import clubs.ui.cta.ClubsOfferChipsItemState
import app.listeners.ResultListener

@Composable
fun LazyItemScope.OfferChipContent(
    state: ClubsSignupState.Loaded,
    chips: ClubsOfferChipsItemState,
    onSubmit: (String, List<String>, OfferFilterType, String) -> Unit,
    eventLogger: ResultListener,
) {
    // When opt-in is disabled, both the chip and its divider are hidden.
    if (!state.data.isClubsOptInEnabled) {
        return
    }
    // Only the first filter is shown as a chip
    val offerChipsFilter = chips.filters.firstOrNull() ?: return
    val name = offerChipsFilter.name
    // The chip shows as selected when its name equals the loaded selectedId. For example, name "A"
    // with selectedId "A" gives selected = true, while selectedId "B" gives false.
    chip(
        label = name,
        selected = name == state.data.selectedId,
        onTap = OfferSelectAction(
            onSubmit = onSubmit,
            offer = offerChipsFilter,
            eventLogger = eventLogger,
            clubsState = state,
        ),
        testTagTarget = "offer_chip_0_",
    )
    Divider(
        modifier = Modifier
            .padding(start = 6.dp)
            .height(28.dp)
            .width(1.dp),
    )
}
