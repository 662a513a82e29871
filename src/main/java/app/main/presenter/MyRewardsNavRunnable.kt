/*
 * When run, asks the MainPresenter to open the rewards view pager on the My Rewards area, using
 * the right-slide navigation options.
 */
package app.main.presenter

import app.navigation.MainTabNavigator
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea
import com.lanlevan.lanlevan.NavGraphMainDirections

class MyRewardsNavRunnable(private val presenter: MainPresenter) :Runnable{
    override fun run() {
        presenter.navigateTo(NavGraphMainDirections.rewardsViewPagerAction(RewardsNavigationArea.MY_REWARDS), MainTabNavigator.slideRightOptions)
    }
}
