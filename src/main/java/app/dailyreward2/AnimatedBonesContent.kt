/*
 * Renders one bones list row. When the item state is a ProgressState, a transition bar image is
 * drawn above the row at zIndex 2 and shifted horizontally by the current value of the shared
 * Float Animatable, read as dp, so animating that Animatable slides the bar. The row itself is a
 * BonesListItem whose three slots are filled by ComposableLambdaHolder, TitleTextLambda and
 * BonesListItemAnimatedLambda, all built from the same item state. The flags value goes only to
 * TitleTextLambda.
 */
package app.dailyreward2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.bones.BonesListItem
import app.rewardmodel.DailyRewardUi.BonesListItemState
import app.rewardmodel.DailyRewardUi.BonesListItemState.ProgressState
import com.lanlevan.lanlevan.R

/**
 * Content of a [BonesListItem] row.
 *
 * For [ProgressState] a transition bar image is drawn first, offset horizontally
 * by [progressAnim].
 */
class AnimatedBonesContent(
    val itemState: BonesListItemState,
    val progressAnim: Animatable<Float, AnimationVector1D>,
    val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        error: Int,
    ) {
        // When the masked changed bits equal 2 and the composer is skipping, the previous output
        // is kept through skipToGroupEnd; otherwise the bar and the row are emitted again.
        if ((error and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The bar is emitted conditionally, so it sits in its own replaceable group. This lets
            // the composer add or drop it when the state type changes without disturbing the slots
            // of the row that follows.
            composer.startReplaceableGroup(373_648_045)
            val isProgress = itemState is ProgressState
            if (isProgress) {
                val barModifier =
                    Modifier
                        .height(BonesSize.size)
                        .zIndex(2f)
                        .offset(x = progressAnim.value.dp)
                Image(
                    painterResource(R.drawable.slide_transition_bar, composer),
                    null,
                    barModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    120,
                )
            }
            composer.endReplaceableGroup()
            // Each slot lambda is wrapped with composableLambda under a fixed key, so the composer
            // can match it to the same slot across recompositions.
            BonesListItem(
                Modifier
                    .fillMaxWidth(1.0f)
                    .height(BonesSize.size),
                null,
                composableLambda(composer, 1376718404, true, ComposableLambdaHolder(itemState)),
                composableLambda(composer, -1252375197, true, TitleTextLambda(itemState, flags)),
                null,
                null,
                composableLambda(composer, 908868632, true, BonesListItemAnimatedLambda(itemState)),
                null,
                null,
                null,
                null,
                null,
                composer,
                1_576_326,
                0,
                4018,
            )
        }
    }
}
