/*
 * Holds a point card's colours, icon style and points; the JSON keys backgroundTint and
 * pointIconStyle map to backgroundColor and iconStyle.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import offers.ui.IconStyle

@JsonClass(generateAdapter = true)
data class NetworkPointCard(
    @Json(name = "backgroundTint") val backgroundColor: String?,
    @Json(name = "pointIconStyle") val iconStyle: IconStyle,
    val textColor: String,
    val points: Int,
)
