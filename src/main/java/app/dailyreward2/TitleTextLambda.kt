/*
 * Shows a bones list item's title through AnimatedContent keyed on the item's titleRes. A new
 * title resource runs the ContentTransitionLambda transition, and the content is drawn by
 * TitleContentLambda from the state and stringRes. When the masked changed bits equal 2 and the
 * composer is skipping, the previous output is kept.
 */
package app.dailyreward2

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.rewardmodel.DailyRewardUi.BonesListItemState

/**
 * Title of a bones list item, animated whenever the title resource changes.
 */
class TitleTextLambda(
    val uiState: BonesListItemState,
    val stringRes: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = uiState
            val target = state.titleRes
            val content = composableLambda(composer, -229629863, true, TitleContentLambda(state, stringRes))
            AnimatedContent(
                target,
                null,
                ContentTransitionLambda,
                null,
                null,
                null,
                content,
                composer,
                1573248,
                58,
            )
        }
    }
}
