/*
 * Holds a status code, a required body and a nullable receipt id, with a Moshi-generated adapter.
 */
package com.lanlevan.lanlevan.pelmedor.processors.gmail.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailPelmedorResponse(
        val statusCode: Int,
        val body: String,
        val receiptId: String?)
