/*
 * Holds one sticker's offsets, stacking order, scale, rotation, image number and optional owner
 * id, with Moshi generating its JSON adapter from the annotation.
 */
package com.lanlevan.lanlevan.social.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StickerParameters (
    val id: String,
    val offsetX: Float,
    val offsetY: Float,
    val zIndex: Float,
    val scale: Float,
    val rotation: Float,
    val image: Int,
    val userId: String?
)
