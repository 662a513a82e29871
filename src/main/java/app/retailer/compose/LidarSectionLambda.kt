/*
 * Restart body for the shelf: each call runs RetailerScreens.renderShelf again with all arguments
 * captured at construction, and the composer is the only value taken from the caller.
 */
package app.retailer.compose

import androidx.compose.ui.Modifier
import retail.ShelfState
import retailer.NearbyRetailerPreview
import app.ui.components2.ButtonState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-invokes [RetailerScreens.renderShelf] with the captured arguments.
 */
class LidarSectionLambda(
    private val state: ShelfState,
    private val buttonState: ButtonState,
    private val modifier: Modifier,
    private val secondaryModifier: Modifier,
    private val arguments: Map<String, Any>?,
    private val onRetry: (() -> Unit)?,
    private val onItemSelected: ((NearbyRetailerPreview) -> Unit)?,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the captured flags get bit 1 set, which in
        // Compose's changed-flag convention forces the call, before updateChangedFlags adjusts
        // them.
        val paramsChanged = updateChangedFlags(changedFlags or 1)
        RetailerScreens.renderShelf(
            state, buttonState, modifier, secondaryModifier, arguments, onRetry, onItemSelected, composer, paramsChanged
        )
    }
}
