/*
 * Request body carrying a receipt's scan results, totals, store details, payment data and flags as
 * JSON through Moshi. Apart from fetchReceiptId, every field is nullable. Only blurryImages has a
 * default, which is an empty set. transactionId is read and written under the lowercase JSON key
 * transactionid. storeName is a var, so it can be changed after construction.
 */
package com.lanlevan.lanlevan.models.receipt

import com.eldatra.data.scan.api.models.fetch.FetchScanResults

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body to submit a MicroBlink receipt
 */
@JsonClass(generateAdapter = true)
data class MicroBlinkReceiptRequest(
    @Suppress("unused") val fetchReceiptId: String,
    val blinkReceiptId: String?,
    val products: List<MicroBlinkReceiptItem>?,
    val total: Float?,
    val subtotal: Float?,
    val taxes: Float?,
    val receiptDate: String?,
    val receiptTime: String?,
    val storeNumber: String?,
    var storeName: String?,
    val subMerchant: String?,
    val mallName: String?,
    val storeAddress: String?,
    val storeCity: String?,
    val storeState: String?,
    val storeZip: String?,
    val storePhone: String?,
    val cashierId: String?,
    @Json(name = "transactionid") val transactionId: String?,
    val registerId: String?,
    val taxId: String?,
    val ocrConfidence: Float?,
    val retailerId: Int?,
    val longTransactionId: String?,
    val last4cc: String?,
    val foundTopEdge: Boolean?,
    val foundBottomEdge: Boolean?,
    val subtotalMatches: Boolean?,
    val productsPendingLookup: Int?,
    val isDuplicate: Boolean?,
    val duplicateBlinkReceiptId: String?,
    val merchantSource: String?,
    val paymentMethods: List<ReceiptPaymentMethod>?,
    val coupons: List<ReceiptCoupon>?,
    val userAddedStore: Boolean?,
    val channel: String?,
    val merchantGuess: String?,
    val mbResults: FetchScanResults?,
    val blurryImages: Set<Int> = emptySet()
) {
    /**
     * Holds a single shared instance that is built once, when the companion is first used.
     */
    companion object {
        /**
         * Sets fetchReceiptId to a fixed string. The products, paymentMethods and coupons lists
         * are empty rather than null, blurryImages is an empty set, and every other field is null.
         * Because copy() keeps the unchanged values, a copy built from this instance starts from
         * the same base.
         */
        @Suppress("unused")
        val empty = MicroBlinkReceiptRequest(
            fetchReceiptId = "receiptId",
            blinkReceiptId = null,
            products = emptyList(),
            total = null,
            subtotal = null,
            taxes = null,
            receiptDate = null,
            receiptTime = null,
            storeNumber = null,
            storeName = null,
            subMerchant = null,
            mallName = null,
            storeAddress = null,
            storeCity = null,
            storeState = null,
            storeZip = null,
            storePhone = null,
            cashierId = null,
            transactionId = null,
            registerId = null,
            taxId = null,
            ocrConfidence = null,
            retailerId = null,
            longTransactionId = null,
            last4cc = null,
            foundTopEdge = null,
            foundBottomEdge = null,
            subtotalMatches = null,
            productsPendingLookup = null,
            isDuplicate = null,
            duplicateBlinkReceiptId = null,
            merchantSource = null,
            paymentMethods = emptyList(),
            coupons = emptyList(),
            userAddedStore = null,
            channel = null,
            merchantGuess = null,
            mbResults = null,
            blurryImages = emptySet()
        )
    }
}
