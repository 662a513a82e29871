package repository

import app.receiptdetail.celebration.CelebrationEventFlow
import app.pendingresult.PendingStatus
import com.eldatra.receiptdetail.data.api.models.PersonalRecordCTAWebSocketEvent
import com.eldatra.receiptdetail.data.api.models.Source
import kotlinx.coroutines.flow.SharedFlow
import offers.ui.NexusStatus
import offers.ui.ReceiptState

/** The receipt detail screen's data: receipt details, their celebrations and the scan session's tracked receipts. */
interface ReceiptDetailRepository {
    fun getCache(): CelebrationEventFlow

    fun getReceiptId(): String

    suspend fun markAsSeen(receiptId: String): PendingStatus<Unit>

    fun getOtherReceiptIdsDescending(currentReceiptId: String): List<Int>

    fun trackReceipt(receiptId: String, status: NexusStatus, points: Int)

    fun getScope(): SharedFlow<PersonalRecordCTAWebSocketEvent?>

    fun getStatuses(): Map<String, NexusStatus>

    suspend fun getDetail(receiptId: String, source: Source): ReceiptState

    fun getReceiptIds(): List<String>

    fun isSessionActive(): Boolean

    fun setSessionActive(active: Boolean)

    fun reset()
}
