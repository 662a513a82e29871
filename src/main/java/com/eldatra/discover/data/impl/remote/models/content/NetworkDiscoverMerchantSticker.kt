/*
 * Carries a sticker's required text and optional style, with hashing and printing customised
 * below.
 */
package com.eldatra.discover.data.impl.remote.models.content

import com.squareup.moshi.JsonClass
import app.pendingresult.StickerStyle

@JsonClass(generateAdapter = true)
data class NetworkDiscoverMerchantSticker(
    val text: String,
    val style: StickerStyle?
) {
    // style is hashed and printed before text
    override fun hashCode(): Int {
        // With a null style, the hash is just text.hashCode().
        return text.hashCode() + (style?.hashCode() ?: 0) * 31
    }

    override fun toString(): String {
        return "NetworkDiscoverMerchantSticker(style=$style, text=$text)"
    }
}
