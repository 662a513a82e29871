/*
 * Describes the merchant behind a shop result; only the strikethrough text may be null, and
 * categories is an immutable list.
 */
package app.search2

import kotlinx.collections.immutable.ImmutableList

data class ShopMerchant(
    val id: String,
    val name: String,
    val iconUrl: String,
    val awardDisplayText: String,
    val strikethroughDisplayText: String?,
    val categories: ImmutableList<String>,
)
