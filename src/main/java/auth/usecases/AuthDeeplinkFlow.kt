/*
 * Wraps an upstream flow of notification actions so that each collection runs its items through a
 * validating collector before they reach the caller. Upstream nulls pass through as null, and
 * every upstream item yields exactly one downstream item.
 */
package auth.usecases

import app.navigation.AppLinkTarget
import com.eldatra.core.navigation.PushNotificationAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthDeeplinkFlow(private val upstream: Flow<PushNotificationAction?>) :
    Flow<PushNotificationAction?> {

    override suspend fun collect(collector: FlowCollector<PushNotificationAction?>) {
        // Each call to collect wraps that caller's own collector, so separate collections never
        // share filter state.
        upstream.collect(DeeplinkActionFilter(collector))
    }

    private class DeeplinkActionFilter(
        private val collector: FlowCollector<PushNotificationAction?>,
    ) : FlowCollector<PushNotificationAction?> {

        // Actions whose target is unknown or not valid are emitted as null.
        override suspend fun emit(value: PushNotificationAction?) {
            val validatedAction = value?.let { action ->
                val target = AppLinkTarget.fromValue(action.showView)
                if (target == null || !target.isValid()) null else action
            }
            collector.emit(validatedAction)
        }
    }
}
