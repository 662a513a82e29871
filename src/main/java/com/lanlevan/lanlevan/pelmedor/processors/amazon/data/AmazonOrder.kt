/*
 * Holds one Amazon order for Moshi: products, order id, invoice HTML and retailer must be given,
 * while the outcome flags, receipt fields and details HTML start null or false and can be set
 * later. The products list goes through the adapter bound to its qualifier.
 */
package com.lanlevan.lanlevan.pelmedor.processors.amazon.data

import com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListAmazonProduct
import com.eldatra.data.receipt.api.models.RewardReceipt
import ennum.Retailer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmazonOrder(

    @MutableListAmazonProduct
    val products: MutableList<AmazonProduct>,

    val orderId: String,

    var invoiceHtml: String?,

    var retailer: Retailer,

    var deliverySuccess: Boolean? = null,

    var isDuplicate: Boolean? = null,

    var scraperSuccess: Boolean? = null,

    var hasTimedOut: Boolean = false,

    var receiptId: String? = null,

    var receiptResultSuccess: Boolean? = null,

    var rewardReceipt: RewardReceipt? = null,

    var detailsHtml: String? = null
)
