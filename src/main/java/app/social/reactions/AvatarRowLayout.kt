/*
 * Lays avatars out in one overlapping row. Each child is measured with its minimum width and
 * height dropped to zero, then placed one step from the last, where a step is the first child's
 * width minus the configured overlap. With startingCardOnTop the row fills from the right edge
 * leftward, otherwise from the left, and per-index offsets shift single avatars sideways. A
 * negative computed size is sent as a tracking event and gives an empty layout.
 */
package app.social.reactions

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.Composable
import app.tracking.SecondaryTrackingConfig
import app.social.style.SocialAvatarRowStyle
import app.listeners.ResultListener
import app.ui2.maxSpan

internal class AvatarRowLayout(
    private val layoutConfig: SocialAvatarRowStyle,
    private val analytics: ResultListener,
    private val avatarContents: List<@Composable () -> Unit>,
    private val avatarSize: Float,
    private val rowType: String,
    private val offsets: Map<Int, Int>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }

        val overlap = layoutConfig.avatarOverlapSize.roundToPx()
        val height = placeables.maxSpan()
        // Each avatar adds its width minus the overlap, and one overlap is added back: three
        // avatars 40 px wide with 10 px overlap give 10 + 3 × 30 = 100.
        val width = if (placeables.isEmpty()) 0 else (overlap + placeables.sumOf { it.width + -overlap })

        if (height < 0 || width < 0) {
            analytics.onFinished(
                SecondaryTrackingConfig(
                    event = "avatar_row_layout_error",
                    hashMapOf(
                        "row_type" to rowType,
                        "num_avatars" to avatarContents.size,
                    ),
                ),
            )
            return layout(0, 0) {}
        }

        return layout(width, height) {
            var position =
                if (layoutConfig.startingCardOnTop) {
                    width - placeables[0].width
                } else {
                    0
                }
            // The step uses only the first placeable's width, so avatars of other widths are still
            // spaced by it.
            var unit =
                if (layoutConfig.startingCardOnTop) {
                    -(placeables[0].width - overlap)
                } else {
                    placeables[0].width - overlap
                }
            placeables.forEachIndexed { index, placeable ->
                placeable.placeRelative(position + offsets.getOrDefault(index, 0), 0)
                position += unit
            }
        }
    }
}
