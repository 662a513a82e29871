/*
 * Holds banner text with its background and text color strings; equality and hash use all three
 * raw strings, while toString shows the colors through HexColor.
 */
package app.rewards.model2

import app.pendingresult.HexColor

class Banner(
    @JvmField
    val text: String,
    @JvmField
    val backgroundColor: String,
    @JvmField
    val textColor: String,
) {
    override fun toString(): String =
        "Banner(text=$text, backgroundColor=${HexColor(backgroundColor)}," +
            " textColor=${HexColor(textColor)})"

    override fun hashCode(): Int {
        val result = text.hashCode()
        val n = ((result * 31) + backgroundColor.hashCode()) * 31
        return n + textColor.hashCode()
    }

    /**
     * Colors compare as exact strings, so two differently written strings for one color make the
     * banners unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Banner) return false
        if (text != other.text) return false
        if (backgroundColor != other.backgroundColor) return false
        if (textColor != other.textColor) return false
        return true
    }
}
