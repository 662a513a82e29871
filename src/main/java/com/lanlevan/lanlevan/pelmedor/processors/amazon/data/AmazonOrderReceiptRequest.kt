/*
 * Carries one Amazon order to the backend as JSON, with email, retailer, order id, product details
 * and both HTML pages required; userId and fetchUuid fall back to placeholder strings when not
 * given.
 */
package com.lanlevan.lanlevan.pelmedor.processors.amazon.data

import com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListAmazonProductRequestInfo
import ennum.Retailer
import com.squareup.moshi.JsonClass

/**
 * Class for sending Amazon order to backend
 */
@JsonClass(generateAdapter = true)
data class AmazonOrderReceiptRequest(
    val emailAddress: String,

    val retailer: Retailer,

    val orderId: String,

    @MutableListAmazonProductRequestInfo
    val productInfo: List<AmazonProductRequestInfo>,

    var userId: String = "userId",

    var fetchUuid: String = "uuid",

    val invoiceHtml: String,

    val detailsHtml: String,
) {
    companion object {
        /**
         * A fixed instance with placeholder strings and no products, reachable only inside this
         * class.
         */
        private val testOrder: AmazonOrderReceiptRequest = AmazonOrderReceiptRequest(
            emailAddress = "email",
            retailer = Retailer.AMAZON,
            orderId = "orderId",
            productInfo = mutableListOf(),
            userId = "userId",
            fetchUuid = "uuId",
            invoiceHtml = "invoiceHtml",
            detailsHtml = "detailsHtml"
        )
    }
}
