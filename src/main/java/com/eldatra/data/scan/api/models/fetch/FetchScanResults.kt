/*
 * Holds the parsed result of one receipt scan: date and time, store details, totals, products,
 * coupons, payments, shipments, promotions and duplicate or fraud flags, filled in by a
 * Moshi-generated adapter. The FeatureToggles methods read no outside state; each derives its
 * answer only from whether certain fields of this instance are present. The companion supplies
 * EMPTY, a placeholder with no receipt data. Because it is a data class, two instances compare
 * equal only when every one of the fields matches.
 */
package com.eldatra.data.scan.api.models.fetch

import app.toggles.FeatureToggles
import com.eldatra.data.scan.impl.network.models.submission.ReceiptCoupon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * The generated adapter maps each property by its own name except pelmeDorMerchantEmail, which
 * reads and writes the JSON key "pelmedorMerchantEmail". Every field is nullable, so a payload
 * missing any key still deserializes.
 */
@JsonClass(generateAdapter = true)
data class FetchScanResults(
    val receiptDate: String?,
    val receiptTime: String?,
    val products: List<FetchProduct>?,
    val coupons: List<ReceiptCoupon>?,
    val total: Float?,
    val subtotal: Float?,
    val taxes: Float?,
    val storeNumber: String?,
    val storeName: String?,
    val subMerchant: String?,
    val storeAddress: String?,
    val storeCity: String?,
    val blinkReceiptId: String?,
    val storeState: String?,
    val storeZip: String?,
    val storeCountry: String?,
    val storePhone: String?,
    val cashierId: String?,
    val transactionId: String?,
    val registerId: String?,
    val paymentMethods: List<FetchPaymentMethod>?,
    val taxId: String?,
    val mallName: String?,
    val last4CC: String?,
    val ocrConfidence: Float?,
    val merchantSource: String?,
    val foundTopEdge: Boolean?,
    val foundBottomEdge: Boolean?,
    val pelmeDorOrderNumber: String?,
    val digitalReceiptOrderNum: String?,
    val pelmeDorRawHtml: String?,
    val pelmeDorShippingAddress: String?,
    val shipments: List<FetchShipment>?,
    val longTransactionId: String?,
    val subtotalMatches: Boolean?,
    val pelmeDorEmailProvider: String?,
    val pelmeDorEmailId: String?,
    val pelmeDorEmailSubject: String?,
    @Json(name = "pelmedorMerchantEmail")
    val pelmeDorMerchantEmail: String?,
    val duplicate: Boolean?,
    val isDuplicate: Boolean?,
    val isFraudulent: Boolean?,
    val receiptDateTime: DateTime?,
    val duplicateBlinkReceiptIds: List<String>?,
    val merchantMatchGuess: String?,
    val productsPendingLookup: Int?,
    val qualifiedPromotions: List<FetchPromotion>?,
    val unqualifiedPromotions: List<FetchPromotion>?,
    val channel: String?,
) : FeatureToggles {
    // True when either the guessed merchant or the store name is present.
    override fun isEnabled(): Boolean = !(merchantMatchGuess.isNullOrBlank() && storeName.isNullOrBlank())

    // Returns true only when receiptDate has at least one non-whitespace character, so null, ""
    // and "  " all give false. It ignores receiptDateTime, so a result with only the parsed
    // DateTime set still returns false.
    override fun isExperimentEnabled(): Boolean = !receiptDate.isNullOrBlank()

    // Returns true whenever total is non-null, including a total of 0.0f, and does not look at
    // subtotal or taxes.
    override fun isDebugEnabled(): Boolean = total != null

    // The companion holds only the shared EMPTY instance.
    companion object {
        @JvmField
        val EMPTY = FetchScanResults(
            receiptDate = null,
            receiptTime = null,
            products = listOf(),
            coupons = listOf(),
            total = null,
            subtotal = null,
            taxes = null,
            storeNumber = null,
            storeName = null,
            subMerchant = null,
            storeAddress = null,
            storeCity = null,
            blinkReceiptId = null,
            storeState = null,
            storeZip = null,
            storeCountry = null,
            storePhone = null,
            cashierId = null,
            transactionId = null,
            registerId = null,
            paymentMethods = listOf(),
            taxId = null,
            mallName = null,
            last4CC = null,
            ocrConfidence = null,
            merchantSource = null,
            foundTopEdge = null,
            foundBottomEdge = null,
            pelmeDorOrderNumber = null,
            digitalReceiptOrderNum = null,
            pelmeDorRawHtml = null,
            pelmeDorShippingAddress = null,
            shipments = listOf(),
            longTransactionId = null,
            subtotalMatches = null,
            pelmeDorEmailProvider = null,
            pelmeDorEmailId = null,
            pelmeDorEmailSubject = null,
            pelmeDorMerchantEmail = null,
            duplicate = null,
            isDuplicate = null,
            isFraudulent = null,
            receiptDateTime = null,
            duplicateBlinkReceiptIds = listOf(),
            merchantMatchGuess = null,
            productsPendingLookup = null,
            qualifiedPromotions = listOf(),
            unqualifiedPromotions = listOf(),
            channel = null,
        )
    }
}
