/*
 * Java-callable static factories that forward to the generated confirmation-screen directions for
 * the order-placed and multiple-image-viewer destinations.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import androidx.navigation.NavDirections
import com.eldatra.data.rewards.api.legacy.MerchImage
import com.eldatra.data.rewards.api.legacy.RedeemMerchBody

class RewardMerchOrderConfirmationDirections private constructor(
) {

    companion object {

        /**
         * A null redemption id is accepted and handed to the order-placed action as it is, next to
         * the required order details.
         */
        @JvmStatic
        fun toRewardMerchOrderPlacedAction(placedOrderDetails: RedeemMerchBody, merchRedemptionId: String?): NavDirections =
            RewardMerchOrderConfirmationFragmentDirections.placedOrderAction(placedOrderDetails, merchRedemptionId)

        @JvmStatic
        fun toMultipleImageViewerAction(
    merchImages: Array<MerchImage>        ): NavDirections = RewardMerchOrderConfirmationFragmentDirections.multipleImageViewerAction(merchImages)

    }
}
