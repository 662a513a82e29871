/*
 * Links one category to one merchant by their string ids.
 */
package fetchshop

data class FetchShopCategoryWithMerchantCrossRef(
    val categoryId: String,
    val merchantId: String
)
