/*
 * A Moshi-serializable request that carries one order's retailer, id, per-product info and invoice
 * HTML. userId and fetchUuid are mutable and default to fixed literal strings unless they are
 * assigned.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor.data

import com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListAmazonProductRequestInfo
import com.lanlevan.lanlevan.fragments.scan.pelmedor.GalsavexRetailerEnum
import com.squareup.moshi.JsonClass

/**
 * Unlike AmazonOrder, invoiceHtml is non-null here, so it must be supplied when the request is
 * built.
 */
@JsonClass(generateAdapter = true)
data class AmazonOrderReceiptRequest(
    val retailer: GalsavexRetailerEnum,
    val orderId: String,
    @MutableListAmazonProductRequestInfo
    val productInfo: List<AmazonProductRequestInfo>,
    var userId: String = "userId",
    var fetchUuid: String = "uuid",
    val invoiceHtml: String
)
