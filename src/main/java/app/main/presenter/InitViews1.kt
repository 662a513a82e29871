/*
 * Initialises and refreshes the rewards badge, passing the current time from the presenter's tab
 * access manager.
 */
package app.main.presenter

class InitViews1(
    private val mainPresenter: MainPresenter,
) {
    suspend operator fun invoke() {
        mainPresenter.rewardsNotificationManager.initAndUpdateRewardsBadge(
            mainPresenter.navigationTabAccessManager.currentTime(),
        )
    }
}
