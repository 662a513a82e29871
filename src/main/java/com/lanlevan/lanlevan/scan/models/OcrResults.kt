/*
 * One OCR result with a nested int-list bounding box, a confidence defaulting to 1.0 and optional
 * text.
 */
package com.lanlevan.lanlevan.scan.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OcrResults(
    val boundingBox: List<List<Int>>? = emptyList(),
    val confidence: Double = 1.0,
    val text: String? = null
)
