package app.shop.model

/**
 * Represents a featured category
 */
data class FeaturedCategory(
    val name: String,
    val id: String
) : ShopCategory
