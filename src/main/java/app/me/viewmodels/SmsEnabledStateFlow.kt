/*
 * Presents a boolean stream as ContentKind values, mapping each element through a new
 * SmsEnabledStateCollector for each collection.
 */
package app.me.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import account.link.ContentKind

class SmsEnabledStateFlow(private val upstream: Flow<Boolean>) : Flow<ContentKind> {
    override suspend fun collect(collector: FlowCollector<ContentKind>) {
        upstream.collect(SmsEnabledStateCollector(collector))
    }
}
