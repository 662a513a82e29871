/*
 * One offer item, with image, texts, price and quantity; the optional fields default to null or an
 * empty list.
 */
package offers.ui

import app.pendingresult.Url

data class Item(
    val index: String,
    val imageUrl: Url,
    val description: String,
    val subDescription: String? = null,
    val price: Float,
    val quantity: Int,
    val content: List<RewardOffer> = emptyList(),
    val fido: String? = null,
)
