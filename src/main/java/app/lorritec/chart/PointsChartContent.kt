/*
 * Re-invokes renderPointsBar with the captured slices, total, brushes and extra entry when Compose
 * restarts that group. It sets the lowest bit of the stored changed mask, marking the call as
 * forced, before updateChangedFlags adjusts the mask.
 */
package app.lorritec.chart

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Brush
import app.points.LorriTecReceiptItem
import kotlin.jvm.functions.Function0

/**
 * Restart lambda for renderPointsBar.
 */
class PointsChartContent(
    val slices: List<LorriTecReceiptItem>,
    val total: Float,
    val colors: List<Brush>,
    val extra: Pair<String, Long>?,
    private val changed: Int
) : Function0<Unit> {
    var scope: androidx.compose.foundation.layout.RowScope? = null

    override fun invoke() {
        renderPointsBar(
            slices = slices,
            total = total,
            colors = colors,
            extra = extra,
            updateChangedFlags(changed or 1)
        )
    }
}
