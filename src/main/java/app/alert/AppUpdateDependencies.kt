package app.alert

import com.google.android.play.core.appupdate.AppUpdateManager
import fetch.activity.FetchActivity
import semaphores.SemaphoreRepository

/**
 * Groups what is needed to choose between the default and fallback update handler factories.
 */
class AppUpdateDependencies(
    val isGooglePlayServicesAvailable: GooglePlayServicesChecker,
    val isGooglePlayInstalled: PlayStoreChecker,
    val semaphoreRepository: SemaphoreRepository,
    val defaultAppUpdateHandlerFactory: AppUpdateHandler.Factory,
    val fallbackAppUpdateHandlerFactory: DeprecatedAppUpdateHandler.Factory
) {
    /**
     * With Play services and the Play Store the in-app update flow handles the version status;
     * without them the fallback posts the force-upgrade prompt.
     */
    fun create(activity: FetchActivity, appUpdateManager: AppUpdateManager): AppVersionHandler {
        val hasGooglePlay = isGooglePlayInstalled.isPlayStoreInstalled()
        return if (hasGooglePlay && isGooglePlayServicesAvailable.isAvailable()) {
            defaultAppUpdateHandlerFactory.create(activity, appUpdateManager)
        } else {
            fallbackAppUpdateHandlerFactory.create(hasGooglePlay)
        }
    }
}
