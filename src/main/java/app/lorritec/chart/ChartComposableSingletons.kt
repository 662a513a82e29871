package app.lorritec.chart

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda that renders the point icon label.
 */
object ChartComposableSingletons {
    /**
     * A single stored lambda instance is shared by every caller, so no new lambda is created for
     * each use.
     */
    val ChartLambdaInstance: @Composable () -> Unit = {
        PointIconLabel()
    }
}
