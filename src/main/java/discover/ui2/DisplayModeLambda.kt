/*
 * Composable wrapper that renders one display-mode item through DisplayModeItem, passing its
 * captured selection flag, click callback and modifier unchanged.
 */
package discover.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.discover.ui.OfferFilterOption

// class DisplayModeLambda
class DisplayModeLambda(
    private val displayMode: OfferFilterOption,
    private val selected: Boolean,
    private val onClick: (OfferFilterOption) -> Unit,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        DisplayModeItem(displayMode, selected, onClick, modifier)
    }
}
