/*
 * Holds shared composable lambdas that draw shimmer placeholders: a 56 dp square list and a column
 * of three 8 dp lines.
 */
package ui.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style.brand.LocalAppStyle
import app.ui.components.DefaultShimmerList
import app.ui.components.ShimmerLine

object PreviewSingletons {
    val lambda1: @Composable () -> Unit = {
        DefaultShimmerList(Modifier.size(56.dp))
    }
    /**
     * The lines are 4 dp apart. The first spans 60 percent of the available width and the other
     * two span the full width, so the first line is visibly shorter.
     */
    val lambda2: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Each line takes its placeholder colour from the current LocalAppStyle, so the
            // shimmer follows whatever style is provided there.
            ShimmerLine(
                Modifier.height(8.dp).fillMaxWidth(0.6f),
                LocalAppStyle.current.standard.placeholder
            )
            ShimmerLine(
                Modifier.height(8.dp).fillMaxWidth(1.0f),
                LocalAppStyle.current.standard.placeholder
            )
            ShimmerLine(
                Modifier.height(8.dp).fillMaxWidth(1.0f),
                LocalAppStyle.current.standard.placeholder
            )
        }
    }
}
