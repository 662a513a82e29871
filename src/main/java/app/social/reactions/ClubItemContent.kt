/*
 * ClubItemContent keeps a club item's values so they can be rendered later by calling Content.
 * Content passes seven of the fields to ClubItem in declaration order. Because this is a data
 * class, two contents with equal fields compare equal.
 */
package app.social.reactions

import androidx.compose.runtime.Composable
import app.social.SocialActionListener
import app.types.NavigationHint

/**
 * Holds the arguments of a club item and renders it with [ClubItem].
 */
internal data class ClubItemContent(
    val tags: List<String>,
    val clubId: Long,
    val count: Int,
    val title: String,
    val textStyle: NavigationHint,
    val subtitle: String,
    val handler: SocialActionListener,
    val changedBits: Int,
) {
    @Composable
    fun Content() {
        ClubItem(
            tags,
            clubId,
            count,
            title,
            textStyle,
            subtitle,
            handler,
        )
    }
}
