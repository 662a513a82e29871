/*
 * Maps each upstream Boolean? to one BoostPopupState. The wrapping collector picks a pair of raw
 * resources from the view model's localization setting and emits them together with the prompt
 * flag. Nothing runs until the flow is collected.
 */
package discover.viewmodels

import app.boost3.BoostPopupState
import com.lanlevan.lanlevan.RawResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BoostConfigFlow(private val upstream: Flow<Boolean?>, val boostSource: DiscoverViewModel) :
    Flow<BoostPopupState> {
    override suspend fun collect(collector: FlowCollector<BoostPopupState>) =
        upstream.collect(BoostConfigCollector(collector, boostSource))

    private class BoostConfigCollector(
        private val downstream: FlowCollector<BoostPopupState>,
        private val boostSource: DiscoverViewModel
    ) : FlowCollector<Boolean?> {

        override suspend fun emit(value: Boolean?) {
            // The setting is read on every value, so a localization change applies from the next
            // upstream emission.
            val (flowA, flowB) = if (boostSource.localizationManager.isEnabled()) {
                RawResources.boost_flow_a_sp to RawResources.boost_flow_b_sp
            } else {
                RawResources.boost_flow_a_en to RawResources.boost_flow_b_en
            }
            // A null upstream value yields showPrompt = false.
            downstream.emit(
                BoostPopupState(
                    flowA = flowA,
                    flowB = flowB,
                    showPrompt = value ?: false
                )
            )
        }
    }
}
