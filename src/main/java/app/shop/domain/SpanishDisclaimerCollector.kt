/*
 * Turns each "has seen" value into "should show": true only when unseen and
 * isSpanishDisclaimerNeeded() holds, so false and true give true.
 */
package app.shop.domain

import kotlinx.coroutines.flow.FlowCollector

class SpanishDisclaimerCollector(
    private val downstream: FlowCollector<Boolean>,
    private val useCase: ShouldShowSpanishDisclaimerUseCase
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val canShow = !value && useCase.stringRepository.isSpanishDisclaimerNeeded()
        downstream.emit(canShow)
    }
}
