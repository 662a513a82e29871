/*
 * Holds a percentage and its progress bar label; Moshi generates its adapter.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PercentageProgressDetails(
    val percentage: Float,
    val progressBarText: String,
)
