/*
 * Asks the widget data repository to refresh, passing true.
 */
package app.main.handlers

import com.lanlevan.lanlevan.activities.main.MainActivity

internal suspend fun MainActivity.referralWidgetRefresh() {
    refreshReferralWidgetDataUseCase.repository.refreshReferralWidget(true)
}
