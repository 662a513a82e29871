package app.shop.model

/**
 * Represents a discover category
 */
data class DiscoverCategory(
    val id : String,
    val name: String,
) : ShopCategory
