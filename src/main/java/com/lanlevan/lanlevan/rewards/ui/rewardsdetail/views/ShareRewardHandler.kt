/*
 * Opens the system share chooser with the action's message as plain text, started from the route's
 * activity.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import android.content.Intent
import app.rewards.detail.RewardDetailAction

class ShareRewardHandler(private val route: RewardDetailRoute) :
    (RewardDetailAction.Share) -> Unit {
    override fun invoke(action: RewardDetailAction.Share) {
        // If the route's activity is null, the call is skipped and no chooser opens.
        route.activity?.startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_TEXT, action.message)
                    .setType("text/plain"),
                ""
            )
        )
    }
}
