/*
 * Models the three outcomes of loading a merchandise item: still loading, failed, or loaded with
 * pricing, redeemability, stock, gallery, type and tag sub-states, and a prior shipping address.
 */
package app.retry

import com.eldatra.data.rewards.api.legacy.MerchImage
import com.eldatra.data.rewards.api.legacy.ShippingAddress

sealed class MerchLoadState {
    data object Loading : MerchLoadState()

    data object Error : MerchLoadState()

    /**
     * lastKnownShippingAddress is nullable, so any address prefill built from it must handle its
     * absence.
     */
    data class Success(
        val userFirstName: String,
        val userLastName: String,
        val userState: String,
        val title: String,
        val originalPrice: Int,
        val discountedPrice: Int,
        val isDiscounted: Boolean,
        val userPointsMissing: Int,
        val isRedeemable: Boolean,
        val isSoldOut: Boolean,
        val galleryImages: List<MerchImage>,
        val description: String,
        val merchTypeState: MerchTypeState,
        val tagState: MerchTagState,
        val lastKnownShippingAddress: ShippingAddress?,
    ) : MerchLoadState()
}
