/*
 * Opens a URL with its title in a WebActivity started from the route's activity.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import com.lanlevan.lanlevan.fetchlib.activities.WebActivity

class WebLinkNavigator(private val route: RewardDetailRoute) : (String, String) -> Unit {
    override fun invoke(title: String, url: String) {
        // With a null activity no activity is started and the call does nothing.
        route.activity?.let {
            it.startActivity(
                WebActivity.IntentBuilder.newIntent(
                    caller = it,
                    title = title,
                    link = url,
                ),
            )
        }
    }
}
