/*
 * Holds one card's display data; toString and hashCode are written by hand, while equals stays the
 * generated one comparing all five properties.
 */
package app.offers.detail

data class MultiArUiCardState(
    val imageUrl: String,
    val complete: Boolean,
    val brandUrl: String?,
    val stickerText: String,
    val bottomText: String?,
) {
    // complete comes before imageUrl in toString and hashCode
    override fun toString(): String =
        "MultiArUiCardState(complete=$complete, imageUrl=$imageUrl, brandUrl=$brandUrl, stickerText=$stickerText, bottomText=$bottomText)"

    override fun hashCode(): Int {
        // Seeds with 1 or 0 for complete, then folds in each field times 31, with null fields
        // adding 0.
        var result = if (complete) 1 else 0
        result = result * 31 + imageUrl.hashCode()
        result = result * 31 + (brandUrl?.hashCode() ?: 0)
        result = result * 31 + stickerText.hashCode()
        result = result * 31 + (bottomText?.hashCode() ?: 0)
        return result
    }
}
