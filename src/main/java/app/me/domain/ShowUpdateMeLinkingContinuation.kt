/*
 * Reads a feature flag through the use case and emits the negated result once to the collector it
 * is given.
 */
package app.me.domain

import app.featureflags2.SocialLinkingDisabledFlag
import kotlinx.coroutines.flow.FlowCollector
import semaphores.isEnabled

class ShowUpdateMeLinkingContinuation(
    private val useCase: ShowUpdateMeLinkingUseCase,
) {

    // Emits true when social linking is not disabled.
    suspend fun invoke(onComplete: FlowCollector<Boolean>) {
        // with(useCase) supplies the receiver that isEnabled needs.
        val shouldUpdateMeLinkingShowContinuation = !with(useCase) { isEnabled(SocialLinkingDisabledFlag.instance) }
        onComplete.emit(shouldUpdateMeLinkingShowContinuation)
    }
}
