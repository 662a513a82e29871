package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * Network representation of count progress details.
 */
@JsonClass(generateAdapter = true)
data class CountProgressDetails(
    val complete: Boolean,
    val labelText: String,
    val countText: String
)
