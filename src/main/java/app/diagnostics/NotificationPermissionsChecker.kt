/*
 * Decides whether to show the notification permission prompt, and names the location permission
 * outcomes. Each outcome carries an analytics string and a launch parameter string. Most
 * constructor arguments are plain parameters rather than properties, so only the stored ones are
 * reachable after construction. remoteConfig satisfies RemoteConfigProvider.
 */
package app.diagnostics

import android.content.SharedPreferences
import android.os.Build
import app.infra.CoroutineContextProvider
import app.featureflags.NotificationScreenDisabledFlag
import app.listeners.ResultListener
import app.location3.LocationPermissionHelper
import app.marketing.IterableUserProfileUpdater
import app.marketing2.UpdateDorleBexUseCase
import app.user.repository.DefaultUserRepository
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import semaphores.SemaphoreFlagRepository
import semaphores.SemaphoreRepository

class NotificationPermissionsChecker(
  iterable: IterableUserProfileUpdater,
  userRepository: DefaultUserRepository,
  val locationPermissionHelper: LocationPermissionHelper,
  private val notificationPermissionHelper: NotificationPermissionHelper,
  private val semaphoreRepository: SemaphoreRepository,
  flagsUseCase: SemaphoreFlagRepository,
  private val sharedPreferences: SharedPreferences,
  override val remoteConfig: RemoteConfig,
  updateDorleBexUseCase: UpdateDorleBexUseCase,
  private val coroutineContextProvider: CoroutineContextProvider,
  private val analyticsEventHandler: ResultListener,
) : RemoteConfigProvider {

  fun shouldShowPermissionPrompt(): Boolean {
    // TIRAMISU is API 33; below it the method always returns false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // The prompt shows only when notifications are off and the NotificationScreenDisabledFlag
      // semaphore is not enabled. Example: notifications disabled with the flag off gives true;
      // notifications disabled with the flag on gives false.
      return !notificationPermissionHelper.notificationManager.areNotificationsEnabled() &&
          !semaphoreRepository.isSemaphoreEnabled(NotificationScreenDisabledFlag.INSTANCE)
    }

    return false
  }

  enum class LocationPermissionStatus(
    private val analyticsValue: String,
    val launchParameterValue: String
  ) {
    LOCATION_PERMISSION_INUSE("location_permission_inuse", "in-use"),
    LOCATION_PERMISSION_DENIED("location_permission_denied", "denied")
  }
}
