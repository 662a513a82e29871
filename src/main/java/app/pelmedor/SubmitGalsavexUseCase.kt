/*
 * Holds the shared per-receipt submission status map and sends stored e-receipts to the backend.
 * The coroutine writes to the map, submittedCountFlow derives a finished count from it, and
 * pollSubmissionStatus waits on it under the repository's timeout. submitGalsavex reads the user's
 * stored items once, keeps those whose ids were passed in, and sends each with a status chosen by
 * its selected flag.
 */
package app.pelmedor

import app.galsavex.cache.DefaultPelmedorDataRepository
import app.friends.ReceiveWebSocketEventUseCase
import app.infra.CoroutineContextProvider
import repos.PelmedorRepository
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.fenreto.Pelmedor
import app.selection.PelmedorDataRepository
import com.eldatra.galsavex.data.impl.network.models.NetworkPelmedor
import com.eldatra.galsavex.data.impl.network.models.requests.SubmitGalsavexRequest
import com.lanlevan.lanlevan.models.receipt.isTerminal
import galsavex.FriendsConnectionStatus2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import semaphores.SemaphoreFlagRepository
import userapi.UserRepository

class SubmitGalsavexUseCase(
  val userRepository: UserRepository,
  val pelmedorRepository: PelmedorRepository,
  pelmedorCacheRepository: DefaultPelmedorDataRepository,
  val receiveWebSocketEventUseCase: ReceiveWebSocketEventUseCase,
  val coroutineContextProvider: CoroutineContextProvider,
  flagsUseCase: SemaphoreFlagRepository,
) : FlagsProvider {
  val pelmedorCacheRepository: PelmedorDataRepository = pelmedorCacheRepository
  override val flagsUseCase: FeatureFlags = flagsUseCase

  /**
   * Keyed by receipt id; a value lacks an id when only a websocket event has been seen for it, and
   * lacks a status before any event.
   */
  val scope = MutableStateFlow(emptyMap<String, PelmedorSubmissionStatus>())
  val submittedCountFlow = SubmittedCountFlow(scope.asStateFlow())

  /**
   * withTimeout throws a TimeoutCancellationException if not every status is terminal within the
   * repository's timeout.
   */
  suspend fun pollSubmissionStatus() = withTimeout(pelmedorRepository.getProcessTimeout()) {
    // Wait until every tracked submission has reached a terminal status
    scope.first { statuses -> statuses.values.all { it.receiptStatus?.isTerminal() == true } }
  }

  data class PelmedorSubmissionStatus(
    val pelmedorId: String?,
    val receiptStatus: ReceiptStatus?,
  )

  /**
   * Sends the user's stored e-receipts among [galsavex] to the backend, a selected one as new and an
   * unselected one as skipped; nothing without a signed-in user.
   */
  suspend fun submitGalsavex(galsavex: List<Pelmedor>) {
    val userId = userRepository.getUserId() ?: return
    val cache = pelmedorCacheRepository as DefaultPelmedorDataRepository
    val ids = galsavex.map { it.id }.toSet()
    /**
     * Items passed in but absent from the store are not sent; for example, ids {a, b} with only a
     * stored send a single item.
     */
    val stored = cache.localDataSource.observeGalsavex(userId).first().filter { it.id in ids }
    val request = SubmitGalsavexRequest(
      stored.map {
        NetworkPelmedor(it.id, it.providerId, it.providerType, it.storeName, it.title, it.logoUrl, it.description, it.sortKey,
          if (it.selected) FriendsConnectionStatus2.NEW else FriendsConnectionStatus2.SKIPPED)
      },
    )
    cache.remoteDataSource.submit(request, userId)
  }
}
