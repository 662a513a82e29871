/*
 * Measures and places a compact button whose loading indicator overlays the label and icon instead
 * of sitting beside them. The loading, label and icon slots are subcomposed under separate keys
 * and measured with zero minimums. The icon is subcomposed even while loading. The label is never
 * dropped; only the icon is omitted when it does not fit beside it. While loading, the label and
 * icon still count toward the width but are not placed, and the spinner sits over their middle.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.pointicon.PointIcon
import com.eldatra.frisbee.component.text.PointIconStyle
import app.ui.spinner.RotatingSpinner
import automation.automationId
import c41.c_2
import kotlin.math.max
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size

public class SmallButtonMeasureBlock(
    private val isLoading: Boolean,
    private val label: String,
    private val isPrimary: Boolean,
    private val content: (@Composable () -> Unit)?,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(
        subcompose: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult {
        val loadingVector = subcompose
            .subcompose("loading") {
                // When not loading, nothing is emitted, so loadingVector is null and vector is 0.
                if (isLoading) {
                    Box(
                        modifier = Modifier.size(ButtonDefaults.loadingIndicatorSize,).automationId("small_primary_button_loading_indicator", false),
                        contentAlignment = Alignment.Center,
                    ) {
                        RotatingSpinner(
                            direction = 2,
                            modifier = Modifier.fillMaxSize(1f),
                        )
                    }
                }
            }
            .firstOrNull()
            ?.measure(
                constraints.copy(
                    minWidth = 0,
                    minHeight = 0,
                ),
            )

        val measurable = subcompose
            .subcompose("label") {
                PointIcon(
                    text = label,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = if (isPrimary) PointIconStyle.DEFAULT else PointIconStyle.GREY,
                )
            }
            .firstOrNull()
            ?.measure(
                constraints.copy(
                    minWidth = 0,
                    minHeight = 0,
                ),
            )

        val icon = subcompose
            .subcompose("icon") {
                // The icon is composed and measured whatever isLoading is, so its width stays
                // reserved during loading.
                content?.let { composable ->
                    Box(
                        modifier = Modifier.size(ButtonDefaults.iconSize),
                        contentAlignment = Alignment.Center,
                    ) {
                        composable()
                    }
                }
            }
            .firstOrNull()
            ?.measure(
                constraints.copy(
                    minWidth = 0,
                    minHeight = 0,
                ),
            )

        val labelWidth = measurable?.width ?: 0
        // Here vector holds the spinner width, not the label width.
        val vector = loadingVector?.width ?: 0

        val iconWidth =
            if (icon == null || subcompose.roundToPx(ButtonDefaults.iconSpacing) + icon.width + labelWidth >= constraints.maxWidth) {
                0
            } else {
                icon.width + if (labelWidth > 0) subcompose.roundToPx(ButtonDefaults.iconSpacing) else 0
            }

        // While loading, the width is the larger of the spinner and label-plus-icon, so a 20-wide
        // spinner leaves the example at 84. Without a spinner the width is the plain sum.
        val totalWidth = loadingVector?.let {
            val max = max(vector, labelWidth + iconWidth)
            max
        } ?: (iconWidth + labelWidth)
        // The row height is that of the tallest child, whether or not that child is placed.
        val maxOf = max(loadingVector?.height ?: 0, max(measurable?.height ?: 0, icon?.height ?: 0))

        // The spinner x is computed in integer division, as 84 / 2 - 20 / 2 = 32 in the example,
        // and it is 0 when the label and icon have no width.
        return subcompose.layout(
            totalWidth,
            maxOf,
        ) {
            // Centers the loading indicator over the space taken by the label and icon.
            loadingVector?.let { placeable ->
                Placeable.PlacementScope.d(
                    this,
                    placeable,
                    if (labelWidth + iconWidth > 0) (labelWidth + iconWidth) / 2 - vector / 2 else 0,
                    c_2.b((maxOf - placeable.height) / 2f),
                )
            }
            if (iconWidth > 0) {
                // The icon is hidden while loading but keeps the width reserved for it above.
                if (!isLoading) {
                    icon?.let { placeable ->
                        Placeable.PlacementScope.d(
                            this,
                            placeable,
                            0,
                            c_2.b((maxOf - placeable.height) / 2f),
                        )
                    }
                }
            }
            // The label is shown only when not loading, starting at iconWidth, which already
            // includes the spacing.
            if (!isLoading) {
                measurable?.let { placeable ->
                    Placeable.PlacementScope.d(
                        this,
                        placeable,
                        iconWidth,
                        c_2.b((maxOf - placeable.height) / 2f),
                    )
                }
            }
        }
    }
}
