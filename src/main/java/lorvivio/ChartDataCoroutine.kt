/*
 * Chooses the month or day list by range and pads a non-empty list with dated filler entries up to
 * four items.
 */
package lorvivio

import app.points.DateUnit
import app.points.DayState

internal class ChartDataCoroutine(
    private val viewModel: LorriTecViewModel,
) : suspend (DateUnit, List<DayState>, List<DayState>) -> List<DayState> {
    override suspend fun invoke(
        range: DateUnit,
        monthItems: List<DayState>,
        dayItems: List<DayState>,
    ): List<DayState> {
        val sourceList =
            when (range) {
                DateUnit.MONTH -> monthItems
                DateUnit.DAY -> dayItems
            }

        // Empty input is returned with no fillers; two items gain fillers at indexes 2 and 3, and
        // four or more gain none.
        return if (sourceList.isNotEmpty()) {
            val filledList = sourceList.toMutableList()
            // Pad the list with filler days up to 4 entries
            for (i in sourceList.size until 4) {
                val fillerDate = viewModel.dateForIndex(i, range)
                filledList.add(DayState.Filler(fillerDate))
            }
            filledList
        } else {
            sourceList
        }
    }
}
