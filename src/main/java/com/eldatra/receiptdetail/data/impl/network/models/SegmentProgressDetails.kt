/*
 * Holds a segment progress value, its required value and progress bar text.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SegmentProgressDetails(
    val value: Int,
    val valueRequired: Int,
    val progressBarText: String
)
