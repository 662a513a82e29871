/*
 * Renders a lazy list item as one horizontally scrolling row of filter chips. The brand click
 * callback, result listener, header state and landing state pass unchanged to
 * FilterChipsRowContent, which supplies the row's items.
 */
package app.article.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.listeners.ResultListener
import clubs.filters.OfferFilterType
import clubs.signup2.ClubsLandingState
import clubs.ui.cta.ClubsHeaderState

class ActionButtonItemLambda(private val onBrandClick:(String, List<String>, OfferFilterType, String) -> Unit,
    private val analytics:ResultListener,
    private val state:ClubsHeaderState,
    private val brandTile:ClubsLandingState,) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The row is fixed at 36dp tall and inset 16dp on each side, with 6dp between chips and
        // chips centred vertically. The receiving item scope is not used.
        LazyRow(
            modifier = Modifier.fillMaxWidth()
                .height(36.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = FilterChipsRowContent(onBrandClick, analytics, state, brandTile),
        )
    }
}
