package app.coroutines2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

/**
 * Starts sharing immediately and then follows subscriber count, with the stop delay and replay
 * expiry passed through.
 */
class TimeoutSharingStarted(
    val stopTimeoutMillis: Long,
    val replayExpirationMillis: Long
) : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        a71.t_2(
            a71.m_2(SharingCommand.START),
            EagerlyWhileSubscribedCollector(
                subscriptionCount,
                stopTimeoutMillis,
                replayExpirationMillis,
                null
            )
        )
}
