/*
 * Translates a boolean SMS-enabled flag one-to-one into ContentKind.Enabled or
 * ContentKind.Disabled and passes it downstream.
 */
package app.me.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import account.link.ContentKind

class SmsEnabledStateCollector(
    private val upstream: FlowCollector<ContentKind>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val result = when (value) {
            true -> ContentKind.Enabled
            false -> ContentKind.Disabled
        }
        upstream.emit(result)
    }
}
