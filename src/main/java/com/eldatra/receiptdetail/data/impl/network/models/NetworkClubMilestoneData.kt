package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * Network representation of club milestone data.
 */
@JsonClass(generateAdapter = true)
data class NetworkClubMilestoneData(
    val milestoneLabel: String,
    val progressLabel: String,
    val completionPercentage: Float,
    val receiptProgressLabel: String?
)
