package app.brand.detail

import app.appbar.AuxiliaryButtonParameters
import app.appbar.CollapsibleHeaderScaffold
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Lambda: auxiliary button for collapsible header.
 */
class HeaderContentLambda(
    val headerContent: AuxiliaryButtonParameters,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping leaves the previously emitted auxiliary button in place instead of
            // rebuilding it.
            composer.G()
        } else {
            // The trailing 0 passes no changed bits, so the callee compares the parameters itself.
            CollapsibleHeaderScaffold.AuxiliaryButton(headerContent, composer, 0)
        }
    }
}
