package app.home.bottomnav

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Composable for the icon content with badge support for a bottom navigation item.
 */
class BadgeIconContent(
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun BoxScope.invoke() {
        // Calls the wrapped content without adding anything of its own.
        content()
    }
}
