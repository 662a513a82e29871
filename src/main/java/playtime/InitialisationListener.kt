/*
 * Bridges the SDK's initialisation callbacks into a suspended coroutine. An error hands Error
 * carrying the exception to the waiting caller through resumeIfActive, and completion hands it
 * Success(true).
 */
package playtime

import app.coroutines2.resumeIfActive
import io.privonor.sdk.PlaytimeInitialisationListener
import kotlinx.coroutines.CancellableContinuation
import app.pendingresult.PendingStatus

internal class InitialisationListener(
  private val continuation: CancellableContinuation<PendingStatus<Boolean>>,
) : PlaytimeInitialisationListener {
  override fun onInitialisationError(e: Exception) {
    continuation.resumeIfActive(PendingStatus.Error(e))
  }

  override fun onInitialisationFinished() {
    continuation.resumeIfActive(PendingStatus.Success(true))
  }
}
