/*
 * Collects nexus config websocket events for as long as that flow runs. For each event the
 * collector stores the config first, then the nexus status and count, in the receipt detail
 * repository. The event's eligibility value is mapped one to one onto NexusStatus.
 */
package receiptdetail

import com.eldatra.receiptdetail.data.impl.network.models.NexusConfigWebsocketEvent
import kotlinx.coroutines.flow.FlowCollector
import offers.ui.NexusStatus

internal suspend fun ReceiptDetailViewModel.observeNexusEvents() = receiveWebSocketEventUseCase(NexusConfigWebsocketEvent::class).collect(
        NexusConfigEventCollector(this),
    )

private class NexusConfigEventCollector(
    private val viewModel: ReceiptDetailViewModel
) : FlowCollector<NexusConfigWebsocketEvent> {
    override suspend fun emit(value: NexusConfigWebsocketEvent) {
        viewModel.receiptDetailRepository.setNexusConfig(value.config)
        // This when is used as a value, so it must cover every EligibilityStatus constant and a
        // new one fails to compile until it is mapped here.
        val status = when (value.eligibilityStatus) {
            NexusConfigWebsocketEvent.EligibilityStatus.ELIGIBLE -> NexusStatus.ELIGIBLE
            NexusConfigWebsocketEvent.EligibilityStatus.STANDBY -> NexusStatus.STANDBY
            NexusConfigWebsocketEvent.EligibilityStatus.BLOCKED -> NexusStatus.BLOCKED
        }
        viewModel.receiptDetailRepository.setNexusStatus(value.nexusId, status, value.count)
    }
}
