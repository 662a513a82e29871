/*
 * Maps each user to its semaphores map; a null user yields an empty map, so no emission is
 * skipped.
 */
package semaphores

import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.FlowCollector

class UserFlagsCollector(private val collector: FlowCollector<Map<String, String>>) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        collector.emit(value?.semaphores ?: emptyMap())
    }
}
