/*
 * Keeps a brand's name, category and romance text and computes accent-stripped forms once, at
 * construction. Name and category go through stripNonAlphanumeric, and romance text goes through
 * stripNonAlphanumericSpaces instead. A null input gives a null normalized value.
 */
package app.brandcard

import app.coroutines2.stripAccents
import app.ui.util.stripNonAlphanumeric
import app.ui.util.stripNonAlphanumericSpaces

data class BrandCardFlags(
    val name: String?,
    val category: String?,
    val romanceText: String?
) {
    companion object {
        val EMPTY = BrandCardFlags(
            name = "brand nam\u00e8",
            category = "brand cat\u00e8gory",
            romanceText = "romanc\u00e8 text"
        )
    }

    val normalizedName = name?.stripAccents()?.stripNonAlphanumeric()

    val normalizedCategory = category
        ?.stripAccents()
        ?.stripNonAlphanumeric()

    val normalizedRomanceText = romanceText
        ?.stripAccents()
        ?.stripNonAlphanumericSpaces()

    override fun toString(): String =
        "BrandSearchData(name=$name, category=$category, romanceText=$romanceText)"
}
