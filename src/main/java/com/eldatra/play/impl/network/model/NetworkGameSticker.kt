/*
 * Holds a sticker's optional type plus its required text and content description strings.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass
import app.rewards.model.StickerType

@JsonClass(generateAdapter = true)
data class NetworkGameSticker(
    val type: StickerType?,
    val text: String,
    val contentDescription: String,
)
