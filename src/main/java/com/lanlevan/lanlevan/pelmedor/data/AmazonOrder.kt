/*
 * Holds one retailer order with its products and invoice HTML, plus mutable fields that record
 * later outcomes; a null flag means that outcome is not yet known.
 */
package com.lanlevan.lanlevan.pelmedor.data

import com.lanlevan.lanlevan.pelmedor.fragments.GalsavexRetailerEnum
import com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListAmazonProduct
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.squareup.moshi.JsonClass

/**
 * Moshi builds the JSON adapter for this class, and products is read through the
 * MutableListAmazonProduct qualifier.
 */
@JsonClass(generateAdapter = true)
data class AmazonOrder(@MutableListAmazonProduct val products: List<AmazonProduct>,
                       val orderId: String,
                       var invoiceHtml: String?,
                       val retailer: GalsavexRetailerEnum,
                       var deliverySuccess: Boolean? = null,
                       var isDuplicate: Boolean? = null,
                       var scraperSuccess: Boolean? = null,
                       var hasTimedOut: Boolean = false,
                       var receiptId: String? = null,
                       var receiptResultSuccess: Boolean? = null,
                       var rewardReceipt: RewardReceipt? = null,
                       var detailsHtml: String? = null)
