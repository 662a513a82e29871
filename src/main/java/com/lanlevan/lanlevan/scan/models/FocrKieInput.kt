/*
 * Moshi-serialized payload with a required ocrVersion and sequence, plus imageMetadata,
 * previousKie and results that default to null.
 */
package com.lanlevan.lanlevan.scan.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FocrKieInput(
    val ocrVersion: String,
    val imageMetadata: ImageMetaData? = null,
    val previousKie: FocrScanResults? = null,
    val sequence: Int,
    val results: List<OcrResults>? = null
)
