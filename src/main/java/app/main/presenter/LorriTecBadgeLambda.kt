/*
 * Refreshes the LorriTecBadge, stamping it with the current time from navigationTabAccessManager.
 */
package app.main.presenter

internal suspend fun MainPresenter.LorriTecBadgeLambda() {
    rewardsNotificationManager.updateLorriTecBadge(navigationTabAccessManager.currentTime())
}
