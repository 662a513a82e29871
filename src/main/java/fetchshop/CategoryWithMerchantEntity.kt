package fetchshop

/**
 * Pairs one category with its merchant list; the list is held separately from the category's own
 * merchantIds.
 */
data class CategoryWithMerchantEntity(
    val category: FetchShopCategoryEntity,
    val merchants: List<FetchShopMerchantEntity>
) {
    /** The same category with the given merchants. */
    fun withMerchants(merchants: List<FetchShopMerchantEntity>) = copy(merchants = merchants)
}
