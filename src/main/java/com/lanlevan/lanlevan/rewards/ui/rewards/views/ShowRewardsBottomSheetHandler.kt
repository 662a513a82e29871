/*
 * Shows the cancelled-redemption bottom sheet on the fragment's hosting activity, using the
 * event's redemption and message resource id.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views

import app.rewards.bottomsheet.CanceledRedemptionBottomSheet
import com.lanlevan.lanlevan.activities.main.MainActivity
import app.screen.Cancelled

class ShowRewardsBottomSheetHandler(private val fragment: RewardsFragment) : (Cancelled) -> Unit {
    /**
     * The safe cast makes this a no-op when the fragment has no activity or its activity is not
     * MainActivity.
     */
    override fun invoke(screen: Cancelled) {
        (fragment.activity as? MainActivity)
            ?.showBottomSheet { CanceledRedemptionBottomSheet(state = this, redemption = screen.redemption, labelResId = screen.messageId) }
    }
}
