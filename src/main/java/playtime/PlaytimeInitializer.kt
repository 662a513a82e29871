/*
 * Holds the context, environment, coroutine context provider and flag repository that the
 * start-up, status checks and launcher read, together with one mutex they all lock. initialize
 * builds an InitializeContinuation around itself and runs it.
 */
package playtime

import android.content.Context
import app.environment.Environment
import app.playtime.PlaytimeOptionsHolder
import app.pendingresult.PendingStatus
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.sync.Mutex
import semaphores.SemaphoreFlagRepository

class PlaytimeInitializer(
  val applicationContext: Context,
  val environment: Environment,
  val coroutineContextProvider: CoroutineContextProvider,
  override val flagsUseCase: SemaphoreFlagRepository,
) : FlagsProvider {
  /**
   * Locked around Playtime.init and around each Playtime.isInitialized() call in these files, so a
   * status check cannot run while a start-up is in progress.
   */
  val mutex: Mutex = Mutex()

  override fun flagRepository(): FeatureFlags = flagsUseCase

  /** Starts the SDK with the options [block] sets; Error when it is switched off or fails. */
  suspend fun initialize(block: PlaytimeOptionsHolder.() -> Unit): PendingStatus<Boolean> =
    InitializeContinuation(this, block).invoke()
}
