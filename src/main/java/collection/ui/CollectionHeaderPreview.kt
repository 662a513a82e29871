/*
 * Holds a collection and its collapsing app bar state so that invoking it composes
 * CollectionScreenPreview with both values.
 */
package collection.ui

import androidx.compose.runtime.Composable
import app.collections.CollectionState
import app.ui.state2.CollapsingAppBarState

class CollectionHeaderPreview(
    private val collection: CollectionState.Success,
    private val headerData: CollapsingAppBarState,
    private val changed: Int  // change flags of the restarted call
) {
    @Composable
    operator fun invoke() = CollectionScreenPreview(collection, headerData)
}
