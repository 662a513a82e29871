package app.diagnostics

import app.analytics.FirebaseCrashlyticsFilter
import app.events4.GoToReceiptDetailsEvent
import app.events4.UiEvent
import com.eldatra.data.receipt.api.models.RewardReceipt

/**
 * Holds the event bus and crash filter together for crash reporting; the receipt processor's
 * post-scan navigator.
 */
class CrashReportingDependencies(
  internal val eventBus: org.greenrobot.eventbus.EventBus,
  internal val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
) {
  /** After a scan the submitted receipt's details open (logged like the unseen receipts' navigation). */
  fun navigationEventFor(receipt: RewardReceipt): UiEvent {
    firebaseCrashlyticsFilter.log("ReceiptDetails nav from post scan flow")
    return GoToReceiptDetailsEvent(receipts = listOf(receipt), isPostPhysicalScan = true)
  }
}
