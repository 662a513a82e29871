/*
 * Adds three lazy-list items, each an unsized Spacer, so they fill list slots without any size of
 * their own.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

object SpacerItemBuilder : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(3) { Spacer(Modifier) }
    }
}
