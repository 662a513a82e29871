/*
 * Describes one product line: prices, quantity, identifiers and a voided flag, all nullable.
 * possibleProducts and subProducts hold further FetchProduct values, so a product can form a tree.
 */
package com.eldatra.data.scan.api.models.fetch

import com.eldatra.data.scan.impl.network.models.submission.ReceiptItemAdditionalLines
import com.squareup.moshi.JsonClass

/**
 * No field has a default, so callers must pass all 25 values; FetchProductJsonAdapter passes null
 * for any key it never reads.
 */
@JsonClass(generateAdapter = true)
data class FetchProduct(
    val brand: String?,
    val category: String?,
    val competitorRewardsGroup: String?,
    val fullPrice: Float?,
    val productSavings: Float?,
    val imgUrl: String?,
    val isVoided: Boolean?,
    val lineNumber: Int?,
    val possibleProducts: List<FetchProduct>?,
    val priceAfterCoupons: Float?,
    val probability: Double?,
    val productDescription: String?,
    val productName: String?,
    val productNumber: String?,
    val quantity: Float?,
    val rewardsGroup: String?,
    val shippingStatus: String?,
    val size: String?,
    val subProducts: List<FetchProduct>?,
    val totalPrice: Float?,
    val unitOfMeasure: String?,
    val unitPrice: Float?,
    val upc: String?,
    val additionalLines: List<ReceiptItemAdditionalLines>?,
    val subItems: List<FetchSubItem>?,
)
