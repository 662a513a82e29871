/*
 * Holds three shared no-argument composable lambdas. Two are list shimmers built from the same
 * grand prize list item tag. The third is a text shimmer half the available width, drawn in the
 * strong secondary color. Each holder object creates its lambda once, and the outer properties
 * expose those instances.
 */
package app.rewards.winners

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.DefaultShimmerList
import app.ui.components.ShimmerText
import app.style.wego.WeGoStyleDefaults

object ProgressComposables {

    object LoadingIndicatorLambda {
        val instance: @Composable () -> Unit = { DefaultShimmerList(ProgressViewsKt.grandPrizeListItemTag) }
    }

    /**
     * Same body as LoadingIndicatorLambda but a separate instance, so loadingLambda and
     * loadingAltLambda are not equal by reference.
     */
    object LoadingIndicatorAltLambda {
        val instance: @Composable () -> Unit = { DefaultShimmerList(ProgressViewsKt.grandPrizeListItemTag) }
    }

    object PercentTextLambda {
        val instance: @Composable () -> Unit = { ShimmerText(modifier = Modifier.fillMaxWidth(0.5f), color = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.secondary) }
    }

    val loadingLambda: @Composable () -> Unit = LoadingIndicatorLambda.instance
    val loadingAltLambda: @Composable () -> Unit = LoadingIndicatorAltLambda.instance
    val percentLambda: @Composable () -> Unit = PercentTextLambda.instance
}
