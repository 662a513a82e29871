package app.user.domain

import app.analytics2.AnalyticsEventHandler
import app.sqlerror.KeyValueStore
import com.eldatra.user.data.api.models.User
import widgets.WidgetUpdater

/**
 *  There is data that needs to be updated when a user update happens.
 */
class OnUserRefreshedUseCase(
    val widgetUpdater: WidgetUpdater,
    val analyticsEventHandler: AnalyticsEventHandler,
    val cache: KeyValueStore
) {
    /**
     * Runs after every successful user update, whether from a refresh or from a user info update.
     */
    suspend operator fun invoke(user: User) {
        widgetUpdater.updateAll()
        analyticsEventHandler.onUserUpdated(user)
        // Drops the cached referral status so it is read again for the updated user.
        cache.remove("currentUserReferralStatus")
    }
}
