/*
 * Builds a composable that animates the status label whenever its text colour resource changes.
 * The transition comes from statusTransitionSpec and the content from statusLabelContent.
 */
package app.dailyreward2

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import app.rewardstatus.RewardStatusUi

internal fun statusLabelLambda(state: RewardStatusUi.Label): @Composable () -> Unit = {
    AnimatedContent(
        targetState = state.textColorRes,
        transitionSpec = statusTransitionSpec,
        content = statusLabelContent(state),
    )
}
