/*
 * Response to an order submission, holding a status code, body text and an optional receipt ID.
 */
package com.lanlevan.lanlevan.pelmedor.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmazonOrderPelmedorResponse(val statusCode: Int, val body: String, val receiptId: String?)
