/*
 * Describes a scanned receipt as one JSON request body, with its totals, store details,
 * transaction identifiers, product, payment and coupon lists, duplicate flags and scan results.
 */
package com.eldatra.data.scan.impl.network.models.submission

import com.eldatra.data.scan.api.models.fetch.FetchScanResults
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter reads and writes this class. Only fetchReceiptId is non-null, so
 * parsing JSON without it fails. An absent blurryImages becomes an empty set. transactionId
 * travels under the key "transactionid". storeName is the only var, so it can be reassigned after
 * construction.
 */
@JsonClass(generateAdapter = true)
data class MicroBlinkReceiptRequest(
    val fetchReceiptId: String,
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
    @Json(name = "transactionid")
    val transactionId: String?,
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
)
