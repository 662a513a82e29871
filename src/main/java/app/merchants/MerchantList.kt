package app.merchants

import app.merchant.model.Merchant
import kotlinx.collections.immutable.ImmutableList

/** One of the shop's categories as its home lists it: the category's id and title, its merchants in the server's order. */
data class MerchantList(
    val id: String,
    val title: String,
    val merchants: ImmutableList<Merchant>,
)
