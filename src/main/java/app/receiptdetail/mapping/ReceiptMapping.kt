/*
 * Builds a domain category-with-merchants from a network category, picking the category class by
 * type and attaching each merchant's inclusions and stickers from lookup maps keyed by merchant
 * id.
 */
package app.receiptdetail.mapping

import app.shop.model.DiscoverCategory
import app.shop.model.FeaturedCategory
import app.shop.model.ShopCategoriesWithMerchants
import app.shop.model.StandardCategory
import app.shop.model.StandardV2Category
import mw.CategoryWithMerchants
import app.shop.network.models.ShopCategoryType

internal fun CategoryWithMerchants.toDomainReceipt(inclusionsMap: Map<String, List<app.shop.network.models.MerchantInclusion>>, stickersMap: Map<String, List<app.shop.network.models.ShopMerchantSticker>>): ShopCategoriesWithMerchants {
    // Only STANDARD_V2 also carries subtitle and merchantCount; DISCOVER passes the id before the
    // display name, unlike the others.
    val shopCategory = when (category.type) {
        ShopCategoryType.FEATURED -> FeaturedCategory(category.displayName, category.id)
        ShopCategoryType.STANDARD -> StandardCategory(category.displayName, category.id)
        ShopCategoryType.STANDARD_V2 -> StandardV2Category(category.displayName, category.id, category.subtitle, category.merchantCount)
        ShopCategoryType.DISCOVER -> DiscoverCategory(category.id, category.displayName)
    }
    // A merchant id missing from either map gets an empty list, e.g. no stickers entry yields a
    // merchant with no stickers.
    return ShopCategoriesWithMerchants(
        category = shopCategory,
        merchants = merchants.map { item ->
            item.toDomainItem(inclusionsMap[item.id] ?: emptyList(), stickersMap[item.id] ?: emptyList())
        }
    )
}
