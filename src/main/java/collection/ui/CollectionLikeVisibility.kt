/*
 * Shows the liked-offers filter chip for a loaded collection. The chip gets the liked offer count,
 * whether filtering by liked offers is on, and a CollectionLikeAction, so a tap is reported to the
 * tracker before onClick runs.
 */
package collection.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.offers.ui3.LikedFilterChip
import app.collections.CollectionState
import designsystem.designColors
import icons.AppIcons
import icons.active
import icons.regular
import app.listeners.ResultListener

@Composable
fun AnimatedVisibilityScope.CollectionLikeVisibility(
    collection: CollectionState.Success,
    onClick: () -> Unit,
    tracker: ResultListener,
) {
    val likeIcon = AppIcons.Like.active
    val closeIcon = AppIcons.Close.regular
    val offers = collection.offers
    // The highlight color comes first and the highlight background color second, both read from
    // the design palette.
    val chipColors = Pair(designColors().palette.highlight, designColors().palette.highlightBackground)
    LikedFilterChip(
        likeIcon,
        closeIcon,
        offers.likedCollectionOffersCount,
        Color.Transparent,
        chipColors,
        0.dp,
        offers.shouldFilterByLikedOffers,
        CollectionLikeAction(collection, onClick, tracker),
    )
}
