/*
 * Returns a composable that draws the item's body section as ClickableCardContent, reading the
 * shared expanded state whenever it composes. Nothing is drawn when the body section or its
 * content is null.
 */
package app.social.reactions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.home.SocialCardData
import app.social.SocialActionListener

fun clickableCardContentLambda(
    item: SocialCardData,
    onClick: SocialActionListener,
    expanded: MutableState<Boolean>,
): @Composable () -> Unit = {
    val section = item.bodySection
    val content = section?.content
    if (section != null && content != null) {
        ClickableCardContent(
            content = content,
            isExpanded = expanded.value,
            colors = item.colors,
            style = section.style,
            text = section.text,
            onClick = onClick,
        )
    }
}
