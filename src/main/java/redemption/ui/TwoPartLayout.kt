/*
 * Stacks two composable slots on a borderless, unelevated card surface, separated by a 1 dp
 * full-width divider. The divider writes its measured width into remembered state, and that state
 * feeds CardShape. As a result, the shape is first built with null and rebuilt once layout has
 * run.
 */
package redemption.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.bones2.bonesTheme
import app.divider.Divider
import app.shapes.CardShape
import app.surface.Surface

@Composable
internal fun TwoPartLayout(
    modifier: Modifier = Modifier,
    backgroundColor: Long = bonesTheme().colors.cardBackground,
    bottomContent: @Composable () -> Unit,
    topContent: @Composable () -> Unit,
) {
    // Measured from the divider once it is laid out; feeds the surface shape
    val dividerWidth = remember { mutableStateOf<Float?>(null) }

    // Reading dividerWidth.value here makes the surface recompose after layout stores a width, and
    // again whenever that width changes.
    Surface(
        modifier = modifier,
        backgroundColor = backgroundColor,
        shape = CardShape(16, dividerWidth.value),
        elevation = 0,
        bordered = false,
    ) {
        Column {
            topContent()

            // Bottom padding changes only the height, so the width reported here is the full row
            // width, e.g. 360 px on a 360 px wide column.
            Divider(
                modifier =
                    Modifier.height(1.dp)
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            dividerWidth.value = coordinates.size.width.toFloat()
                        }
                        .padding(bottom = 8.dp),
            )

            bottomContent()
        }
    }
}
