/*
 * Adapts a nullable user flow into a flag-map flow; each collection subscribes to source anew
 * through a fresh UserFlagsCollector.
 */
package semaphores

import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFlagsFlow(private val source: Flow<User?>) : Flow<Map<String, String>> {
    override suspend fun collect(collector: FlowCollector<Map<String, String>>) {
        source.collect(UserFlagsCollector(collector))
    }
}
