/*
 * Image height and width, each defaulting to 0 when absent from JSON.
 */
package com.lanlevan.lanlevan.scan.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageMetaData(
    val height: Int = 0,
    val width: Int = 0
)
