/*
 * Moves up one destination through the fragment's NavController each time it is invoked.
 */
package com.lanlevan.lanlevan.rewards.ui.successfulredemption.views

import androidx.navigation.fragment.findNavController

class NavigateBackAction(
    val fragment: SuccessfulRedemptionFragment,
) : () -> Unit {
    override fun invoke() {
        fragment
            .findNavController()
            .navigateUp()
    }
}
