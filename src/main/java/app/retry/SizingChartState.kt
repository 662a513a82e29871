/*
 * Tracks the sizing chart as empty, loading, or loaded as rows of styled numeric cells.
 */
package app.retry

import app.address.form.CellStyle

sealed class SizingChartState {
    object EmptyState : SizingChartState()

    object LoadingState : SizingChartState()

    data class Success(
        val sizingChartData: List<List<Pair<CellStyle, Float>>>,
    ) : SizingChartState()
}
