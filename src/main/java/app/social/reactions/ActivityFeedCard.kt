package app.social.reactions

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.activity.result.ActivityCategory
import app.core.applyModifierOnCondition
import app.core.withTestTag
import app.home.SocialCardData
import app.social.reactions.SocialContent
import app.resources.ActivityCardContainer
import app.resources.R
import app.social.SocialActionListener
import app.social.card.SocialCardLayout
import app.social.state.SocialCardState
import com.eldatra.data.social.api.models.ActivityFeedItem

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
    cardState: SocialCardState?,
    onPrimaryHeaderClickHandler: SocialActionListener,
    onSecondaryHeaderClickHandler: SocialActionListener,
    onPrimaryBodyClickHandler: SocialActionListener,
    onSecondaryBodyClickHandler: SocialActionListener,
    onPrimaryFooterClickHandler: SocialActionListener,
    onSecondaryFooterClickHandler: SocialActionListener,
    expanded: Boolean = true,
    contentScale: ContentScale = ContentScale.Crop,
) {
    // Starts collapsed whatever `expanded` says. rememberSaveable keeps the toggle across
    // recreation, and each card click flips it.
    val expandedState = rememberSaveable { mutableStateOf(false) }
    // Computed once when the card enters composition. It is true only for a Rare footer on a
    // reward redemption.
    val isRare = remember {
        data.footerSection?.content is SocialContent.Rare &&
            data.activityFeedItem.activityType == ActivityCategory.REWARD_REDEMPTION
    }

    Box(modifier) {
        // Drawn first, so the card composed after it in the Box paints on top of the stack.
        CardStack(data.cardLayout.stackSize)
        val layout = data.cardLayout
        // Clicks are wired only as far as data.isClickable allows. Each click flips expandedState
        // before forwarding the item.
        ActivityCardContainer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = layout.paddingStart,
                    top = layout.paddingTop,
                    end = layout.paddingEnd,
                    bottom = layout.paddingBottom,
                )
                .applyModifierOnCondition(data.isHighlighted) {
                    // The border comes after the layout padding, so it outlines the card rather
                    // than the outer Box.
                    border(2.dp, data.colors.borderColor(), RoundedCornerShape(8.dp))
                }
                .withTestTag("social_card_id", false),
            elevation = dimensionResource(R.dimen.social_activity_feed_card_elevation),
            clickable = data.isClickable,
            onClick = {
                expandedState.value = !expandedState.value
                onCardClick(data.activityFeedItem)
            },
        ) {
            SocialCardLayout(
                title = data.title,
                avatar = data.avatar,
                trailing = null,
                cardState = cardState,
            ) {
                // The body gets both the fixed `expanded` flag and the click-driven expandedState.
                ActivityFeedCardBody(
                    data = data,
                    expandedState = expandedState,
                    isRare = isRare,
                    expanded = expanded,
                    contentScale = contentScale,
                    cardState = cardState,
                    onPrimaryHeaderClickHandler = onPrimaryHeaderClickHandler,
                    onSecondaryHeaderClickHandler = onSecondaryHeaderClickHandler,
                    onPrimaryBodyClickHandler = onPrimaryBodyClickHandler,
                    onSecondaryBodyClickHandler = onSecondaryBodyClickHandler,
                    onPrimaryFooterClickHandler = onPrimaryFooterClickHandler,
                    onSecondaryFooterClickHandler = onSecondaryFooterClickHandler,
                )
            }
        }
    }
}

@Composable
fun ActivityFeedSection(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // Sections stay at least 32dp tall even when their content is shorter or empty.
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
    // Zero, one or a negative size draws no stack.
    if (stackSize < 2) {
        return
    }
    // Vertical padding at BottomCenter lifts a strip by that amount. With three or more items, the
    // 48dp-inset strip sits at 8dp and the 32dp-inset one at 16dp. With exactly two, only the
    // 32dp-inset strip is drawn, at 8dp.
    var verticalPadding = 8.dp
    if (stackSize > 2) {
        // Composed first, so the wider strip composed after it overlaps this one.
        ActivityCardContainer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 48.dp, vertical = verticalPadding)
                .height(16.dp)
                .align(Alignment.BottomCenter),
            elevation = dimensionResource(R.dimen.social_activity_feed_card_stack_one_elevation),
            clickable = false,
        ) {}
        verticalPadding += verticalPadding
    }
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
