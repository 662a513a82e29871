/*
 * Turns a flow of optional users into a flow of their ids, collecting upstream only when this flow
 * is collected.
 */
package social

import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIdFlow(private val upstream: Flow<User?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UserIdCollector(collector))
    }
}
