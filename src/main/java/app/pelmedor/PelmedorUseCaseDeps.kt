package app.pelmedor

import app.galsavex.cache.DefaultPelmedorDataRepository
import ereceiptdata.PelmedorDataRepository
import user.UserRepository

class PelmedorUseCaseDeps(
  val userRepository: UserRepository,
  pelmedorCacheRepository: DefaultPelmedorDataRepository,
) {
  /**
   * Exposed as the interface type so callers depend only on PelmedorDataRepository.
   */
  val pelmedorCacheRepository: PelmedorDataRepository = pelmedorCacheRepository
}
