/*
 * Like RedemptionDetailNavigator, but the caller chooses the area and nothing is written to
 * preferences. It posts the section as a fragment result under rewardsNavBundleKey, then pops back
 * to rewards_fragment.
 */
package com.lanlevan.lanlevan.rewards.ui.successfulredemption.views

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea as RewardsLandingArea
import com.lanlevan.lanlevan.ResourceIds

class RewardsAreaNavigator(
    val fragment: SuccessfulRedemptionFragment,
) : (RewardsLandingArea) -> Unit {
    override fun invoke(section: RewardsLandingArea) {
        bundleOf(
            "rewardsNavAreaKey" to section,
        ).also { navigationArguments ->
            fragment.setFragmentResult(
                requestKey = "rewardsNavBundleKey",
                result = navigationArguments,
            )
        }

        // With inclusive = false only destinations above rewards_fragment are removed, so it
        // becomes the current screen.
        fragment
            .findNavController()
            .popBackStack(
                destinationId = ResourceIds.rewards_fragment,
                inclusive = false,
            )
    }
}
