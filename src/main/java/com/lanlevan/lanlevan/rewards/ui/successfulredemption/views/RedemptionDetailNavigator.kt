/*
 * Sends the rewards screen to its my-rewards area with a given redemption id. It posts MY_REWARDS
 * as a fragment result under rewardsNavBundleKey, saves the id in shared preferences, then pops
 * the back stack down to rewards_fragment, keeping that destination.
 */
package com.lanlevan.lanlevan.rewards.ui.successfulredemption.views

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea as RewardsLandingArea
import com.lanlevan.lanlevan.ResourceIds
import app.ui.util.putString2

class RedemptionDetailNavigator(
    val fragment: SuccessfulRedemptionFragment,
) : (String) -> Unit {
    override fun invoke(id: String) {
        bundleOf(
            "rewardsNavAreaKey" to RewardsLandingArea.MY_REWARDS,
        ).also { navigationArguments ->
            fragment.setFragmentResult(
                requestKey = "rewardsNavBundleKey",
                result = navigationArguments,
            )
        }
        // Reading sharedPreferences before it is assigned throws
        // UninitializedPropertyAccessException.
        fragment.sharedPreferences.putString2("navigateToRewardRedemptionId", id)

        fragment
            .findNavController()
            .popBackStack(
                destinationId = ResourceIds.rewards_fragment,
                inclusive = false,
            )
    }
}
