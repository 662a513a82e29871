/*
 * Internal cold Flow of Boolean: each collect reads the seen-state flow through a fresh
 * SpanishDisclaimerCollector, so values arrive already mapped to show decisions.
 */
package app.shop.domain

import app.shop.flows.HasUserSeenSpanishDisclaimerFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpanishDisclaimerFlow(
    private val upstream: HasUserSeenSpanishDisclaimerFlow,
    private val useCase: ShouldShowSpanishDisclaimerUseCase,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SpanishDisclaimerCollector(collector, useCase))
    }
}
