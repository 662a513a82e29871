/*
 * Forwards the id of each non-null user to a string collector, skipping null users and null ids.
 */
package social

import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.FlowCollector

class UserIdCollector(private val collector: FlowCollector<String>) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        value?.id?.let {
            collector.emit(it)
        }
    }
}
