/*
 * Adds one lazy-list item that shows ActivityFeedHeader inside a SubcomposeLayout with 24 dp of
 * bottom padding. The header is composed during the measure pass, and every node it emits is
 * measured with the incoming constraints. The layout then takes the size of its largest child and
 * places all children at its origin.
 */
package app.lorritec.chart

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import receiptdetail2.LaunchingAction

fun LazyListScope.activityFeedItemsContent(
    onRetry: () -> Unit,
    onItemClick: () -> Unit,
    onRefresh: () -> Unit,
    lorriTecState: LaunchingAction.Success<*, *>,
    onFeedAction: () -> Unit,
    isLoading: Boolean
) {
    item {
        // The measure policy is rebuilt only when one of its inputs changes
        val measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult =
            remember(onRetry, onRefresh, onItemClick, isLoading, lorriTecState, onFeedAction) {
                { constraints ->
                    val placeables = subcompose(Unit) {
                        ActivityFeedHeader(
                            lorriTecState = lorriTecState,
                            isLoading = isLoading,
                            onRetry = onRetry,
                            onRefresh = onRefresh,
                            onItemClick = onItemClick,
                            onFeedAction = onFeedAction
                        )
                    }.map { it.measure(constraints) }
                    // Width and height are taken separately from the widest and tallest child, so
                    // two children of sizes 100x20 and 60x40 give a 100x40 layout. If the header
                    // emits nothing, the layout is 0x0.
                    val width = placeables.maxOfOrNull { it.width } ?: 0
                    val height = placeables.maxOfOrNull { it.height } ?: 0
                    layout(width, height) {
                        // All children share the top-left corner, so several root nodes from the
                        // header overlap rather than stack.
                        placeables.forEach { it.place(0, 0) }
                    }
                }
            }
        SubcomposeLayout(
            modifier = Modifier.padding(bottom = 24.dp),
            measurePolicy = measurePolicy
        )
    }
}
