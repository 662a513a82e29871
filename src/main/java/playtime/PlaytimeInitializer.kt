package playtime

import android.content.Context
import environment.Environment
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.sync.Mutex
import semaphores.SemaphoreFlagRepository

/**
 * Shares one context, environment and mutex across every Playtime call, so init and isInitialized
 * run one at a time.
 */
internal class PlaytimeInitializer(
  val applicationContext: Context,
  val environment: Environment,
  val coroutineContextProvider: CoroutineContextProvider,
  private val flagsUseCase: SemaphoreFlagRepository,
) : FlagsProvider {
  val mutex: Mutex = Mutex()

  /**
   * The flag repository itself serves as the FeatureFlags source for hasAccess checks.
   */
  override fun featureFlags(): FeatureFlags = flagsUseCase
}
