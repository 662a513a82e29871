/*
 * Measures the chart card by subcomposing its slots one after another, each against the full
 * incoming constraints, and reports a layout as wide as the maximum width. The purple background
 * slot is composed last because its content needs the already measured exit, header and charts
 * placeables to size itself. All measured placeables, including the optional call-to-action, go to
 * CardStackLayout, which places them.
 */
package app.lorritec.chart

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.cta.Cta
import app.syvenor.StateDispatchAction
import kotlin.jvm.functions.Function2

/**
 * Measure policy that subcomposes the chart card's slots and stacks them vertically.
 */
class ChartCardLayout(
    val onExit: () -> Unit,
    val onChartTap: () -> Unit,
    val onContinue: () -> Unit,
    val ctaHandler: Cta.Handler,
    val ctaModel: StateDispatchAction,
    val showCta: Boolean,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    override fun invoke(subcomposeMeasureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // Each slot uses only its first measurable, so a slot that emits nothing makes first()
        // throw.
        val headerMeasure = subcomposeMeasureScope
            .subcompose("header_slot", ChartComposableSingletons.ChartLambdaInstance)
            .first()
            .measure(constraints)

        val exitIconMeasure = subcomposeMeasureScope
            .subcompose("exit_icon_slot", ChartHeaderContent(onExit, onContinue))
            .first()
            .measure(constraints)

        val chartsMeasure = subcomposeMeasureScope
            .subcompose("charts_slot", ActionContent(onChartTap))
            .first()
            .measure(constraints)

        val purpleMeasure = subcomposeMeasureScope
            .subcompose("purple_background_slot", HeaderChartsLayout(
                scope = subcomposeMeasureScope,
                exitIconMeasure = exitIconMeasure,
                headerMeasure = headerMeasure,
                chartsMeasure = chartsMeasure
            ))
            .first()
            .measure(constraints)

        val ctaMeasure = if (showCta) {
            subcomposeMeasureScope
                .subcompose("cta_slot", CtaSectionContent(ctaHandler, ctaModel))
                .first()
                .measure(constraints)
        } else null

        // The purple background is left out of the sum because its height never exceeds exit plus
        // header plus charts. For example, exit 48, header 100, charts 200 and CTA 80 give 428 px,
        // or 348 px when showCta is false.
        val totalHeight = exitIconMeasure.height + headerMeasure.height + chartsMeasure.height + (ctaMeasure?.height ?: 0)

        return subcomposeMeasureScope.layout(
            width = constraints.maxWidth,
            height = totalHeight,
            placementBlock = CardStackLayout(
                purpleMeasure = purpleMeasure,
                exitMeasure = exitIconMeasure,
                headerMeasure = headerMeasure,
                chartsMeasure = chartsMeasure,
                ctaMeasure = ctaMeasure
            )
        )
    }
}
