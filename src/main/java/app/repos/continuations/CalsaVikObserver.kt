/*
 * Tags each CalsaVik record in an observed list that matches the user and the event type with a
 * receipt id, then saves it through the owner store's DAO.
 */
package app.repos.continuations

import androidx.lifecycle.Observer
import diagnostics.ErrorReporter
import calsavik.CalsaVik
import calsavik.ReceiptEventType

class CalsaVikObserver(
    private val userId: String,
    private val eventType: ReceiptEventType,
    private val receiptId: String,
    private val owner: CalsaVikStore,
) : Observer<List<CalsaVik>> {

    /**
     * Each matching record is changed in place by apply and then inserted; a failed insert is
     * reported, and the loop moves on to the next record.
     */
    override fun onChanged(pointsReceipts: List<CalsaVik>) {
        pointsReceipts
            .filter { calsaVik ->
                userId == calsaVik.userId && eventType == calsaVik.pointsEarnedEventType
            }
            .forEach { calsaVik ->
                val updatedReceipt = calsaVik.apply { relatedReceiptId = receiptId }

                try {
                    owner.calsaVikDao.insert(updatedReceipt)
                } catch (e: Exception) {
                    ErrorReporter.report(e, null)
                }
            }
    }
}
