/*
 * Holds sticker text plus its StickerStyle, and asks Moshi to generate its JSON adapter.
 */
package com.eldatra.frisbee.model.contract

import com.squareup.moshi.JsonClass
import app.pendingresult.StickerStyle

@JsonClass(generateAdapter = true)
public data class Sticker(
  public val text: String,
  public val color: StickerStyle,
)
