/*
 * Holds two placeholder composables as stored lambdas, so callers can hand them over as slots
 * without building new ones. primaryLambda draws a shimmer clipped to a circle, and
 * secondaryLambda stacks two bars whose colour comes from a style local.
 */
package app.clubs.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.style.wego.WeGoStyleDefaults
import app.ui.components.DefaultShimmerList
import app.ui.components.PlaceholderBar

// ─────────────────────────────────────────────────────────────────────────────
// [SourceFile] ClubsLambdas — @Composable() -> Unit provider functions.
// Each val holds one @Composable() -> Unit unit of UI composition.
// ─────────────────────────────────────────────────────────────────────────────
internal object ClubsLambdas {

    // 40dp circle.
    val primaryLambda: @Composable () -> Unit = {
        DefaultShimmerList(modifier = Modifier.size(40.dp).clip(CircleShape))
    }

    // Two bars of decreasing height and width, 4dp apart.
    val secondaryLambda: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The first bar is 12dp tall and 80% of the available width, so a 300dp column gives a
            // 240dp bar.
            PlaceholderBar(
                modifier = Modifier.height(12.dp).fillMaxWidth(0.8f),
                color = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.color
            )
            // The second bar is 8dp tall and 40% wide, so the same 300dp column gives 120dp. Both
            // bars read localWeGoStyleCanvas at composition, so they follow whatever style is
            // provided above them.
            PlaceholderBar(
                modifier = Modifier.height(8.dp).fillMaxWidth(0.4f),
                color = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.color
            )
        }
    }
}
