/*
 * Composable body for the exclusions content: unless it can skip, it calls
 * EditProductDetailsContent.Content with the captured state, navigator and action callback, padded
 * 16dp horizontally, and repacks the captured flags for that call.
 */
package app.addtohome

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifiers.AnimateCountdownState
import app.checkout.state.ExclusionsState.ContentState.KeyExclusionsContent
import discover.viewmodels.ViewModelCallbackRef

class ShopContentLambda(
    @JvmField val state: KeyExclusionsContent,
    @JvmField val navigator: AnimateCountdownState,
    onAction: ViewModelCallbackRef,
    @JvmField val flags: Int
) : Function2<Composer, Int, Unit> {

    @JvmField
    val onAction: (String) -> Unit = onAction

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0b) != 2 || !composer.skipping) {
            // Flags keep bits 0x0e and 0x70, move bits 0x1c00 down to 0x380 and always add 0xc40;
            // for example flags = 0x416 gives 6 | 0x10 | 0x80 | 0xc40 = 0xcd6.
            EditProductDetailsContent.Content(
                state,
                navigator,
                onAction as ViewModelCallbackRef,
                Modifier.padding(horizontal = 16.dp),
                composer,
                (flags and 0x0e) or 0xc40 or (flags and 0x70) or (flags shr 3 and 0x380),
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
