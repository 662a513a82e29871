/*
 * Builds the button column of the duplicate-phone error sheet as a vertical ButtonLayout whose
 * buttons come from ButtonLayoutContent. The `changed` value stored at construction is forwarded,
 * not the one passed to invoke, so the buttons get the per-callback bits that ErrorBottomSheet
 * worked out.
 */
package app.phoneauth

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.buttons.ButtonLayout
import app.melvibex.Orientation
import app.ui.layout.BottomSheetScope

class BottomSheetContent(
    val modifier: Modifier,
    val onTryAgainClicked: () -> Unit,
    val changed: Int,
    val showLogout: Boolean,
    val onLogOutClicked: () -> Unit,
    val onContactSupport: () -> Unit,
) : Function3<BottomSheetScope, Composer, Int, Unit> {

    override fun invoke(
        bottomSheetScope: BottomSheetScope,
        composer: Composer,
        changed: Int,
    ) {
        val flags = changed

        if ((flags and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val spacer = Modifier
        val padded = spacer.padding(top = 24.dp)
        // The padding comes first in the chain, so the 24 dp top gap sits outside whatever the
        // caller's modifier adds.
        val finalModifier = padded.then(modifier)

        ButtonLayout(
            finalModifier,
            Orientation.Vertical,
            null,
            null,
            composableLambda(
                composer,
                -1720074140,
                true,
                ButtonLayoutContent(
                    onTryAgainClicked = onTryAgainClicked,
                    stateFlags = this.changed,
                    showLogout = showLogout,
                    onLogOutClicked = onLogOutClicked,
                    onContactSupport = onContactSupport,
                ),
            ),
            composer,
            24624,
        )
    }
}
