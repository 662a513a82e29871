/*
 * Holds a submission reply with a required status code and an optional receipt id.
 */
package com.lanlevan.lanlevan.pelmedor.processors.base.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelmedorSubmissionResponse(
    val statusCode: Int,
    val receiptId: String?
)
