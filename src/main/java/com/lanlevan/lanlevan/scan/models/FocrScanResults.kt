/*
 * Holds one receipt scan response as parsed from JSON and converts it into the FetchScanResults
 * model. Every property is nullable with a null default, so a key absent from the JSON simply
 * stays null. The conversion copies scalar fields across by position and maps each nested list
 * element by element: coupons become ReceiptCoupon, payment methods become FetchPaymentMethod, and
 * products and promotions go through their own conversion methods.
 */
package com.lanlevan.lanlevan.scan.models

import com.eldatra.data.scan.impl.network.models.focr.FocrPromotion

import com.eldatra.data.scan.impl.network.models.focr.FocrProduct

import com.eldatra.data.scan.api.models.fetch.FetchPaymentMethod
import com.eldatra.data.scan.api.models.fetch.FetchScanResults
import com.eldatra.data.scan.impl.network.models.submission.ReceiptCoupon

import com.squareup.moshi.JsonClass

/**
 * Moshi generates a JSON adapter for this class at build time, and because every constructor
 * parameter defaults to null, a response missing any key still decodes instead of failing.
 */
@JsonClass(generateAdapter = true)
data class FocrScanResults (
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
    val unqualifiedPromotions: List<FocrPromotion>? = null
) {
    // Builds a new FetchScanResults from the current values without changing this object. A nested
    // list that is null stays null through the safe-call map, while an empty list maps to an empty
    // list, so callers can still tell a missing field from an empty one.
    fun toFetchScanResults(): FetchScanResults {
        // The constructor is called positionally, so each argument must keep the exact order of
        // the FetchScanResults parameters. Inserting or removing one, including the literal nulls,
        // would shift every later value into the wrong slot, and the compiler would not catch a
        // swap between neighbours of the same type, such as the String store fields. Coupon types
        // are converted to Float, so a couponType of 2 becomes 2.0f, and a null type stays null.
        return FetchScanResults(
                this.receiptDate,
                this.receiptTime,
                this.products?.map { product -> product.toFetchProduct() },
                this.coupons?.map { receiptCoupon ->
                    ReceiptCoupon(
                            receiptCoupon.couponType?.toFloat(),
                            receiptCoupon.couponAmount,
                            receiptCoupon.couponDesc,
                            receiptCoupon.couponSku,
                            receiptCoupon.relatedProductIndex
                    )
                },
                this.total,
                this.subtotal,
                this.taxes,
                this.storeNumber,
                this.storeName,
                null,
                this.storeAddress,
                this.storeCity,
                null,
                this.storeState,
                this.storeZip,
                this.storeCountry,
                this.storePhone,
                this.cashierId,
                this.transactionId,
                this.registerId,
                this.paymentMethods?.map { paymentMethod ->
                    FetchPaymentMethod(
                            paymentMethod.paymentMethod,
                            paymentMethod.cardType,
                            paymentMethod.cardIssuer,
                            paymentMethod.amount,
                            null // FocrPaymentMethod carries no card number
                    )
                },
                this.taxId,
                this.mallName,
                this.last4CC,
                this.ocrConfidence,
                this.merchantSource,
                this.foundTopEdge,
                this.foundBottomEdge,
                null,
                null,
                null,
                null,
                null,
                this.longTransactionId,
                this.subtotalMatches,
                null,
                null,
                null,
                null,
                this.isDuplicate,
                this.isDuplicate,
                this.isFraudulent,
                null,
                null,
                this.merchantGuess,
                this.productsPendingLookup,
                this.qualifiedPromotions?.map { promotion -> promotion.toFetchPromotion() },
                this.unqualifiedPromotions?.map {
                    // Unqualified promotions use the same toFetchPromotion conversion as the
                    // qualified ones, but the two lists stay separate in the result, followed last
                    // by the channel.
                    promotion -> promotion.toFetchPromotion()
                },
                this.channel
        )
    }
}
