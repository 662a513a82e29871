/*
 * Measures and places a button row of loading indicator, icon and single-line label as a
 * subcompose measure function. Each slot is subcomposed under its own key and measured with the
 * incoming maximums but zero minimums. A slot comes back null when its composable emits nothing.
 * Widths are resolved in order: label first, then the loading and icon widths, which add spacing
 * only when a label survives. The row is as tall as its tallest child, and the label is placed
 * last, to the right of the others.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size

/**
 * The constructor values fix what one measure pass composes, and the function type matches a
 * subcompose measure policy.
 */
public class ButtonMeasureBlock(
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
                // When not loading, nothing is emitted, so firstOrNull yields null and
                // loadingVector stays null.
                if (isLoading) {
                    Box(
                        modifier = Modifier.size(ButtonDefaults.loadingIndicatorSize,).automationId("secondary_button_loading_indicator", false),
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
                // The label is measured against the full maxWidth, so it can take the whole width
                // before the fit checks below trim the row.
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
                // The icon is left out while loading, so the indicator and icon never both exist,
                // which is why both are given x 0.
                if (!isLoading) {
                    content?.let      { composable ->
                        Box(
                            modifier = Modifier.size(ButtonDefaults.iconSize),
                            contentAlignment = Alignment.Center,
                        ) {
                            composable()
                        }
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

        // The label is dropped when it does not fit beside the loading indicator.
        val vector =
            when {
                measurable == null -> 0
                loadingVector == null -> measurable.width
                // Because of >=, an exact fit also drops the label. For example, spinner 24 plus
                // spacing 8 plus label 100 is 132, which is at least a maxWidth of 120, so vector
                // becomes 0 and only the spinner remains.
                loadingVector.width + subcompose.roundToPx(ButtonDefaults.loadingSpacing) + measurable.width >= constraints.maxWidth -> 0
                else -> measurable.width
            }

        val loadingWidth = if (loadingVector == null) {
            0
        } else {
            // Spacing after the spinner is added only when a label survived, so in the example
            // above loadingWidth is just 24.
            loadingVector.width + if (vector > 0) subcompose.roundToPx(ButtonDefaults.loadingSpacing) else 0
        }

        // The fit test counts the spacing even with no label. For example, spacing 8 plus icon 24
        // plus label 0 is 32, which is under a maxWidth of 40, so iconWidth is 24 with no spacing.
        val iconWidth = if (icon == null || subcompose.roundToPx(ButtonDefaults.iconSpacing) + icon.width + vector >= constraints.maxWidth) {
            0
        } else {
            icon.width + if (vector > 0) subcompose.roundToPx(ButtonDefaults.iconSpacing) else 0
        }

        val totalWidth = loadingWidth + vector + iconWidth

        val maxOf = maxOf(loadingVector?.height ?: 0, maxOf(measurable?.height ?: 0, icon?.height ?: 0))

        return subcompose.layout(
            totalWidth,
            maxOf,
        ) {
            // Each child gets half the spare height, (maxOf minus its own height) / 2f, as its
            // vertical argument.
            loadingVector?.let { placeable ->
                Placeable.PlacementScope.d(
                    this,
                    placeable,
                    0,
                    c_2.b((maxOf - placeable.height) / 2f),
                )
            }
            if (iconWidth > 0) {
                icon?.let { placeable ->
                    Placeable.PlacementScope.d(
                        this,
                        placeable,
                        0,
                        c_2.b((maxOf - placeable.height) / 2f),
                    )
                }
            }
            // The label starts after loadingWidth plus iconWidth, which already include any
            // trailing spacing.
            if (vector > 0) {
                measurable?.let { placeable ->
                    Placeable.PlacementScope.d(
                        this,
                        placeable,
                        (loadingWidth + iconWidth),
                        c_2.b((maxOf - placeable.height) / 2f),
                    )
                }
            }
        }
    }
}
