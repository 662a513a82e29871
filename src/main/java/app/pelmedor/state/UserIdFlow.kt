/*
 * Maps an upstream flow of optional users to their ids. When no user is present it emits null, and
 * a null user also clears the use case's lastScanState.
 */
package app.pelmedor.state

import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserIdFlow(
    private val upstream: Flow<User?>,
    private val useCase: PelmedorScanButtonStateUseCase
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(UserIdCollector(collector, useCase))
    }

    private class UserIdCollector(
        private val downstream: FlowCollector<String?>,
        private val useCase: PelmedorScanButtonStateUseCase
    ) : FlowCollector<User?> {

        override suspend fun emit(value: User?) {
            // The reset happens before the emit, so downstream code that reads lastScanState on
            // receiving null already sees it cleared.
            if (value == null) {
                useCase.lastScanState = null
            }
            downstream.emit(value?.id)
        }
    }
}
