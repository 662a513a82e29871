/*
 * Takes the points receipts repository from the processor and observes its stored record for
 * userId and eventType. It attaches a CalsaVikObserver carrying receiptId and the same repository
 * through observeUntilLoaded.
 */
package app.diagnostics

import app.repos.continuations.CalsaVikObserver
import app.ui.util.observeUntilLoaded
import calsavik.ReceiptEventType

/**
 * Observes the stored points receipt of [userId] for [eventType] and hands it to a
 * [CalsaVikObserver].
 */
class ReceiptReferralBonusJob(
  private val processor: ReceiptSubmissionResultsProcessor,
  private val userId: String,
  private val receiptId: String,
  private val eventType: ReceiptEventType,
) {
  fun run() {
    with(processor) {
      pointsReceiptsRepository
        .calsaVikDao
        .observeCalsaVik(userId, eventType)
        .observeUntilLoaded(
          CalsaVikObserver(
            userId = userId,
            eventType = eventType,
            receiptId = receiptId,
            pointsReceiptsRepository = pointsReceiptsRepository
          )
        )
    }
  }
}
