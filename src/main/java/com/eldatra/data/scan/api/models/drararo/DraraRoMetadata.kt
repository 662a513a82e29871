/*
 * Scan metadata read and written with Moshi: a model id, confidence and width and margin figures,
 * an optional duration, and the detected rectangle.
 */
package com.eldatra.data.scan.api.models.drararo

import com.eldatra.core.models.FetchRect
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DraraRoMetadata(
    val modelId: String,
    val confidence: Float,
    val confidenceThreshold: Float,
    val marginPercentage: Float,
    val widthPercentage: Float,
    val minWidth: Float,
    val maxWidth: Float,
    val duration: Float?,
    val upscaledDetectedRect: FetchRect,
)
