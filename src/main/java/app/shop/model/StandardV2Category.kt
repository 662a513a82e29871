/*
 * ShopCategory that adds a nullable subtitle and a merchant count to name and id.
 */
package app.shop.model

data class StandardV2Category(val name: String, val id: String,
                              val subtitle: String?, val totalMerchantCount: Int) : ShopCategory
