/*
 * Renders one social feed item as a card: stub cards peek from behind it for grouped items, and in
 * front sits a container with padding taken from the item's attributes, a border for rare items, a
 * header, an optional divider and a reaction row. A saveable expanded flag is the card's only
 * local state. The card click flips it and the divider reads it, and it survives recomposition and
 * saved-state restoration. Reaction taps call the primary footer listener inside a coroutine tied
 * to the composition. ActivityFeedSection gives footer rows a shared height and alignment, and
 * CardStack anchors its stubs to the bottom of the root Box.
 */
package app.social.reactions

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.badge.FeedRow
import app.home.SocialCardData
import app.resources.ActivityCardContainer
import app.resources.R
import app.social.SocialActionListener
import coil.compose.AsyncImage
import com.eldatra.data.social.api.models.ActivityFeedItem
import kotlinx.coroutines.launch
import testing.withTestTag

val CardPadding = PaddingValues(
    start = 16.dp,
    top = 16.dp,
    end = 16.dp,
    bottom = 8.dp,
)

val StackPadding = PaddingValues(
    start = 16.dp,
    top = 4.dp,
)

@Composable
fun ActivityFeedCard(
    modifier: Modifier = Modifier,
    data: SocialCardData,
    onCardClick: (ActivityFeedItem) -> Unit,
    cardState: LazyListState?,
    onPrimaryHeaderClickHandler: SocialActionListener,
    onSecondaryHeaderClickHandler: SocialActionListener,
    onPrimaryBodyClickHandler: SocialActionListener,
    onSecondaryBodyClickHandler: SocialActionListener,
    onPrimaryFooterClickHandler: SocialActionListener,
    onSecondaryFooterClickHandler: SocialActionListener,
    expanded: Boolean = true,
    contentScale: ContentScale = ContentScale.Crop,
) {
    // The flag starts collapsed (false). Only the card's onClick below changes it, and only the
    // divider choice reads it.
    val expandedState = rememberSaveable { mutableStateOf(false) }

    Box(modifier) {
        // Emitted before the container, so the stack stubs are drawn behind the card. With a count
        // below 2 it emits nothing.
        CardStack(data.cardAttributes.stackCardCount)
        // Each side's inset comes from the item's cardAttributes values, read as dp, so the space
        // the card leaves around itself varies per item.
        val layout = data.cardAttributes
        // Clicks are wired only as far as data.clickable allows. Each click flips expandedState
        // before forwarding the item.
        ActivityCardContainer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = layout.paddingStart.dp,
                    top = layout.paddingTop.dp,
                    end = layout.paddingEnd.dp,
                    bottom = layout.paddingBottom.dp,
                )
                .then(
                    if (data.isRare) {
                        // A rare item gets a 2dp border in its theme's primary colour with 8dp
                        // rounded corners.
                        Modifier.border(2.dp, data.themeUiData.primaryColor, RoundedCornerShape(8.dp))
                    } else {
                        // For ordinary items the bare Modifier makes this .then a no-op, so the
                        // chain continues unchanged.
                        Modifier
                    }
                )
                .withTestTag("social_card_id", false),
            elevation = dimensionResource(R.dimen.social_activity_feed_card_elevation),
            clickable = data.clickable,
            onClick = {
                expandedState.value = !expandedState.value
                onCardClick(data.activityFeedItem)
            },
        ) {
            Column {
                val header = data.primaryHeaderData
                // The header row is full width with 16dp padding on the top and sides, and its
                // avatar and text are centred vertically against each other.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .withTestTag("primary_header_id", false),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The avatar loads asynchronously from userImg and is clipped to a 40dp
                    // circle, and the userName doubles as its accessibility label. The
                    // contentScale parameter applies only to this image.
                    AsyncImage(
                        model = header.userImg,
                        contentDescription = header.userName,
                        contentScale = contentScale,
                        modifier = Modifier.size(40.dp).clip(CircleShape),
                    )
                    // The user name and store name are stacked 6dp to the right of the avatar,
                    // both in the header's text colour.
                    Column(modifier = Modifier.padding(start = 6.dp)) {
                        Text(text = header.userName, color = header.textColor)
                        Text(text = header.storeName, color = header.textColor)
                    }
                }
                // The divider drawable depends on the expanded state; a null for that state means
                // no divider is drawn at all.
                val divider = data.footerDividerData
                // Example: after one card click expandedState is true, so brandExpandedDivider is
                // used. A second click goes back to brandCollapsedDivider.
                val dividerRes = if (expandedState.value) divider.brandExpandedDivider else divider.brandCollapsedDivider
                if (dividerRes != null) {
                    // FillBounds stretches the divider drawable to the full card width, ignoring
                    // its aspect ratio, with 8dp above and below.
                    Image(
                        painter = painterResource(dividerRes),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp)
                            .withTestTag("DIVIDER_AUTOMATION_ID", false),
                        contentScale = ContentScale.FillBounds,
                    )
                }
                // The footer's reaction row: the heart (liked or not) and the count; a tap toggles the user's like.
                (data.primaryFooterData?.content as? FeedRow.ReactionRow)?.let { row ->
                    val scope = rememberCoroutineScope()
                    // This section appears only when the primary footer exists and its content is
                    // a ReactionRow. A null footer or any other row type renders nothing here.
                    ActivityFeedSection(Modifier.padding(horizontal = 16.dp)) {
                        // The activityId serves as the icon's content description. The tap
                        // launches the handler in the composition's coroutine scope, and that work
                        // is cancelled when this row leaves composition.
                        Image(
                            painter = painterResource(row.reactionDrawable),
                            contentDescription = row.activityId,
                            modifier = Modifier.size(24.dp).clickable { scope.launch { onPrimaryFooterClickHandler.onReactionTapped(row) } },
                        )
                        // The label sits 4dp after the 24dp reaction icon inside the shared
                        // section row.
                        Text(text = row.label, modifier = Modifier.padding(start = 4.dp))
                    }
                }
                // PENDING: the body sections and the footer's other rows (SocialCard.kt / SocialContent.kt and their row
                // composables, ~70 errors + ~15 missing rows) with their handlers.
            }
        }
    }
}

