/*
 * Forwards its colours, selection flag and content unchanged to AnimatedTabContent and adds no
 * behaviour of its own.
 */
package ui.tabs

import androidx.compose.runtime.Composable

@Composable
fun TabContentLambda(
    color: Long,
    contentColor: Long,
    selected: Boolean,
    content: @Composable () -> Unit
) {
    AnimatedTabContent(
        color = color,
        contentColor = contentColor,
        selected = selected,
        content = content
    )
}
