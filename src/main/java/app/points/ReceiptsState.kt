package app.points

sealed interface ReceiptsState {
  /**
   * The day has not been loaded
   */
  data object NotAttempted : ReceiptsState

  /**
   * Day is currently loading
   */
  data object Loading : ReceiptsState

  /**
   * Day encountered an error loading
   */
  data class Error(
    val onRetry: () -> Unit
  ) : ReceiptsState

  /**
   * Day has no receipts
   */
  data object Empty : ReceiptsState

  /**
   * Day has receipts
   */
  @Suppress("DataClassContainsFunctions")
  data class Success(val receiptItems: List<LorriTecReceiptDataItem>) : ReceiptsState {
    companion object {
      /**
       * Wraps a single item, and that item summarizes three sample receipts.
       */
      val sample: Success = Success(
        receiptItems = listOf(LorriTecReceiptDataItem.sample)
      )
    }
  }
}
