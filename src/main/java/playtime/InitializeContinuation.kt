/*
 * Runs one SDK start-up as a suspending call. If the caller has access to PlaytimeDisabledFlag, it
 * returns Error(null) at once. Otherwise it takes the initializer's shared mutex and lets the
 * options block fill a fresh holder. It then passes those options to Playtime.init and suspends
 * until the listener or a caught exception resumes it.
 */
package playtime

import app.coroutines2.resumeIfActive
import app.environment.appId
import app.websocket.events2.hasAccess
import io.privonor.sdk.Playtime
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import app.pendingresult.PendingStatus
import app.playtime.PlaytimeOptionsHolder
import playtimeflags.PlaytimeDisabledFlag

internal class InitializeContinuation(
  private val initializer: PlaytimeInitializer,
  private val block: (PlaytimeOptionsHolder) -> Unit,
) {

  suspend operator fun invoke(): PendingStatus<Boolean> {
    if (with(initializer) { hasAccess(PlaytimeDisabledFlag) }) {
      return PendingStatus.Error(null)
    }
    // The lock is held across the suspension, so it is released only after a result arrives.
    // Status checks that lock this mutex therefore wait until start-up has finished.
    return initializer.mutex.withLock {
      suspendCancellableCoroutine { continuation ->
        try {
          val applicationContext = initializer.applicationContext
          val appId = initializer.environment.appId()
          val listener = InitialisationListener(continuation)
          val playtimeOptionsHolder = PlaytimeOptionsHolder()
          block.invoke(playtimeOptionsHolder)
          Playtime.init(applicationContext, appId, playtimeOptionsHolder.options, listener)
        } catch (e: Exception) {
          continuation.resumeIfActive(PendingStatus.Error(e))
        }
      }
    }
  }
}
