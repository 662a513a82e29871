/*
 * Builds the grand-prize winner cards from a GrandPrizeState. WinnerSection shows a disabled
 * placeholder card while loading, and on success shows either a horizontal list of cards or one
 * grand-prize card; every other state draws nothing. Each card nests a clickable ActionButton, a
 * ConfettiOverlay and an OverlayLayout. OverlayLayout sizes the background image and friend-status
 * control to the measured winner details. The click callback and the friend-request handler are
 * passed down unchanged to every card, and the shared modifier values fix sizes and automation
 * ids.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.rewards.winners

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.rewards.model2.SummaryItem
import app.friends.ui.FriendRequestHandlerRef
import zenvidex.GrandPrizeState
import zenvidex.GrandPrizeWinnerState
import zenvidex.FriendConnectionState
import com.lanlevan.lanlevan.DrawableResourceIds
import app.brandimage.NetworkImage
import automation.automationId
import androidx.compose.material.Card

/**
 * Draws the 4dp white ring before padding and clipping, so the ring stays outside the circular
 * image and a white fill shows through any transparent pixels.
 */
val profileImageTag = Modifier
    .size(80.dp)
    .border(BorderStroke(4.dp, Color.White), CircleShape)
    .padding(1.dp)
    .clip(CircleShape)
    .background(Color.White)
    .automationId("profile_image", false)
/**
 * Uses a zIndex of 10, which draws the element above its default-zIndex siblings in the same
 * parent, so the confetti lies over the card content.
 */
val profileDecorationTag = Modifier
    .size(109.dp)
    .zIndex(10f)
    .automationId("profile_decoration", false)
val backgroundWinnerImageTag = Modifier
    .height(90.dp)
    .fillMaxWidth()
    .automationId("background_winner_image", false)
/**
 * Gives each list card a fixed width so that all cards in the row are the same width.
 */
val grandPrizeListItemTag = Modifier
    .width(194.dp)
    .automationId("grand_prize_list_item", false)

/**
 * The click passes back this card's winner. showConfetti defaults to true, so only the single
 * grand-prize card shows confetti; the list turns it off.
 */
@Composable
fun WinnerItem(
    winner: GrandPrizeWinnerState,
    prize: SummaryItem,
    isGrandPrize: Boolean,
    modifier: Modifier,
    backgroundImageModifier: Modifier = Modifier,
    onWinnerClicked: (GrandPrizeWinnerState) -> Unit,
    showConfetti: Boolean = true,
    handleFriendRequest: FriendRequestHandlerRef
) {
    ActionButton(
        modifier = modifier,
        enabled = true,
        onClick = { onWinnerClicked(winner) }
    ) {
        ConfettiOverlay(isVisible = showConfetti) {
            OverlayLayout(
                modifier = backgroundImageModifier,
                background = { WinnerItemContent(winner, handleFriendRequest) },
                foreground = { WinnerDetails(winner, prize, isGrandPrize) }
            )
        }
    }
}

@Composable
fun WinnerList(
    state: List<GrandPrizeWinnerState>,
    prize: SummaryItem,
    modifier: Modifier,
    onWinnerClicked: (GrandPrizeWinnerState) -> Unit,
    handleFriendRequest: FriendRequestHandlerRef
) {
    // Leaves 16dp before the first card, 16dp after the last card and 16dp between cards.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        items(state) { winner ->
            WinnerItem(
                winner,
                prize,
                isGrandPrize = false,
                modifier = grandPrizeListItemTag,
                onWinnerClicked = onWinnerClicked,
                showConfetti = false,
                handleFriendRequest = handleFriendRequest
            )
        }
    }
}

@Composable
fun ActionButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // cards.ContentLayout = the R8-renamed material Card(onClick, modifier, enabled, shape, elevation)
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        elevation = 2.dp,
        enabled = enabled,
        onClick = onClick
    ) {
        content()
    }
}

@Composable
fun EmptyActionButton(modifier: Modifier) {
    // Shows a disabled card with a no-op click and no content, so its size comes only from the
    // modifier.
    ActionButton(
        modifier,
        false,
        {}
    ) {}
}

