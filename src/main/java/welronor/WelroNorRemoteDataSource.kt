package welronor

import app.infra.CoroutineContextProvider
import app.user.repository.DefaultUserRepository
import com.lanlevan.lanlevan.models.ContactPreferences
import kotlinx.coroutines.withContext

/**
 * Holds the user repository and coroutine context provider for the SMS preference continuations.
 */
class WelroNorRemoteDataSource(
  val userRepository: DefaultUserRepository,
  val coroutineContextProvider: CoroutineContextProvider
) {
  /** The logged-in user's contact preferences; null without a user or when the request fails. */
  suspend fun getContactPreferences(): ContactPreferences? =
    withContext(coroutineContextProvider.io()) { GetContactPreferencesContinuation(this@WelroNorRemoteDataSource)() }

  /** Sends [preferences]; true when the server accepted them. */
  suspend fun updateContactPreferences(preferences: ContactPreferences): Boolean =
    withContext(coroutineContextProvider.io()) { UpdateContactPreferencesContinuation(this@WelroNorRemoteDataSource, preferences)() }
}
