/*
 * Bundles an activity feed item with its sheet text, point count, flags and three callbacks into
 * an object that, when invoked, renders them all through ActivityFeedItemCard.
 */
package app.cynenex

import androidx.compose.runtime.Composable
import com.eldatra.data.social.api.models.ActivityFeedItem

class CyneNexSheet(
    val item: ActivityFeedItem,
    val title: String,
    val subtitle: String,
    val points: Int,
    val showSubtitle: Boolean,
    val changedFlags: Int,
    val onButtonClick: () -> Unit,
    val onLearnMore: () -> Unit,
    val onDismiss: () -> Unit,
) {
    /**
     * Arguments are passed by position in declaration order, so reordering the properties could
     * silently swap same-typed values such as title and subtitle, points and changedFlags, or the
     * three callbacks.
     */
    @Composable
    operator fun invoke() =
        ActivityFeedItemCard(
            item,
            title,
            subtitle,
            points,
            showSubtitle,
            changedFlags,
            onButtonClick,
            onLearnMore,
            onDismiss,
        )
}
