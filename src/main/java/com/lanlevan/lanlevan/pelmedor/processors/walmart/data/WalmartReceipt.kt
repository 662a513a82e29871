/*
 * Tracks one order by orderId and fetchUuid with mutable result fields: nullable delivery,
 * duplicate and scraper flags, a timeout flag starting false, and optional receipt results.
 */
package com.lanlevan.lanlevan.pelmedor.processors.walmart.data

import com.eldatra.data.receipt.api.models.RewardReceipt

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalmartReceipt(
        val orderId: String,
        val fetchUuid: String,
        var deliverySuccess: Boolean? = null,
        var isDuplicate: Boolean? = null,
        var scraperSuccess: Boolean? = null,
        var hasTimedOut: Boolean = false,
        var receiptId: String? = null,
        var receiptResultSuccess: Boolean? = null,
        var rewardReceipt: RewardReceipt? = null
)
