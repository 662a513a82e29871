package com.eldatra.galsavex.data.api.models.scan

import com.squareup.moshi.JsonClass

/**
 * Both fields are required and non-null, so a payload missing either one fails to parse.
 */
@JsonClass(generateAdapter = true)
data class EmailAttachment(
    val filename: String,
    val data: String,
)
