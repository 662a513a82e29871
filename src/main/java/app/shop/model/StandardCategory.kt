/*
 * ShopCategory carrying only a name and id, both compared for equality.
 */
package app.shop.model

data class StandardCategory(val name: String, val id: String) : ShopCategory
