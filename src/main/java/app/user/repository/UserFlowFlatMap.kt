/*
 * Forwards every value from the DAO's user flow into the given collector, observing id "0" when
 * userId is null.
 */
package app.user.repository

import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun DefaultUserRepository.userFlowFlatMap(collector: FlowCollector<User?>, userId: String?) {
    collector.emitAll(this.userDao.observeUserFlow(userId ?: "0"))
}
