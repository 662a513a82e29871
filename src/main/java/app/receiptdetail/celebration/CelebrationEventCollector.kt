/*
 * Lets a collector of ReceiptCelebration values receive raw upstream values, converting each web
 * socket event and passing it downstream.
 */
package app.receiptdetail.celebration

import com.eldatra.receiptdetail.data.impl.network.models.ReceiptCelebrationReceivedWebSocketEvent
import kotlinx.coroutines.flow.FlowCollector
import offers.ui.ReceiptCelebration

internal class CelebrationEventCollector(private val collector: FlowCollector<ReceiptCelebration>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every value must be a ReceiptCelebrationReceivedWebSocketEvent; anything else, null
        // included, makes this cast throw.
        val event = value as ReceiptCelebrationReceivedWebSocketEvent
        collector.emit(ReceiptCelebration(
            id = event.receiptId,
            dynamicContent = event.dynamicContent ?: mapOf(),
            tier = event.tier,
            showConfetti = event.showConfetti
        ))
    }
}
