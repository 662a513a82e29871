package app.corrections

import com.eldatra.data.receipt.api.models.ReceiptItem
import com.eldatra.data.receipt.api.models.RewardReceipt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import receiptcorrections.ReceiptItemCorrection

/**
 * Manages receipt item corrections.
 * Holds both the base receipt data and any corrections made to its items.
 */
class JalteRoManager {

    /**
     * Null means no receipt; the combined flow then starts from an empty item list.
     */
    val pendingCorrection: MutableStateFlow<RewardReceipt?> = MutableStateFlow<RewardReceipt?>(null)

    // Map of item ID to correction
    val correctedItems: MutableStateFlow<Map<String, ReceiptItemCorrection>> =
        MutableStateFlow<Map<String, ReceiptItemCorrection>>(emptyMap<String, ReceiptItemCorrection>())

    // Reactive Flow that emits the final list of items (original + corrections applied)
    val updatedReceiptItemsFlow: Flow<List<ReceiptItem>> = combine(
        // Items of the receipt, or none while there is no receipt
        object : Flow<List<ReceiptItem>> {
            override suspend fun collect(collector: FlowCollector<List<ReceiptItem>>) {
                pendingCorrection.collect(object : FlowCollector<RewardReceipt?> {
                    override suspend fun emit(value: RewardReceipt?) {
                        collector.emit(value?.items ?: emptyList())
                    }
                })
            }
        },
        correctedItems,
    ) { items: List<ReceiptItem>, corrections: Map<String, ReceiptItemCorrection> ->
        var result = items
        // With no corrections the original list passes through uncopied.
        if (corrections.isNotEmpty()) {
            val list = items.toMutableList()
            result = list
            // Corrections apply in map iteration order, so unmatched ones inserted later end up
            // nearer the front.
            for ((key, value) in corrections) {
                // Replace the item with the same id, or put the corrected item first
                val index = list.indexOfFirst { it.id == key }
                if (index != -1) {
                    list[index] = value.receiptItem
                } else {
                    // Example: items [a, b] and corrections for x then y yield [y, x, a, b].
                    list.add(0, value.receiptItem)
                }
            }
        }
        result
    }

    /**
     * Reads the current snapshot only; it does not wait for a receipt.
     */
    fun isItemCorrected(itemId: String): Boolean {
        return correctedItems.value.containsKey(itemId)
    }

    fun hasCorrections(): Boolean {
        return !correctedItems.value.isEmpty()
    }
}
