package com.lanlevan.lanlevan

import androidx.navigation.NavDirections

/**
 * Global navigation actions into the rewards screens.
 */
object GlobalNavDirections {

    /**
     * Navigate to the merch redesign compose screen
     */
    @JvmStatic
    fun actionMerchRedesignCompose(merchantId: String?): NavDirections =
        ActionGlobalMerchRedesignCompose(merchantId)

    /**
     * Navigate to the reward detail screen
     *
     * @param id The reward's id
     */
    @JvmStatic
    fun actionRewardDetail(tag: Int, id: String): NavDirections =
        ActionGlobalRewardDetailFragment(id, tag)
}
