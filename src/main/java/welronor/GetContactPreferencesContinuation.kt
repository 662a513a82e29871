/*
 * Reads the logged-in user's contact preferences through the data source's user repository. It
 * first looks up the user id, then unwraps the resulting DataState into a nullable value.
 */
package welronor

import app.environment.DataState
import app.network4.valueOrNull
import com.lanlevan.lanlevan.models.ContactPreferences

class GetContactPreferencesContinuation(
  private val dataSource: WelroNorRemoteDataSource,
) {
  suspend operator fun invoke(): ContactPreferences? {
    val userRepository = dataSource.userRepository
    val userId = userRepository.tokenRepository.getUserId()
    // Without a logged-in user, or without a result, the no-user state is reported.
    return if (userId != null) {
      val unwrapped = userRepository.getLoggedInUserContactPreferences(userId)
      (unwrapped ?: DataState.ErrorState.NoUserState<ContactPreferences>()).valueOrNull
    } else {
      DataState.ErrorState.NoUserState<ContactPreferences>().valueOrNull
    }
  }
}
