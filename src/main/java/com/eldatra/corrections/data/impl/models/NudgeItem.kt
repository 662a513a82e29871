/*
 * Item sent in a nudge request, with an ID, an optional barcode and a required fido.
 */
package com.eldatra.corrections.data.impl.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NudgeItem(
    val itemId: String,
    val barcode: String?,
    val fido: String,
)
