/*
 * Holds a required flag and text; the text uses the JSON key previewCtaButton.
 */
package com.eldatra.ads.core.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkVideoAdPreviewCta(
    val shouldShowCta: Boolean,
    @Json(name = "previewCtaButton")
    val previewCtaText: String,
)
