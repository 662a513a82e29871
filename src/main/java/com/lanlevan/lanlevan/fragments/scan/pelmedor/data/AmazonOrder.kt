/*
 * A Moshi-serializable record of one retailer order: its products, order id and invoice HTML. Its
 * nullable status fields (delivery, duplicate, scraper, receipt result) and the reward receipt
 * start as null and can be set later.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor.data

import com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListAmazonProduct
import com.lanlevan.lanlevan.fragments.scan.pelmedor.GalsavexRetailerEnum
import com.lanlevan.lanlevan.models.receipt.RewardReceipt
import com.squareup.moshi.JsonClass

/**
 * Any nullable field missing from the JSON takes its null default.
 */
@JsonClass(generateAdapter = true)
data class AmazonOrder(
    @MutableListAmazonProduct
    val products: List<AmazonProduct>,
    val orderId: String,
    var invoiceHtml: String?,
    val retailer: GalsavexRetailerEnum,
    var deliverySuccess: Boolean? = null,
    var isDuplicate: Boolean? = null,
    var scraperSuccess: Boolean? = null,
    var receiptId: String? = null,
    var receiptResultSuccess: Boolean? = null,
    var rewardReceipt: RewardReceipt? = null
)
