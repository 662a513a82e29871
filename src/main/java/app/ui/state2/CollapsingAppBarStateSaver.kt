/*
 * Flattens a CollapsingAppBarState into a list of max height, min height and raw offset.
 */
package app.ui.state2

import androidx.compose.runtime.saveable.SaverScope

object CollapsingAppBarStateSaver : (SaverScope, CollapsingAppBarState) -> List<Any?> {
    override fun invoke(
        saverScope: SaverScope,
        state: CollapsingAppBarState,
    ): List<Any?> =
        listOf(state.getMaxHeight(), state.getMinHeight(), state.offsetValue())
}
