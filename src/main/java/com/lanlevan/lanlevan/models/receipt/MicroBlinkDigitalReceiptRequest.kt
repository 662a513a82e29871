/*
 * Holds one receipt as a Moshi-mapped JSON object: store, totals, transaction, payment, coupon and
 * item data, plus a nested scan result. Nullable fields decode to null when their key is absent.
 * Only products, mbResults and channel are var, so only these can be reassigned after
 * construction.
 */
package com.lanlevan.lanlevan.models.receipt

import com.eldatra.data.scan.api.models.fetch.FetchScanResults

import com.lanlevan.lanlevan.models.receipt.DigitalReceiptSource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at build time. fetchReceiptId, blinkReceiptId,
 * ocrConfidence, retailerId, productsPendingLookup and the four Boolean flags are non-null and
 * have no defaults, so decoding fails if any of them is missing or null. transactionId is read and
 * written under the lowercase key transactionid.
 */
@JsonClass(generateAdapter = true)
data class MicroBlinkDigitalReceiptRequest (
    val fetchReceiptId: String,
    val blinkReceiptId: String,
    var products: List<MicroBlinkReceiptItem>?,
    val total: Float?,
    val subtotal: Float?,
    val taxes: Float?,
    val receiptDate: String?,
    val receiptTime: String?,
    val storeNumber: String?,
    val storeName: String?,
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
    val ocrConfidence: Float,
    val digitalReceiptRawHTML: String?,
    val digitalReceiptOrderNum: String?,
    val digitalReceiptType: String?,
    val retailerId: Int,
    val longTransactionId: String?,
    val last4cc: String?,
    val foundTopEdge: Boolean,
    val foundBottomEdge: Boolean,
    val subtotalMatches: Boolean,
    val productsPendingLookup: Int,
    val isDuplicate: Boolean,
    val duplicateBlinkReceiptId: String?,
    val merchantSource: String?,
    val paymentMethods: List<ReceiptPaymentMethod>?,
    val coupons: List<ReceiptCoupon>?,
    val merchantGuess: String?,
    val digitalReceiptSource: DigitalReceiptSource?,
    var mbResults: FetchScanResults?,
    var channel: String?,
    val pelmedorEmailId: String?,
    val pelmedorEmailSubject: String?,
    val pelmedorMerchantEmail: String?
)
