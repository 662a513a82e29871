/*
 * Holds the fields of one scan result as read from JSON, with every property nullable and
 * defaulting to null. It derives three FeatureToggles flags only from whether particular fields
 * are non-null.
 */
package com.eldatra.data.scan.impl.network.models.focr

import com.squareup.moshi.JsonClass
import app.toggles.FeatureToggles

/**
 * Because each constructor parameter has a default, a response lacking any subset of keys still
 * builds an object, and the missing properties are left null.
 */
@JsonClass(generateAdapter = true)
data class FocrScanResults(
    val barcode: String? = null,
    val cashierId: String? = null,
    val channel: String? = null,
    val clientMerchantName: String? = null,
    val coupons: List<FocrCoupon>? = null,
    val currencyCode: String? = null,
    val foundBottomEdge: Boolean? = null,
    val foundTopEdge: Boolean? = null,
    val isDuplicate: Boolean? = null,
    val isFraudulent: Boolean? = null,
    val last4CC: String? = null,
    val longTransactionId: String? = null,
    val mallName: String? = null,
    val merchantGuess: String? = null,
    val merchantSource: String? = null,
    val ocrConfidence: Float? = null,
    val paymentMethods: List<FocrPaymentMethod>? = null,
    val products: List<FocrProduct>? = null,
    val productsPendingLookup: Int? = null,
    val purchaseType: String? = null,
    val qualifiedPromotions: List<FocrPromotion>? = null,
    val receiptDate: String? = null,
    val receiptTime: String? = null,
    val registerId: String? = null,
    val storeAddress: String? = null,
    val storeCity: String? = null,
    val storeCountry: String? = null,
    val storeName: String? = null,
    val storeNumber: String? = null,
    val storePhone: String? = null,
    val storeState: String? = null,
    val storeZip: String? = null,
    val subtotal: Float? = null,
    val subtotalMatches: Boolean? = null,
    val taxes: Float? = null,
    val taxId: String? = null,
    val total: Float? = null,
    val transactionId: String? = null,
    val unqualifiedPromotions: List<FocrPromotion>? = null,
) : FeatureToggles {

    // True when either storeName or merchantGuess is non-null; for example, a null storeName with
    // a non-null merchantGuess gives true.
    override val isEnabled: Boolean
        get() = storeName != null || merchantGuess != null

    // Depends only on receiptDate being non-null; its text is not checked.
    override val isExperimentEnabled: Boolean
        get() = receiptDate != null

    // True whenever total is non-null, including a total of 0.0, since only nullness is tested.
    override val isDebugEnabled: Boolean
        get() = total != null
}
