/*
 * Handles a failure in the rule config flow. It tracks an analytics event that carries the error
 * message, then emits the default rule config to the given collector, so downstream collectors
 * still get a config.
 */
package app.scan.recognizers

import analytics2.AnalyticsEvent
import app.listeners.ResultListener

// Reports a failed rule config deserialization and emits the default config instead.
public class RemoteDraraRoRuleConfigFallback public constructor(
    private val remoteRuleConfig: ResultListener
) {
    public suspend operator fun invoke(
        flowCollector: kotlinx.coroutines.flow.FlowCollector<com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig>,
        cause: Throwable
    ) {
        // cause.message may be null, in which case the "error" entry holds null.
        val analyticsEvent = AnalyticsEvent(
            "RemoteDraraRoRuleConfig Deserialization Error",
            mapOf("error" to cause.message)
        )
        // The error is tracked before the default is emitted, so it is reported even if the
        // downstream emit throws.
        this.remoteRuleConfig.track(analyticsEvent)
        val defaultConfig = com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig.DEFAULT
        flowCollector.emit(defaultConfig)
    }
}
