/*
 * Holds two composable lambdas in the WatchList object, so the same instances are reused rather
 * than rebuilt on each call. rootViewContent passes both to WeGoMenu as its spacer and title
 * slots.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style.wego.WeGoStyleDefaults.localWeGoStyleCanvas
import app.ui.components.TitleText
// renderGradientCard (nowhere) = the shimmer box under its other name (same modifier/colors parameters).
import app.ui.components.DefaultShimmerList as renderGradientCard

object WatchList {
    /**
     * Draws the shimmer list stretched to the full available width.
     */
    val spacerLambda: @Composable () -> Unit = {
        renderGradientCard(
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * Sizes TitleText to a 32 dp square and passes the strong body style of the current canvas as
     * its second argument.
     */
    val titleLambda: @Composable () -> Unit = {
        TitleText(
            modifier = Modifier.size(32.dp),
            localWeGoStyleCanvas.current.strong.body,
        )
    }
}
