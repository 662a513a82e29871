/*
 * Captures an action button's modifier, enabled flag, click callback and column-scoped content, so
 * the button can be composed later by invoking the instance with no arguments from a composable
 * context.
 */
package app.rewards.winners

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Calls [ActionButton] with the captured arguments.
 */
private class ActionButtonContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: @Composable ColumnScope.() -> Unit,
) {
    @Composable
    operator fun invoke() =
        ActionButton(
            modifier = modifier,
            enabled = enabled,
            onClick = onClick,
            content = content,
        )
}
