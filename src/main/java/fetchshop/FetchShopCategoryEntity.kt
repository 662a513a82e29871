package fetchshop

/**
 * merchantCount is fixed when the object is built, so copy() with new merchantIds also recomputes
 * it, e.g. three ids give 3.
 */
data class FetchShopCategoryEntity(
    val id: String,
    val name: String,
    val subtitle: String?,
    val merchantIds: List<String>,
    val rank: Int,
    val type: FetchShopCategoryType
) {
    // Captured once at construction from the merchant id list.
    val merchantCount: Int = merchantIds.size
}
