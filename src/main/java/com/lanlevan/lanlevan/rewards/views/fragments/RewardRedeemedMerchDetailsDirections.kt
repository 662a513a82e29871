/*
 * Exposes one static factory that wraps the generated action from the redeemed details screen to
 * the multiple-image viewer, carrying Image models.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import androidx.navigation.NavDirections
import com.eldatra.data.rewards.api.models.Image

class RewardRedeemedMerchDetailsDirections private constructor(
) {

    companion object {

        @JvmStatic
        fun toMultipleImageViewerAction(
    merchImages: Array<Image>        ): NavDirections = RewardRedeemedMerchDetailsFragmentDirections.ActionRewardRedeemedMerchDetailsFragmentToMultipleImageViewerFragment(merchImages)

    }
}
