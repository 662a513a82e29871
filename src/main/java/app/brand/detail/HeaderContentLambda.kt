package app.brand.detail

import app.appbar.AuxiliaryButtonParameters
import app.appbar.CollapsibleHeaderScaffold
import g1.e2_2
import y1.k_2

/**
 * Lambda: auxiliary button for collapsible header.
 */
class HeaderContentLambda(
    val headerContent: AuxiliaryButtonParameters,
) : (e2_2, k_2, Int) -> Unit {

    override fun invoke(scope: e2_2, composer: k_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.j()) {
            // Skipping leaves the previously emitted auxiliary button in place instead of
            // rebuilding it.
            composer.G()
        } else {
            // The trailing 0 passes no changed bits, so the callee compares the parameters itself.
            CollapsibleHeaderScaffold.AuxiliaryButton(headerContent, composer, 0)
        }
    }
}
