/*
 * Builds a composable that shows a status label's text in the colour resource it receives as its
 * Int argument. Text changes slide only when state.animateText is true.
 */
package app.dailyreward2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.rewardstatus.RewardStatusUi
import app.pointicon.TextComponent
import app.ui.typography.LocalTypography

/**
 * Otherwise NoTransition is used. The colour is resolved from the resource on each composition of
 * the text.
 */
internal fun animatedLabelLambda(
    state: RewardStatusUi.Label,
): @Composable AnimatedContentScope.(Int) -> Unit = { colorRes ->
    AnimatedContent(
        targetState = state.text,
        transitionSpec = { if (state.animateText) SlideTransition else NoTransition },
    ) { text ->
        TextComponent(
            label = text,
            textColor = colorResource(colorRes),
            style = LocalTypography.current.strong.caption,
        )
    }
}
