/*
 * JSON product record with a required fido string plus an optional barcode, image URL and
 * description.
 */
package com.eldatra.corrections.data.impl.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkFidoProduct(
    val fido: String,
    val barcode: String?,
    val imageUrl: String?,
    val description: String?
)
