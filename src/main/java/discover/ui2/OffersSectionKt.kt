/*
 * Supplies a lazy list item that draws nothing but the app theme's Separator component.
 */
package discover.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import theme.AppTheme

val offersSeparatorItem: @Composable LazyItemScope.() -> Unit = {
    AppTheme.components.Separator()
}
