/*
 * Supplies the trailing slot of a bones list row. For a CompletedState it plays the
 * locked_to_unlock Lottie raw resource, clipped to frames 85 through 260 and scaled by 1.2, and
 * hides the icon. For any other state it shows the icon through AnimatedVisibility, with an 800 ms
 * fade in and fade out. A change into CompletedState therefore fades the icon out while the
 * animation appears, and a change away from it fades the icon back in.
 */
package app.dailyreward2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import app.rewardmodel.DailyRewardUi.BonesListItemState
import app.rewardmodel.DailyRewardUi.BonesListItemState.CompletedState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lanlevan.lanlevan.R

/**
 * Trailing content of a [BonesListItem].
 *
 * For [CompletedState] the unlock Lottie animation is played; otherwise the reward
 * icon is faded in.
 */
class BonesListItemAnimatedLambda(
    val itemState: BonesListItemState,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        targetState: RowScope,
        state: Composer,
        frame: Int,
    ) {
        var dirty = frame
        // When the caller has not already reported whether the row scope changed, the composer is
        // asked. The result is merged into dirty, so the skip check below and the flags forwarded
        // to AnimatedVisibility both reflect it.
        if ((frame and 0xe) == 0) {
            dirty = frame or (if (state.changed(targetState)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && state.skipping) {
            state.skipToGroupEnd()
        } else {
            state.startReplaceableGroup(396099854)
            val locked = itemState is CompletedState
            // The Lottie composition is remembered, so the raw resource is requested once for this
            // position rather than on every recomposition. Its value can be null until loading
            // finishes.
            if (locked) {
                val composition = rememberLottieComposition(
                    LottieCompositionSpec.RawRes(R.raw.locked_to_unlock),
                    null,
                    null,
                    state,
                    0,
                    62,
                )
                // The Frame clip spec limits the animation progress to frames 85 through 260 of
                // the composition.
                val progress = animateLottieCompositionAsState(
                    composition.value,
                    false,
                    false,
                    LottieClipSpec.Frame(85, 260, false),
                    0.0f,
                    Int.MAX_VALUE,
                    state,
                    214,
                )
                val modifier = Modifier.scale(1.2f)
                LottieAnimation(
                    composition.value,
                    progress.value,
                    modifier,
                    false,
                    false,
                    false,
                    null,
                    false,
                    null,
                    null,
                    ContentScale.f,
                    false,
                    state,
                    392,
                    6,
                    3064,
                )
            }
            state.endReplaceableGroup()
            // Visibility is the inverse of locked, so the icon is hidden exactly when the Lottie
            // branch runs. The row scope's changed bits from dirty are forwarded with the call.
            targetState.AnimatedVisibility(
                !locked,
                null,
                fadeIn(tween(800)),
                fadeOut(tween(800)),
                null,
                composableLambda(state, -1260655376, true, AnimatedIconLabelContent(itemState)),
                state,
                dirty and 0xe or 0x186c00,
                18,
            )
        }
    }
}
