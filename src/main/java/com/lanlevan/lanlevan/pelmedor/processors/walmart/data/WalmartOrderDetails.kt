/*
 * Holds one fetched order: email address, order ID, invoice HTML and user ID, plus a retailer
 * label defaulting to "Walmart.com" and a new random UUID unless one is given.
 */
package com.lanlevan.lanlevan.pelmedor.processors.walmart.data

import com.squareup.moshi.JsonClass

import java.util.UUID

@JsonClass(generateAdapter = true)
data class WalmartOrderDetails(
    val emailAddress: String,
    val orderId: String,
    val invoiceHtml: String,
    val userId: String,
    val retailer: String = "Walmart.com",
    val fetchUuid: String = UUID.randomUUID().toString(),
) {
    companion object {
        /** Sample instance filled with placeholder values. */
        private val sample = WalmartOrderDetails("email", "order", "invoiceHtml", "userId", "retailer", "UUID")
    }
}
