/*
 * Turns a toast event into a five-second flydown with a grey background on the route's activity.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import com.lanlevan.lanlevan.ColorResources
import com.lanlevan.lanlevan.activities.main.MainActivity
import app.events4.ShowToastEvent

class RewardDetailSnackbarHandler(private val route: RewardDetailRoute) : (ShowToastEvent) -> Unit {
    override fun invoke(event: ShowToastEvent) {
        event.apply {
            // Nothing is shown when the route has no activity or the activity is not a
            // MainActivity, since showFlydown is called on MainActivity.
            route.activity?.let { activity ->
                if (activity is MainActivity) {
                    activity.showFlydown(
                        title,
                        message,
                        duration = 5_000L,
                        backgroundColor = ColorResources.grey800,
                    )
                }
            }
        }
    }
}
