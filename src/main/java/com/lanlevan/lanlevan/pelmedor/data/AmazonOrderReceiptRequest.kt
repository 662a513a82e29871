/*
 * Holds a retailer, order id, product info and two HTML pages for a receipt request; Moshi
 * generates its adapter, and userId and fetchUuid are reassignable vars that default when omitted.
 */
package com.lanlevan.lanlevan.pelmedor.data

import com.lanlevan.lanlevan.pelmedor.fragments.GalsavexRetailerEnum
import com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListAmazonProductRequestInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmazonOrderReceiptRequest(
    val retailer: GalsavexRetailerEnum,
    val orderId: String,
    @MutableListAmazonProductRequestInfo val productInfo: MutableList<AmazonProductRequestInfo>,
    var userId: String = "userId",
    var fetchUuid: String = "uuid",
    val invoiceHtml: String,
    val detailsHtml: String
)
