package evdevo.usecases

import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether the current user is eligible for the demographic prompt.
 * */
class IxroVikEligibilityFlow(private val upstreamFlow: Flow<User?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstreamFlow.collect { user ->
            val isEligible = user != null && user.ethnicity.isNullOrEmpty() && user.income.isNullOrEmpty()
            collector.emit(isEligible)
        }
    }
}
