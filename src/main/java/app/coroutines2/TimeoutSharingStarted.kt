/*
 * A sharing policy that wraps WhileSubscribed with the given timeouts but emits START first, so
 * the shared upstream begins before any subscriber arrives; after that, WhileSubscribed issues the
 * commands as the subscriber count changes.
 */
package app.coroutines2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart

class TimeoutSharingStarted(
    val stopTimeoutMillis: Long,
    val replayExpirationMillis: Long
) : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
            .command(subscriptionCount)
            .onStart { emit(SharingCommand.START) }
}