@Composable
internal fun WinnerSection(
    state: GrandPrizeState,
    modifier: Modifier,
    onWinnerClicked: (GrandPrizeWinnerState) -> Unit,
    handleFriendRequest: FriendRequestHandlerRef
) {
    // Any state other than Loading or Success draws nothing.
    when (state) {
        is GrandPrizeState.Loading -> {
            EmptyActionButton(modifier = modifier)
        }
        is GrandPrizeState.Success -> {
            if (state.hasMultipleWinners()) {
                WinnerList(
                    state.winners,
                    state.prize,
                    modifier,
                    onWinnerClicked,
                    handleFriendRequest
                )
            } else {
                // Reads winners[0] when hasMultipleWinners() is false, so a Success state must
                // hold at least one winner. Unlike list cards, this card takes the caller's
                // modifier, not the fixed 194dp width.
                WinnerItem(
                    state.winners[0],
                    state.prize,
                    isGrandPrize = true,
                    modifier = modifier,
                    onWinnerClicked = onWinnerClicked,
                    handleFriendRequest = handleFriendRequest
                )
            }
        }
        else -> {}
    }
}

// Measures the foreground first and sizes the background to match it, drawing it behind.
@Composable
fun OverlayLayout(
    modifier: Modifier,
    background: @Composable () -> Unit,
    foreground: @Composable () -> Unit
) {
    SubcomposeLayout(modifier) { constraints ->
        val foregroundPlaceables = subcompose("foreground", foreground).map { it.measure(constraints) }
        // Uses the widest and tallest foreground pieces, or 0 when there are none. For example,
        // pieces of 150x200 and 120x220 give a 150x220 layout.
        val width = foregroundPlaceables.maxOfOrNull { it.width } ?: 0
        val height = foregroundPlaceables.maxOfOrNull { it.height } ?: 0
        val backgroundPlaceables = subcompose("background", background).map {
            // Forces the background to exactly the foreground's size, so for example the
            // background is measured at exactly 150x220.
            it.measure(Constraints.fixed(width, height))
        }
        layout(width, height) {
            // Places the background before the foreground so that it is drawn underneath. Both
            // start at the top-left corner.
            backgroundPlaceables.forEach { it.place(0, 0) }
            foregroundPlaceables.forEach { it.place(0, 0) }
        }
    }
}

@Composable
fun WinnerItemContent(
    winner: GrandPrizeWinnerState,
    handleFriendRequest: FriendRequestHandlerRef
) {
    Box {
        val image = winner.winner.backgroundImage
        NetworkImage(
            modifier = backgroundWinnerImageTag,
            url = image.src,
            contentDescription = image.alt,
            contentScale = ContentScale.Crop,
            placeholder = {}
        )
        val connection = winner.friendConnectionState
        // Shows the friend-status control only for the Other connection state.
        if (connection is FriendConnectionState.Other) {
            // FriendStatusContent = showFriendStatus (its null argument has no counterpart)
            showFriendStatus(
                connection.relationship.type,
                Modifier
                    .padding(8.dp)
                    .align(Alignment.TopEnd)
                    .automationId("friend_request_button", false),
            ) { action ->
                handleFriendRequest(winner.winner.userId, connection.relationship, action)
            }
        }
    }
}

@Composable
fun ConfettiOverlay(
    isVisible: Boolean,
    content: @Composable () -> Unit
) {
    // Centers the confetti over the content, and the -9dp offset moves it up.
    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        if (isVisible) {
            Image(
                painter = painterResource(DrawableResourceIds.sweep_confetti),
                contentDescription = null,
                modifier = profileDecorationTag.offset(y = (-9).dp),
                contentScale = ContentScale.Crop
            )
        }
        content()
    }
}

@Composable
fun LabeledColumn(
    content: @Composable () -> Unit,
    label: (@Composable () -> Unit)? = null,
    footer: @Composable () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
        // A null label adds no child, so the column then has one 4dp gap instead of two. Any spare
        // height is split evenly above and below the group.
        label?.invoke()
        footer()
    }
}
