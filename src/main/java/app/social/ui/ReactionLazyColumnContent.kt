/*
 * Fills the activity screen's lazy column in a fixed order. The optional top and bottom banners
 * come first, then the next-up item, the activity summary and a section divider. The feed follows
 * in its state, and a trailing spacer always closes the list. Visibility and feed state come from
 * the loaded content state.
 */
package app.social.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.shadow.ShadowLayer
import app.rewards.state.BannerVisibility
import app.rewards.state.ContentState
import analytics.Analytics
import lazylists.itemsWithDividers
import modifiers.withShadowLayer
import socialstate.ActivityScreenState

fun LazyListScope.ReactionLazyColumnContent(
    state: ActivityScreenState.Loaded.Content,
    shadowLayer: ShadowLayer,
    onShareInviteClick: () -> Unit,
    analytics: Analytics,
    onAcceptRequestClick: () -> Unit,
    onOpenProfile: (String) -> Unit,
) {
    val topBanner = state.banner
    // Only a VisibleBanner adds rows, and its spacer is added with it, so a hidden banner leaves
    // no gap.
    if (topBanner is BannerVisibility.VisibleBanner) {
        item {
            TopBanner(onShareInviteClick, analytics, state)
        }
        item { ListSpacer() }
    }
    val bottomBanner = state.bottomBanner
    // The bottom banner is emitted here, above the next-up item and the feed, not after them.
    if (bottomBanner is BannerVisibility.VisibleBanner) {
        item {
            BottomBanner(onShareInviteClick, analytics, state)
        }
        item { ListSpacer() }
    }
    item {
        NextUpItemContent(state, onAcceptRequestClick, analytics)
    }
    item {
        ActivitySummaryContent(state, onShareInviteClick, analytics, onOpenProfile)
    }
    item { SectionDivider() }
    val content = state.content
    when (content) {
        is ContentState.ErrorContent -> { }
        is ContentState.EmptyContent -> item {
            EmptyActivityContent(content)
        }
        is ContentState.FilledContent -> itemsWithDividers(
            items = content.items,
            itemContent = { index, item -> ReviewItemContent(index, item, onOpenProfile, analytics) },
            divider = { ItemDivider() },
            modifier = Modifier.padding(horizontal = 16.dp).withShadowLayer(shadowLayer),
            startIndex = 0,
            spacing = 12,
        )
    }
    item { ListSpacer() }
}
