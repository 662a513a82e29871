/*
 * Fills the BoxWithConstraints with a square canvas and delegates the drawing to PieChartCanvas.
 * It passes the theme's chart track color as the ring background, together with the slices, the
 * optional extra entry, the total and the brushes.
 */
package app.lorritec.chart

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.bones2.BonesLocals
import app.points.LorriTecReceiptItem
import kotlin.jvm.functions.Function1
import androidx.compose.foundation.layout.fillMaxSize

/**
 * Content of the chart's BoxWithConstraints: a square canvas drawing the points ring.
 */
class PieChartBoxLayout(
    val slices: List<LorriTecReceiptItem>,
    val extra: Pair<String, Long>?,
    val total: Float,
    val colors: List<Brush>
) : Function1<BoxWithConstraintsScope, Unit> {
    override fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        // aspectRatio(1f) after fillMaxSize keeps the drawing area square within the filled box.
        androidx.compose.foundation.Canvas(
            modifier = Modifier.fillMaxSize(1f)
                .aspectRatio(1f, false),
            onDraw = PieChartCanvas(
                BonesLocals.getBonesColors().chart.track as q2.i1_2,
                slices,
                extra,
                total,
                colors
            )
        )
    }
}
