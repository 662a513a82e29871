package com.eldatra.support.data.tickets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The categories key is required; an empty list is accepted.
 */
@JsonClass(generateAdapter = true)
data class SupportCategoryResponse(
    @Json(name = "categories") val categories: List<HelpCenterCategory>,
)
