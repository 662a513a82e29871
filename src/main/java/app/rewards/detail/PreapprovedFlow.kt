package app.rewards.detail

import a71.a1_2
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps each [User] to its [User.rewardDetailEnabled] flag, treating a missing value as true.
 */
class PreapprovedFlow(private val upstream: a1_2) : Flow<Boolean> {
    /**
     * Each collection of this flow starts a fresh collection of the upstream, so values depend
     * entirely on when that upstream emits.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<User> {
        override suspend fun emit(value: User) {
            // A user with no flag set is treated as enabled, so null never reaches collectors.
            collector.emit(value.rewardDetailEnabled ?: true)
        }
    }
}
