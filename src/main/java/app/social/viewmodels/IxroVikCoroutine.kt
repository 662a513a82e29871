/*
 * Reads prompt eligibility once and, if it is true, waits 200 ms and then sets the header state to
 * Event.Stop.
 */
package app.social.viewmodels

import app.social.state.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

private suspend fun ActivityFeedComposeViewModel.triggerIxroVikCoroutine() {
    val shouldTrigger = ixroVikEligibilityUseCase.shouldTriggerPrompt().first()
    
    if (shouldTrigger) {
        delay(200L)
        // Trigger demographic prompt
        _headerState.value = Event.Stop
    }
}
