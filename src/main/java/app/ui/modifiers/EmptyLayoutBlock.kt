/*
 * A placement block that places nothing when invoked.
 */
package app.ui.modifiers

import androidx.compose.ui.layout.Placeable

object EmptyLayoutBlock: Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // No-op
    }
}
