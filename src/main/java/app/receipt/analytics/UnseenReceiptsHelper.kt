/*
 * Reports analytics for unseen receipts whose processing has ended, marks them seen, and opens
 * their details. notifyUserAboutProcessedReceipts throttles itself and resets the per-run
 * counters. It passes each rejected or finished receipt to sendReceiptEvent, which fills the
 * counters and sets. The caller then reads them to post summary events and navigation.
 */
package app.receipt.analytics

import app.diagnostics.ReceiptSubmissionResultsProcessor
import app.events4.GoToReceiptDetailsEvent
import app.analytics.FirebaseCrashlyticsFilter
import app.hilt.component.UnseenReceiptsProcessedEvent
import app.listeners.ResultListener
import prefs.wrap.FirstReceiptTracker
import app.referral7.ReceiptProcessingResult
import app.repos.continuations.ReceiptRepository
import app.scan.ReceiptProcessedStatusEvent as ReceiptAnalyticsEvent
import app.user.repository.DefaultUserRepository
import analytics2.AnalyticsEvent
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import org.greenrobot.eventbus.EventBus
import kotlin.time.Duration.Companion.minutes

class UnseenReceiptsHelper(
  private val eventBus: EventBus,
  private val userRepository: DefaultUserRepository,
  private val receiptRepository: ReceiptRepository,
  private val receiptSharedPreferences: FirstReceiptTracker,
  private val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
  private val receiptAnalyticsHelper: AnalyticsHandlerHolder,
  private val analyticsRecorder: ResultListener
) {

  /**
   * Because this starts at zero, the first call passes the ten-minute check.
   */
  private var lastNotifyTime: Long = 0
  /**
   * This is read once, at construction. When it is true, every run that gets past the throttle
   * returns before reporting anything.
   */
  private val enabled: Boolean = ReceiptSubmissionResultsProcessor.isSubmitInProgress

  /**
   * The counters and sets live on the instance and are reset at the start of each run, so totals
   * are per run rather than added up across calls.
   */
  private var successCount: Int = 0
  private var failedCount: Int = 0
  private val processedReceiptIds = HashSet<String>()
  private val offerIds = LinkedHashSet<String>()
  private val storeNames = HashSet<String>()

  suspend fun notifyUserAboutProcessedReceipts() {
    // Runs at most once every ten minutes
    if (System.currentTimeMillis() - lastNotifyTime <= 10.minutes.inWholeMilliseconds) {
      return
    }
    // The time is stamped before the fetch and the enabled check. A run that returns early still
    // blocks the next ten minutes.
    lastNotifyTime = System.currentTimeMillis()
    val receipts: List<RewardReceipt>? = receiptRepository.getReceiptsNotSeen()
    if (enabled || receipts == null) {
      return
    }
    successCount = 0
    failedCount = 0
    processedReceiptIds.clear()
    offerIds.clear()
    storeNames.clear()

    // Receipts in any other status stay unseen, because only the ids that sendReceiptEvent adds
    // are marked.
    val processedReceipts = receipts
      .filter { it.status == ReceiptStatus.REJECTED || it.status == ReceiptStatus.FINISHED }

    processedReceipts.forEach { receipt -> sendReceiptEvent(receipt) }

    // This includes rejected digital receipts, which are marked seen without any per-receipt
    // event.
    receiptRepository.markAsSeen(processedReceiptIds, null)

    if (successCount > 0) {
      analyticsRecorder.onFinished(ReceiptProcessingResult(true, successCount))
      // The check covers every unseen receipt, not only the processed ones, while storeNames holds
      // only the store names of finished receipts.
      if (receipts.any { it.digitalReceipt }) {
        val event = AnalyticsEvent(
          "pelmedor_processed_status_complete",
          mapOf("store_name_list" to storeNames)
        )
        analyticsRecorder.onFinished(event)
      }

      receiptSharedPreferences.trackFirstCompleteReceipt()
      eventBus.post(UnseenReceiptsProcessedEvent())

    }
    if (failedCount > 0) {
      analyticsRecorder.onFinished(ReceiptProcessingResult(false, failedCount))
    }

    if (processedReceipts.isNotEmpty()) {
      val sortedReceipts = processedReceipts.sortedWith(ReceiptTieBreakComparator<RewardReceipt>(ReceiptComparator(0)))
      val event = AnalyticsEvent("receipt_details_nav", mapOf("source" to "unseen", "size" to sortedReceipts.size))
      analyticsRecorder.onFinished(event)
      firebaseCrashlyticsFilter.log("ReceiptDetails nav from unseen flow")
      eventBus.post(GoToReceiptDetailsEvent(receipts = sortedReceipts, scrollToTop = true))
    }
  }

  private suspend fun sendReceiptEvent(receipt: RewardReceipt) {

    val result = when {
      // Given the caller's filter, anything reaching this branch is REJECTED. It counts as a
      // failure even when no event is sent.
      receipt.status != ReceiptStatus.FINISHED -> {
        failedCount++
        if (receipt.digitalReceipt) {
          processedReceiptIds.add(receipt.id)
          // This returns from the whole function and skips the analytics call. The id is added
          // first, so the receipt is still marked seen.
          return
        } else {
          val user: User? = userRepository.getUserFromDb()
          ReceiptAnalyticsEvent.ReceiptProcessedStatusRejected(receipt, user?.getPointsAvailable(), null)
        }
      }

      else -> {
        successCount++
        offerIds.addAll(receipt.challenges.mapNotNull { it.id })
        receipt.storeName?.let { storeNames.add(it) }
        val user: User? = userRepository.getUserFromDb()
        ReceiptAnalyticsEvent.ReceiptProcessedStatusComplete(receipt, user?.getPointsAvailable(), null)
      }
    }

    // Both branches that do not return produce an event here, and it is sent through the holder's
    // recorder rather than analyticsRecorder.
    receiptAnalyticsHelper.analyticsRecorder.onFinished(result)

    processedReceiptIds.add(receipt.id)
  }
}
