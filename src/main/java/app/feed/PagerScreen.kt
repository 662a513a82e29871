/*
 * Top-level composable that reads the listener from LocalErrorComposition. It hands that listener,
 * the pager state and the card list to BoxConstraintsContent, which needs the box's maximum width
 * to centre the cards.
 */
package app.feed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.nexus.cards.MerchantCardUiState

@Composable
fun PagerScreen(
    state: List<MerchantCardUiState>,
    pagerState: PagerState,
    modifier: Modifier
) {
    val sourceState = LocalErrorComposition.current
    BoxWithConstraints(modifier = modifier) {
        BoxConstraintsContent(pagerState, state, sourceState).invoke(this)
    }
}
