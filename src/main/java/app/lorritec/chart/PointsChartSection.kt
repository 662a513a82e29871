/*
 * Re-invokes ChartHeader with the captured state, back callback, expansion transition and list
 * state when its group restarts. It passes the stored changed mask, with its lowest forcing bit
 * set, through updateChangedFlags.
 */
package app.lorritec.chart

import androidx.compose.runtime.updateChangedFlags
import app.network5.ChartData
import app.network5.PointsState
import kotlin.jvm.functions.Function0

/**
 * Restart lambda for ChartHeader.
 */
class PointsChartSection(
    val uiState: PointsState.Success,
    val onBack: () -> Unit,
    val expandedState: b1.q1_2<ChartData>,
    val sheetState: h1.g0_2,
    private val changed: Int
) : Function0<Unit> {
    override fun invoke() {
        ChartHeader(
            uiState = uiState,
            onBack = onBack,
            expandedState = expandedState,
            sheetState = sheetState,
            updateChangedFlags(changed or 1)
        )
    }
}
