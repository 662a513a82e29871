/*
 * Describes how an item is sized: Generic with no size list, one unisex list, or separate men's
 * and women's lists, each with an availability flag.
 */
package app.retry

import app.apparel.MerchSizeAvailable

sealed class MerchTypeState {
    data object Generic : MerchTypeState()

    data class UnisexShirt(
        val unisexList: List<MerchSizeAvailable>,
    ) : MerchTypeState()

    data class NonUnisexShirt(
        val isMensAvailable: Boolean,
        val isWomenAvailable: Boolean,
        val mensList: List<MerchSizeAvailable>,
        val womenList: List<MerchSizeAvailable>,
    ) : MerchTypeState()
}
