/*
 * Holds three nullable fields that ReceiptItemAdditionalLinesJsonAdapter maps to and from JSON.
 */
package com.eldatra.data.scan.impl.network.models.submission

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptItemAdditionalLines (
    val type: String?,
    val text: String?,
    val lineNumber: Int?
)
