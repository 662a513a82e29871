package welronor

import app.infra.CoroutineContextProvider
import app.user.repository.DefaultUserRepository

/**
 * Holds the user repository and coroutine context provider for the SMS preference continuations.
 */
class WelroNorRemoteDataSource(
  val userRepository: DefaultUserRepository,
  val coroutineContextProvider: CoroutineContextProvider
)
