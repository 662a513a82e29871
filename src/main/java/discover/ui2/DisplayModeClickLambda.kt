/*
 * Zero-argument click handler that passes the stored display mode to onClick each time it runs.
 */
package discover.ui2

import app.discover.ui.OfferFilterOption

// class DisplayModeClickLambda
internal class DisplayModeClickLambda(
    private val onClick: (OfferFilterOption) -> Unit,
    private val displayMode: OfferFilterOption
) {
    operator fun invoke() {
        onClick(displayMode)
    }
}
