/*
 * Lays out a horizontal pager of merchant cards inside a BoxWithConstraints. Both sides are padded
 * so that the large card sits centred. Each page is built by PagerItemContent from the same pager
 * state, item list and lazy listener.
 */
package app.feed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.nexus.cards.MerchantCardUiState
import app.merchant.card.MerchantCardConfigurations
import app.friends.FriendsSectionItem
import app.listeners.ResultListener

class BoxConstraintsContent(
    private val pagerState: PagerState,
    private val items: List<MerchantCardUiState>,
    private val sourceState: Lazy<ResultListener>
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val cardWidth = MerchantCardConfigurations.largeConfiguration.cardSize.width
        // Centers the card horizontally within the available width.
        val horizontalPadding = (scope.maxWidth - cardWidth) / 2
        // For example, a 360.dp maximum width and a 280.dp card give 40.dp of padding on each
        // side.
        val contentPadding = PaddingValues(horizontal = horizontalPadding)
        FriendsSectionItem(
            pagerState = pagerState,
            pageSpacing = 40.dp,
            contentPadding = contentPadding,
            beyondBoundsPageCount = 16,
            pageContent = { index -> PagerItemContent(items, pagerState, sourceState).invoke(index) }
        )
    }
}
