/*
 * Serves receipt-detail network calls and two websocket event streams. Each call builds a one-shot
 * coroutine object that holds this source and hands its invocation to the network executor with
 * the argument false; the executor returns the result wrapped in a DataState. Each event stream is
 * requested from the same use case for one event class and shared in the external scope, so
 * collectors never reach the websocket directly.
 */
package app.receiptdetail.remote

import app.friends.ReceiveWebSocketEventUseCase
import app.receiptdetail.api.ReceiptDetailApi
import app.environment.DataState
import app.result.NetworkExecutor
import com.eldatra.receiptdetail.data.api.models.Source
import com.eldatra.receiptdetail.data.impl.network.models.NetworkReceiptDetail
import com.eldatra.receiptdetail.data.api.models.PersonalRecordCTAWebSocketEvent
import com.eldatra.receiptdetail.data.impl.network.models.ReceiptCelebrationReceivedWebSocketEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import app.receiptdetail.data.ReceiptDetailDataSource

/**
 * With WhileSubscribed, the upstream runs only while at least one collector is present and stops
 * when the last one leaves. The default replay expiration keeps the cached event after that, so a
 * late subscriber still gets the last celebration at once. The external scope owns the sharing
 * coroutine, so the stream ends when that scope is cancelled.
 */
class ReceiptDetailRemoteDataSource(
    val networkCallFactory: NetworkExecutor,
    val receiptDetailService: ReceiptDetailApi,
    externalScope: CoroutineScope,
    receiveWebSocketEventUseCase: ReceiveWebSocketEventUseCase,
) : ReceiptDetailDataSource {
    // Each stream replays its most recent event to new subscribers.
    val receiptCelebrationEvents: SharedFlow<ReceiptCelebrationReceivedWebSocketEvent?> = receiveWebSocketEventUseCase.eventFlow(
        ReceiptCelebrationReceivedWebSocketEvent::class
    )
        .shareIn(externalScope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Follows the same sharing and replay rules as celebrations but has its own shareIn, so it
     * collects its own upstream separately from the celebration stream.
     */
    val personalRecordCtaEvents: SharedFlow<PersonalRecordCTAWebSocketEvent?> = receiveWebSocketEventUseCase.eventFlow(
        PersonalRecordCTAWebSocketEvent::class
    )
        .shareIn(externalScope, SharingStarted.WhileSubscribed(), replay = 1)

    /** Tells the backend the user has seen the receipt. */
    suspend fun markAsSeen(receiptId: String): DataState<Unit> =
        networkCallFactory.execute(false) { MarkAsSeenCoroutine(this, receiptId)() }

    /** The receipt's detail, requested within the scan session [sessionId]. */
    suspend fun getReceiptDetail(receiptId: String, source: Source, sessionId: String): DataState<NetworkReceiptDetail> =
        networkCallFactory.execute(false) { GetReceiptDetailCoroutine(this, receiptId, source, sessionId)() }
}
