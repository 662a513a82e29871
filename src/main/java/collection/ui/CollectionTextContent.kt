/*
 * Shows the title of a Success state; any other state makes the cast throw ClassCastException.
 */
package collection.ui

import androidx.compose.runtime.Composable
import app.collections.CollectionState
import app.pointicon.PointIcon

@Composable
fun CollectionTextContent(
    state: CollectionState,
) {
    PointIcon(
        text = (state as CollectionState.Success).title,
    )
}
