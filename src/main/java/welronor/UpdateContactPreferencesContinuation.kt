/*
 * Sends the given preferences through the data source's user repository and reports the outcome as
 * a Boolean.
 */
package welronor

import com.lanlevan.lanlevan.models.ContactPreferences
import app.environment.DataState

class UpdateContactPreferencesContinuation(
  private val dataSource: WelroNorRemoteDataSource,
  private val preferences: ContactPreferences,
) {
  /**
   * Passes the preferences as given.
   */
  suspend operator fun invoke(): Boolean {
    val userRepository = dataSource.userRepository
    val unwrapped = userRepository.updateLoggedInUserContactPreferences(preferences)
    // Only a StatusState result counts as success; any other result, null included, gives false.
    return unwrapped is DataState.StatusState
  }
}
