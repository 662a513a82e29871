/*
 * Optional type, text and line number of one extra scanned line.
 */
package com.eldatra.data.scan.impl.network.models.focr

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FocrAdditionalLine(
    val type: String? = null,
    val text: String? = null,
    val lineNumber: Int? = null,
)