/**
 * Lays out a full-width row at least 32dp tall with its children centred vertically. The caller's
 * modifier comes first in the chain, so padding passed in, such as the reaction row's 16dp, wraps
 * the row from outside.
 */
@Composable
fun ActivityFeedSection(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 32.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

// Draws the cards peeking out below a grouped card; a third one only for groups larger than two.
@Composable
fun BoxScope.CardStack(stackSize: Int) {
    // A stack size of 0, 1 or a negative value draws no stubs at all.
    if (stackSize < 2) {
        return
    }
    // Vertical padding builds up. For stackSize 3 the narrower back stub sits 8dp above the Box
    // bottom and the wider stub 16dp. For stackSize 2 only the wider stub is drawn, at 8dp.
    var verticalPadding = 8.dp
    if (stackSize > 2) {
        // The back stub is inset 48dp on each side, so it looks narrower than the front stub's
        // 32dp. Both are 16dp tall and aligned to the Box bottom.
        ActivityCardContainer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 48.dp, vertical = verticalPadding)
                .height(16.dp)
                .align(Alignment.BottomCenter),
            elevation = dimensionResource(R.dimen.social_activity_feed_card_stack_one_elevation),
            clickable = false,
        ) {}
        // Doubles the padding from 8dp to 16dp, so the front stub sits above the back one.
        verticalPadding += verticalPadding
    }
    // Drawn for every group of two or more. It is not clickable, so taps on it do not reach any
    // handler, and it carries its own elevation resource and test tag.
    ActivityCardContainer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = verticalPadding)
            .height(16.dp)
            .align(Alignment.BottomCenter)
            .withTestTag("social_card_grouped_id", false),
        elevation = dimensionResource(R.dimen.social_activity_feed_card_stack_two_elevation),
        clickable = false,
    ) {}
}
