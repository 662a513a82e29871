/*
 * Builds composable content that shows the collapse button only while the chart transition targets
 * Expanded, using the caller's enter and exit transitions. Every other target state hides it.
 */
package app.lorritec.chart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import app.network5.ChartData

/**
 * Content that is shown or hidden as the chart state transition runs.
 */
internal fun chartTransitionContent(
    chartStateTransition: Transition<ChartData>,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    chartStateTransition.AnimatedVisibility(
        visible = { it == ChartData.Expanded },
        enter = enterTransition,
        exit = exitTransition,
    ) {
        // The click handler goes straight to the button, and this content keeps no state of its
        // own.
        ChartCollapseButton(onClick = onClick)
    }
}
