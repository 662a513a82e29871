/*
 * Shows a snackbar at the top of the screen with an offer's total like count, and slides it in
 * from above when the count rises. showReactionContainer draws nothing unless the state is
 * Success. It keeps one ReactionSnackbarState for the composition and, on each count change,
 * decides whether to show, hide or quietly update that state. Showing starts a VisibilityTimerJob
 * that hides the snackbar later. ReactionSnackbar animates its offset from the visible flag, and
 * once the hide animation ends it copies targetOffsetY into offsetY, so a lower count is applied
 * only while the snackbar is off screen.
 */
package compose.reaction

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.offers.detail.OfferReactionState
import app.resources4.StringIds
import ui.strings.quantityStringResource
import kotlinx.coroutines.launch

object ReactionContainer {
    @Composable
    fun showReactionContainer(
        offerReactionState: OfferReactionState,
        onOfferReactionClick: () -> Unit
    ) {
        if (offerReactionState is OfferReactionState.Success) {
            val totalOfferLikedCount: Int = remember(offerReactionState) {
                offerReactionState.totalOfferLikedCount
            }
            val coroutineScope = rememberCoroutineScope()
            // Created once with the first count and no key, so later counts reach this state only
            // through the LaunchedEffect below.
            val reactionSnackbarState = remember {
                ReactionSnackbarState(totalOfferLikedCount, coroutineScope)
            }

            // Restarts on every count change. On the first run the count equals offsetY, so no
            // branch matches and only the target is recorded.
            LaunchedEffect(totalOfferLikedCount) {
                when {
                    // Rise, e.g. 5 to 6: the shown value becomes 6 at once, and the old timer is
                    // cancelled so the 3.5 s hide window starts again.
                    totalOfferLikedCount > reactionSnackbarState.offsetY.intValue -> {
                        reactionSnackbarState.offsetY.intValue = totalOfferLikedCount
                        reactionSnackbarState.visible.value = true
                        reactionSnackbarState.timerJob?.cancel()
                        reactionSnackbarState.timerJob = reactionSnackbarState.coroutineScope.launch {
                            VisibilityTimerJob(reactionSnackbarState).invoke()
                        }
                    }

                    // Drop while shown, e.g. 6 to 5: the snackbar only hides here, still showing
                    // 6. The finished listener writes 5 after the hide animation ends.
                    totalOfferLikedCount < reactionSnackbarState.offsetY.intValue && reactionSnackbarState.visible.value -> {
                        reactionSnackbarState.visible.value = false
                        reactionSnackbarState.timerJob?.cancel()
                    }

                    // Drop while already hidden: nothing is on screen, so the value is updated
                    // directly. An unchanged count matches no branch.
                    totalOfferLikedCount < reactionSnackbarState.offsetY.intValue && reactionSnackbarState.visible.value.not() -> {
                        reactionSnackbarState.offsetY.intValue = totalOfferLikedCount
                    }
                }
                // Always records the latest count, for the finished listener to apply after a
                // hide.
                reactionSnackbarState.targetOffsetY.intValue = totalOfferLikedCount
            }
            ReactionSnackbar(reactionSnackbarState, onOfferReactionClick)
        }
    }


    @Composable
    fun ReactionSnackbar(
        reactionSnackbarState: ReactionSnackbarState,
        onOfferReactionClick: () -> Unit) {
        // The shown position is the status bar height, so the snackbar sits just below the status
        // bar.
        val topPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        val visible by reactionSnackbarState.visible
        // While hidden the snackbar is parked at -1000.dp, above the screen
        val offsetYState by animateDpAsState(
            targetValue = if (!visible) (-1000).dp else topPadding,
            animationSpec = tween(durationMillis = 800, delayMillis = 800),
            label = "targetOffsetY",
            finishedListener = {
                if (it == (-1000).dp) {
                    // Runs only when the hidden position is reached, so the value changes while
                    // off screen and not in view.
                    reactionSnackbarState.offsetY.intValue = reactionSnackbarState.targetOffsetY.intValue
                }
            }
        )

        Box(
            modifier = Modifier.fillMaxWidth().offset { IntOffset(0, offsetYState.roundToPx()) },
            contentAlignment = Alignment.TopCenter
        ) {
            // The fully qualified name calls the other ReactionSnackbar composable instead of
            // recursing into this method.
            app.snackbar.ReactionSnackbar(
                reactionSnackbarState.offsetY.intValue,
                quantityStringResource(StringIds.offer_reaction_icon_content_description),
                onOfferReactionClick)
        }
    }
}
