/*
 * Holds on-device OCR output: text and line results plus inference time. Every field has a
 * default, and the bitmap stays out of JSON.
 */
package com.lanlevan.lanlevan.scan.models

import android.graphics.Bitmap
import com.lanlevan.lanlevan.scan.models.OcrResults
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnDeviceOcrMetadata(
  @Json(ignore = true)
  val bitmap: Bitmap? = null,
  val textOcrResults: List<OcrResults> = listOf(),
  val lineOcrResults: List<OcrResults> = listOf(),
  val inferenceTime: Float = 0F
)
