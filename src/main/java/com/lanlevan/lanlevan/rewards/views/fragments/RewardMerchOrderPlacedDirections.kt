/*
 * Exposes one static factory that wraps the generated action from the order-placed screen to the
 * multiple-image viewer, carrying the merch images.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import androidx.navigation.NavDirections
import com.eldatra.data.rewards.api.legacy.MerchImage

class RewardMerchOrderPlacedDirections private constructor(
) {

    companion object {

        @JvmStatic
        fun toMultipleImageViewerAction(
    merchImages: Array<MerchImage>        ): NavDirections = RewardMerchOrderPlacedFragmentDirections.ActionRewardMerchOrderPlacedFragmentToMultipleImageViewerFragment(merchImages)

    }
}
