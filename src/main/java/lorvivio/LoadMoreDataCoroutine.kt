/*
 * Fetches receipt totals for a page of chart buckets and merges them into the shared items flow.
 * Each bucket's date is mapped to a list index and written as Success or Empty, growing the list
 * as needed; leftover Loading entries become Empty, the list is published in one assignment, and a
 * selected bucket with data is reloaded.
 */
package lorvivio

import app.points.DateUnit
import app.points.DayState
import app.points.ReceiptsState
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class LoadMoreDataCoroutine(
    private val viewModel: LorriTecViewModel,
    private val startDate: LocalDate,
    private val endDate: LocalDate,
    private val granularity: DateUnit,
    private val items: MutableStateFlow<List<DayState>>,
    private val page: Int,
    private val size: Int,
    private val anchorDate: LocalDate?,
    private val startIndex: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val responseTotals =
            viewModel.fetchReceiptAggregates(startDate, endDate, granularity, items, page, size)

        val updatedItems = items.value.toMutableList()

        if (responseTotals != null) {
            val today = viewModel.today
            val totalsByBucket = responseTotals.totalsByBucket

            // Only the first page of a daily chart whose anchor is within the last month, with at
            // least one bucket, switches the view model's range to days.
            if (startIndex == 0 &&
                granularity == DateUnit.DAY &&
                anchorDate != null &&
                anchorDate.isAfter(today.minusMonths(1)) &&
                totalsByBucket?.isNotEmpty() == true
            ) {
                viewModel.apply {
                    selectedRange = DateUnit.DAY
                    selectedRangeState.value = DateUnit.DAY
                }
            }

            // Keys in yyyy-MM-dd form sort as text in date order, so buckets are applied oldest
            // first.
            totalsByBucket
                ?.toSortedMap()
                ?.forEach { (dateString, stats) ->
                    val parsedDate =
                        LocalDate.parse(dateString, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    // Monthly buckets map to today in the current month and to the month's last
                    // day otherwise, so a key on an earlier month's 1st lands on its final day.
                    val mappedDate: LocalDate =
                        if (granularity == DateUnit.MONTH) {
                            if (parsedDate.monthValue == today.monthValue && parsedDate.year == today.year) {
                                today
                            } else {
                                parsedDate.withDayOfMonth(
                                    parsedDate.lengthOfMonth()
                                )
                            }
                        } else {
                            parsedDate
                        }
                    val index = viewModel.indexOfDate(mappedDate, granularity)
                    // If the index lies past the end, the gap is filled: with three items and
                    // index 5, indexes 3 and 4 become Empty and 5 becomes Loading before being
                    // overwritten.
                    if (updatedItems.lastIndex < index) {
                        for (i in updatedItems.size..index) {
                            updatedItems.add(
                                i,
                                if (i == index) {
                                    DayState.Loading(mappedDate)
                                } else {
                                    DayState.Empty(viewModel.dateForIndex(i, granularity))
                                },
                            )
                        }
                    }

                    updatedItems[index] =
                        when {
                            // Zero or negative points make the bucket Empty.
                            stats.points <= 0f -> DayState.Empty(mappedDate)
                            else ->
                                DayState.Success(
                                    date = mappedDate,
                                    receipts = stats.receipts,
                                    points = stats.points,
                                    spend = stats.spend,
                                    receiptData = ReceiptsState.NotAttempted,
                                )
                        }
                }
        }

        // This sweep also runs when the fetch returned null; getOrNull skips indexes past the
        // list's end.
        for (i in startIndex..size) {
            if (updatedItems.getOrNull(i) is DayState.Loading) {
                updatedItems[i] =
                    DayState.Empty(viewModel.dateForIndex(i, granularity))
            }
        }

        items.value = updatedItems

        // No selection is treated as index 0.
        val currentSelectedIndex = viewModel.selectedDate.value ?: 0
        if (items.value.getOrNull(currentSelectedIndex) is DayState.Success) {
            viewModel.reloadChartBucket(currentSelectedIndex, items, granularity)
        }
    }
}
