package app.corrections

import com.eldatra.data.receipt.api.models.ReceiptItem
import com.eldatra.data.receipt.api.models.RewardReceipt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import receiptcorrections.ReceiptItemCorrection

/** The correction landing lists the receipt's items with each correction in its item's place. */
class JalteRoManagerTest {

    /**
     * Only id, partnerItemId and description differ from the default item.
     */
    private fun item(id: String, description: String) =
        ReceiptItem.DefaultFactory.createDefault().copy(partnerItemId = id, id = id, description = description)

    @Test
    fun correctionsReplaceTheirItemAndUnmatchedOnesGoFirst() = runBlocking {
        val manager = JalteRoManager()
        manager.pendingCorrection.value = RewardReceipt.RewardReceiptSamples.createSample("1")
            .copy(items = listOf(item("a", "milk"), item("b", "bread")))
        // linkedMapOf keeps insertion order. Keys are item ids.
        manager.correctedItems.value = linkedMapOf(
            "b" to ReceiptItemCorrection(item("b", "rye bread")),
            "x" to ReceiptItemCorrection(item("x", "eggs")),
        )

        // "b" is replaced in place. "x" matches no receipt item and is listed before the receipt's
        // items.
        assertEquals(listOf("eggs", "milk", "rye bread"), manager.updatedReceiptItemsFlow.first().map { it.description })
        assertTrue(manager.isItemCorrected("b"))
        // An item without a correction key counts as uncorrected.
        assertFalse(manager.isItemCorrected("a"))
    }
}
