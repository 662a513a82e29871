/*
 * Submission with a required id and an optional receipt id.
 */
package com.eldatra.galsavex.data.api.models.scan

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelmedorSubmission(
    val id: String,
    val receiptId: String?,
)
