/*
 * Reports whether the SDK is running. It returns false when the caller has access to
 * PlaytimeDisabledFlag; otherwise it reads Playtime.isInitialized() under the shared mutex, after
 * any start-up in progress completes.
 */
package playtime

import featureflags.hasAccess
import io.privonor.sdk.Playtime
import kotlinx.coroutines.sync.withLock
import playtimeflags.PlaytimeDisabledFlag

internal class IsInitializedContinuation(
  private val initializer: PlaytimeInitializer,
) {
  suspend operator fun invoke(): Boolean {
    if (initializer.hasAccess(PlaytimeDisabledFlag)) {
      return false
    }
    initializer.mutex.withLock {
      return Playtime.isInitialized()
    }
  }
}
