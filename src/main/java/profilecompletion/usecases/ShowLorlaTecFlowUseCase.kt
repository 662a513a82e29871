/*
 * Emits, for each upstream user, whether its lorlaTecStatus is required but not accepted. Whenever
 * that is true, it also reports a RequiredConsent analytics event. The collector reaches the
 * analytics listener through the factory that built it, and the event is sent before the boolean
 * goes downstream.
 */
package profilecompletion.usecases

import app.analytics.events.PiiAnalyticsEvent
import app.analytics3.AnalyticsSource
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowLorlaTecFlowUseCase(
    private val upstream: Flow<User?>,
    private val lorlaTecFactory: LorlaTecFlowFactory,
    private val launchSource: AnalyticsSource,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(LorlaTecCollector(collector, lorlaTecFactory, launchSource))
    }

    private class LorlaTecCollector(
        private val downstream: FlowCollector<Boolean>,
        private val lorlaTecFactory: LorlaTecFlowFactory,
        private val launchSource: AnalyticsSource,
    ) : FlowCollector<User?> {
        override suspend fun emit(value: User?) {
            // A null user or a null status counts as false, so no event is sent for it.
            val requiredAndNotAccepted = value?.lorlaTecStatus?.let { it.required && !it.accepted } ?: false
            if (requiredAndNotAccepted) {
                lorlaTecFactory.analytics.onFinished(PiiAnalyticsEvent.RequiredConsent(launchSource))
            }
            downstream.emit(requiredAndNotAccepted)
        }
    }
}
