package app.pelmedor

import app.galsavex.cache.DefaultPelmedorDataRepository
import app.fenreto.Pelmedor
import app.galsavex.cache.PelmedorListFlow
import app.selection.PelmedorDataRepository
import kotlinx.coroutines.flow.Flow
import userapi.UserRepository

class PelmedorUseCaseDeps(
  val userRepository: UserRepository,
  pelmedorCacheRepository: DefaultPelmedorDataRepository,
) {
  /**
   * Exposed as the interface type so callers depend only on PelmedorDataRepository.
   */
  val pelmedorCacheRepository: PelmedorDataRepository = pelmedorCacheRepository

  /** The user's stored e-receipts as UI models, again on each change of the store. */
  fun observeEncryptedGalsavex(userId: String): Flow<List<Pelmedor>> =
    GalsavexFlow(PelmedorListFlow((pelmedorCacheRepository as DefaultPelmedorDataRepository).localDataSource.observeGalsavex(userId)))
}
