/*
 * Adds one lazy-list item that simply renders the given composable content.
 */
package app.drarifen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

internal fun LazyListScope.listItemContent(
    content: @Composable () -> Unit
) {
    item {
        content()
    }
}
