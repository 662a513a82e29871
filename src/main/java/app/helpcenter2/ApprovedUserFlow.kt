/*
 * Maps each user the wrapped flow emits to true only when its device status is APPROVED; a null
 * user gives false. Each collect starts a new collection of the user flow.
 */
package app.helpcenter2

import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApprovedUserFlow(
    private val userFlow: Flow<User?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        userFlow.collect(ApprovedUserCollector(collector))
    }

    private class ApprovedUserCollector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<User?> {
        override suspend fun emit(value: User?) {
            collector.emit(value?.deviceStatus == User.DeviceStatus.APPROVED)
        }
    }
}
