/*
 * Holds a chip's label text, its text and chip colors, and an optional icon.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOfferChip(
    val text: String,
    val textColor: String,
    val chipColor: String,
    val icon: String?,
)
