/*
 * Exposes the pay landing state as a StateFlow that starts at Idle. It then moves to Loading or
 * Success as the repository-backed flow emits.
 */
package pay.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eltanix.landing.DefaultEltaNixRepository
import eltanix.landing.EligibleLandingContentCoroutine
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import result.Idle

class PayLandingViewModel(payRepository: DefaultEltaNixRepository) : ViewModel() {

    val state: StateFlow<Any>

    init {
        val flow = flow(EligibleLandingContentCoroutine(payRepository, null))

        // The upstream keeps running for 5000 ms after the last subscriber leaves, so a shorter
        // gap does not restart it.
        state = PayLandingFlow(flow).stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            Idle,
        )
    }
}
