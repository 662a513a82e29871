package com.lanlevan.lanlevan.models

import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** The receipt-creation body: fields left out take the class defaults, on every read, and userId is required. */
class CreateReceiptRequestJsonAdapterTest {

    /**
     * One adapter is shared by every read below.
     */
    private val adapter = CreateReceiptRequestJsonAdapter(Moshi.Builder().build())

    @Test
    fun partialBodiesTakeTheDefaultsOnEveryRead() {
        // The defaults constructor is looked up on the first read and reused on the later ones.
        repeat(2) {
            val request = adapter.fromJson("""{"userId":"u1","receiptId":"r$it"}""")!!
            assertEquals("u1", request.userId)
            assertEquals("r$it", request.receiptId)
            assertNull(request.receiptProcessor)
            assertFalse(request.digitalReceipt)
            assertNull(request.digitalReceiptId)
        }
        val full = adapter.fromJson(
            """{"userId":"u2","receiptId":null,"receiptProcessor":"MLKIT","digitalReceipt":true,"digitalReceiptId":"d"}"""
        )!!
        assertEquals(ReceiptProcessor.MLKIT, full.receiptProcessor)
        assertEquals("d", full.digitalReceiptId)
    }

    @Test(expected = JsonDataException::class)
    fun aBodyWithoutUserIdIsRejected() {
        // Without userId the read throws; no default applies.
        adapter.fromJson("""{"receiptId":"r1"}""")
    }
}
