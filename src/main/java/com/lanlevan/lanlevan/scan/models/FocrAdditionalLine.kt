/*
 * Moshi-generated JSON model for an extra line; absent keys leave fields null.
 */
package com.lanlevan.lanlevan.scan.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FocrAdditionalLine(
    val type: String? = null,
    val text: String? = null,
    val lineNumber: Int? = null
)
