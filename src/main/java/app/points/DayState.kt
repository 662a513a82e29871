package app.points

import java.time.LocalDate

sealed interface DayState {
  /**
   * Every state carries its date, so callers can read the date without matching on the subtype.
   */
  val date: LocalDate

  /**
   * Day has not been loaded or is loading
   */
  data class Loading(override val date: LocalDate) : DayState

  /**
   * Day has been successfully loaded
   */
  data class Success(
    override val date: LocalDate,
    val receipts: Int,
    val points: Float,
    val spend: Float,
    val receiptData: ReceiptsState
  ) : DayState

  data class Skipped(override val date: LocalDate) : DayState

  /**
   * This day had no receipts
   */
  data class Empty(override val date: LocalDate) : DayState

  data class Filler(override val date: LocalDate) : DayState
}
