/*
 * Renders one page of a pager from a loaded interstitial UI state and wires shared Compose states
 * into that page's callbacks. For each index it picks the matching section, works out whether the
 * sheet is open while loading, and builds several handlers: a settle handler that advances or
 * reveals, a remembered action that clears the sheet and loading flags, and a forwarder that
 * stores the chosen button's action. All of these then go to renderPageState.
 */
package app.nexus.landing

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.counter.renderPageState
import app.receiptdetail.nav.NavBackStackLambda
import app.offers.intro.TermsClickReference
import checkout.ui.ButtonAction
import checkout.ui.NexusUiState
import kotlinx.coroutines.CoroutineScope

class NexusPagerItemContent(
    val uiModel: NexusUiState,
    val isSheetOpen: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>,
    val onSelect: TermsClickReference,
    val selectedButton: MutableState<ButtonAction?>,
    val onDismiss: NavBackStackLambda,
    val flags: Int,
    val navController: PagerState,
    val scope: CoroutineScope,
    val showHint: MutableState<Boolean>,
) {
    @Composable
    operator fun PagerScope.invoke(index: Int) {
        // Casts uiModel to the interstitial success state, so any other state throws
        // ClassCastException. An index past the end of the sections list also throws.
        val unpacked = (uiModel as NexusUiState.Loaded.InterstitialSuccess).contentState.sections[index]
        // This is true only when both the sheet-open state and the loading state are true.
        val sec = (isSheetOpen.value && isLoading.value)

        // Unlike the remembered handlers below, this handler is created again on every
        // recomposition. It gets showHint as the flag it reveals and isSheetOpen as the flag it
        // sets after scrolling.
        val callback =
            PagerSettleHandler(
                navController,
                scope,
                selectedButton,
                showHint,
                isSheetOpen,
            )
        // Keyed on both state objects, so the same instance is reused until either of them
        // changes.
        val click =
            remember(isSheetOpen, isLoading) {
                DeferredStateAction(0, isSheetOpen, isLoading)
            }
        // Kind 0 writes the action of each ButtonState it receives into selectedButton.
        val buttonState = remember(selectedButton) { StateForwardingAction(selectedButton, 0) }
        val visibility =
            remember(isLoading) {
                androidx.window.layout.p_2(isLoading, 1)
            }

        renderPageState(unpacked, sec, callback, click, onSelect, buttonState, onDismiss, visibility)
    }
}
