package lorvivio

import app.points.DateUnit
import app.lorritec.LorriTecEvent

internal class UpdateRangeLambda(
    private val unit: DateUnit?,
    private val viewModel: LorriTecViewModel,
) {
    operator fun invoke() {
        val targetUnit = unit ?: viewModel.selectedRange
        // Track the range chip tap only when a bar is selected and a range was chosen explicitly.
        if (viewModel.selectedDate.value != null && unit != null) {
            viewModel.analyticsHandler.onFinished(LorriTecEvent.LorriTecDetailRangeChipTapped(range = targetUnit))
        }
        // Only navigate if the target range actually differs from the currently selected range.
        if (targetUnit != viewModel.selectedRangeState.value) {
            val currentDate = viewModel.selectedDate.value
            // When a bar is selected, find the corresponding index in the new range.
            val targetIndex = currentDate?.let { savedDate ->
                val result = when (targetUnit) {
                    // The saved index is turned into a date using the range being left, then
                    // indexed in the new range.
                    DateUnit.MONTH -> viewModel.indexOfDate(viewModel.dateForIndex(savedDate, DateUnit.DAY), DateUnit.MONTH)
                    DateUnit.DAY -> viewModel.indexOfDate(viewModel.dateForIndex(savedDate, DateUnit.MONTH), DateUnit.DAY)
                }
                // Fetch more chart data unless the range has no more pages.
                val exhausted = when (targetUnit) {
                    DateUnit.MONTH -> viewModel.monthRangeExhausted
                    DateUnit.DAY -> viewModel.dayRangeExhausted
                }
                // The fetch starts from the converted index so the bars around the kept selection
                // get loaded.
                if (!exhausted) viewModel.fetchChartPage(startIndex = result, range = targetUnit)
                result
            }
            // The range is set before the bar click so the click acts on the new range.
            viewModel.selectedRangeState.value = targetUnit
            // After switching range, select the equivalent bar if one was selected.
            if (targetIndex != null) {
                viewModel.onChartBarClick(
                    index = targetIndex,
                    range = targetUnit,
                    trackingEvent = null,
                )
            }
        }
    }
}
