/*
 * Saves a holder as a one-element list holding only isPrefilled, the layout ProfileStateRestorer
 * reads back from index 0.
 */
package app.corrections.state

import androidx.compose.runtime.saveable.SaverScope

internal object ProfileStateSaver :
    Function2<SaverScope, ProfileCompletionStateHolder, Any?> {
    override fun invoke(
        saverScope: SaverScope,
        state: ProfileCompletionStateHolder
    ): Any? {
        return listOf(
            state.isPrefilled,
        )
    }
}
