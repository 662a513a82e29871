package lorvivio

import app.dates.CalendarDate
import app.network4.valueOrNull
import app.points.DayState
import app.receipts.ReceiptDateType
import java.time.LocalDate

/**
 * Loads receipts by purchase date from date up to the selected success day's date.
 */
internal class GetReceiptsCoroutine(
    private val viewModel: LorriTecViewModel,
    private val date: LocalDate,
    private val receiptsFilter: DayState.SuccessDay,
) : suspend () -> List<DayState>? {
    /**
     * Returns null when the repository returns null or when the result has no value, so callers
     * cannot tell a failure from no response.
     */
    override suspend fun invoke(): List<DayState>? =
        viewModel.receiptRepository
            .receiptsByDateRange(
                startDate = CalendarDate(date.year, date.monthValue, date.dayOfMonth),
                endDate =
                    CalendarDate(
                        receiptsFilter.date.year,
                        receiptsFilter.date.monthValue,
                        receiptsFilter.date.dayOfMonth,
                    ),
                dateType = ReceiptDateType.PURCHASE_DATE,
            )?.valueOrNull()
}
