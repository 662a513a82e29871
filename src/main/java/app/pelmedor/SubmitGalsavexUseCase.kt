package app.pelmedor

import app.galsavex.cache.DefaultPelmedorDataRepository
import app.friends.ReceiveWebSocketEventUseCase
import app.infra.CoroutineContextProvider
import repos.PelmedorRepository
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import ereceiptdata.PelmedorDataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import receipt.ReceiptStatus
import semaphores.SemaphoreFlagRepository
import user.UserRepository

class SubmitGalsavexUseCase(
  val userRepository: UserRepository,
  val pelmedorRepository: PelmedorRepository,
  pelmedorCacheRepository: DefaultPelmedorDataRepository,
  val receiveWebSocketEventUseCase: ReceiveWebSocketEventUseCase,
  val coroutineContextProvider: CoroutineContextProvider,
  flagsUseCase: SemaphoreFlagRepository,
) : FlagsProvider {
  /**
   * Stored as the interface type; callers needing submissions cast back to the concrete
   * repository.
   */
  val pelmedorCacheRepository: PelmedorDataRepository = pelmedorCacheRepository
  private val flagsUseCase: FeatureFlags = flagsUseCase

  override fun getFlagsUseCase(): FeatureFlags = flagsUseCase

  /**
   * Keyed by receipt id; shared across runs of this use case.
   */
  val scope = MutableStateFlow(emptyMap<String, PelmedorSubmissionStatus>())
  val submittedCountFlow = SubmittedCountFlow(scope.asStateFlow())

  /**
   * Throws a timeout cancellation if not every tracked status turns terminal within the
   * repository's process timeout.
   */
  suspend fun pollSubmissionStatus() = withTimeout(pelmedorRepository.getProcessTimeout()) {
    // Wait until every tracked submission has reached a terminal status
    scope.first { statuses -> statuses.values.all { it.receiptStatus?.isTerminal() == true } }
  }

  /**
   * Either field may be null because the websocket status and the submission id can arrive in
   * either order.
   */
  data class PelmedorSubmissionStatus(
    val pelmedorId: String?,
    val receiptStatus: ReceiptStatus?,
  )
}
