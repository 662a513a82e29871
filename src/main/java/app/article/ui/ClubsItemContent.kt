/*
 * Passes a header item's state, modifier and how-it-works callback unchanged to ClubsHeader, so
 * the header can sit as one item of a lazy list.
 */
package app.article.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import clubs.ui.cta.ClubsHeaderItemState
import app.clubs.ui.ClubsHeader

@Composable
fun LazyItemScope.ClubsItemContent(
    state: ClubsHeaderItemState,
    modifier: Modifier,
    onHowItWorksClick: (String) -> Unit,
) {
    ClubsHeader(
        state = state,
        modifier = modifier,
        onHowItWorksClick = onHowItWorksClick,
    )
}
