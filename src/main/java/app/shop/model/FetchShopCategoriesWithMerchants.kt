package app.shop.model

/**
 * Represents the categories with the merchant and the number of merchant in that category
 */
data class FetchShopCategoriesWithMerchants(
    val category: ShopCategory,
    val merchants: List<FetchShopMerchant>
) {
    /**
     * Computed once when the object is built, so it always equals the size of the list given at
     * construction.
     */
    val merchantCount: Int = merchants.size
}
