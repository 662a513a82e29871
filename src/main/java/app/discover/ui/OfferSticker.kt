/*
 * Describes one sticker on an offer: optional text, optional icon, icon autofill flag and style.
 * It has hand-written value equality over all four fields, so equal stickers compare and hash
 * alike.
 */
package app.discover.ui

import app.pendingresult.StickerStyle

class OfferSticker(
    val text: String?,
    val icon: Int? = null,
    val iconColorAutofill: Boolean = true,
    val style: StickerStyle,
) {
    override fun toString(): String =
        "OfferSticker(text=$text, icon=$icon, iconColorAutofill=$iconColorAutofill, style=$style)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferSticker) return false

        if (text != other.text) return false
        if (icon != other.icon) return false
        return iconColorAutofill == other.iconColorAutofill && style == other.style
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        // A null icon hashes as 0, the same as icon id 0, while `equals` still tells them apart.
        result = 31 * result + (icon ?: 0)
        result = 31 * result + (if (iconColorAutofill) 1 else 0)
        result = 31 * result + style.hashCode()
        return result
    }
}
