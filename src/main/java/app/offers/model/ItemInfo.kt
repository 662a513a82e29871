/*
 * Describes one item with its display text, price, optional quantity and earning entries.
 */
package app.offers.model

import app.image.ImageUrl

data class ItemInfo(
    val id: String,
    val title: String,
    val subtitle: String?,
    val url: ImageUrl,
    val price: String,
    val quantity: String?,
    val content: List<EarningItem>,
    val imagePreview: Int? = null,
)
