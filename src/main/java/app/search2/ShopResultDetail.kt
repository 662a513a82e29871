/*
 * Groups a shop result's image, title, subtitle and primary merchant; every field is required.
 */
package app.search2

data class ShopResultDetail(
    val imageUrl: String,
    val title: String,
    val subTitle: String,
    val primaryMerchant: ShopMerchant,
)
