/*
 * Dispatches a push action by comparing the type string against the keys of four AppLinkTarget
 * values, taking the first branch that matches. A type that matches none of them, and a
 * SHOW_REWARD or SEARCH type with a null value, do nothing.
 */
package app.main.presenter

import app.navigation.AppLinkTarget
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import app.ui.util.putString2
import com.eldatra.core.navigation.PushNotificationAction
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea as RewardsLandingArea
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.GlobalNavDirections
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsFragmentDirections
import flags.SweepsResultsFlag

class PushRouteByTypeCoroutine13(
	private val type: String,
	private val value: String?,
	private val presenter: MainPresenter,
	private val action: PushNotificationAction
) {
	suspend operator fun invoke() {
		if (type == AppLinkTarget.SHOW_REWARD.key() && value != null) {
			val navController = presenter.navController
			// If there is no nav controller, this branch ends silently; the SEARCH branch does the
			// same, but only after it has stored its filter.
			if (navController != null) {
				NavigationHelper.navigate(navController, GlobalNavDirections.actionRewardDetail(-1, value), MainTabNavigator.slideRightOptions)
			}
		} else if (type == AppLinkTarget.SEARCH.key() && value != null) {
			// Plus signs become spaces before the value is stored, so "gift+cards" is saved as
			// "gift cards" under filter_rewards.
			presenter.sharedPreferences.edit().putString("filter_rewards", value.replace("+", " ")).apply()
			val navController = presenter.navController
			if (navController != null) {
				// The list reads the stored filter; no search term is handed over.
				NavigationHelper.navigate(
					navController,
					RewardsFragmentDirections.actionRewardsFragmentToRewardListFragment(null, true, -1, ""),
					MainTabNavigator.slideRightOptions,
				)
			}
		} else if (type == AppLinkTarget.MY_REWARDS.key()) {
			// MY_REWARDS navigates even with a null value; a value, when present, is saved under
			// navigateToRewardRedemptionId first.
			if (value != null) {
				presenter.sharedPreferences.putString2("navigateToRewardRedemptionId", value)
			}
			presenter.navigateTo(NavGraphMainDirections.rewardsViewPagerAction(RewardsLandingArea.MY_REWARDS), MainTabNavigator.slideRightOptions)
		} else if (type == AppLinkTarget.SWEEP_RESULTS.key() && presenter.semaphores.isSemaphoreEnabled(SweepsResultsFlag)) {
			// Runs only when the type matches SWEEP_RESULTS and the SweepsResultsFlag semaphore is
			// enabled.
			presenter.openDeeplink(action.deeplinkUri)
		}
	}
}
