/*
 * Supplies a lazy-list item body that renders only the design system's bottom spacer.
 */
package app.friends.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import designsystem.listSpacing

object LoadingItemsHolder {
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        listSpacing().BottomSpacer()
    }
}
