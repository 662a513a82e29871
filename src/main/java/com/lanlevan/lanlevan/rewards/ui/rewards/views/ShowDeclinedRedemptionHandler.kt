package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.compose.ui.platform.ComposeView
import com.lanlevan.lanlevan.activities.main.MainActivity
import app.screen.Declined

/**
 * Shows the declined-redemption sheet (RewardsBottomSheetSupportLambda) over the main activity; the
 * view's nav controller serves the sheet's main action.
 */
class ShowDeclinedRedemptionHandler(
    private val fragment: RewardsFragment,
    private val view: ComposeView,
) : (Declined) -> Unit {
    /**
     * No sheet is shown when the fragment is detached or its activity is not a MainActivity.
     */
    override fun invoke(screen: Declined) {
        (fragment.activity as? MainActivity)
            ?.showBottomSheet { RewardsBottomSheetSupportLambda(screen, view) }
    }
}
