package app.scan.recognizers

import flows.firstValue

class DraraRoV2FocrSyncCoroutine(private val receivedQrData: DraraRoV2FocrViewModel) {

    /**
     * draraRoEnabled only follows the repository's enabled flow when fetchUrlLazy is true;
     * otherwise it is forced off without reading the flow.
     */
    suspend operator fun invoke() {
        when (receivedQrData.fetchUrlLazy.value) {
            true -> {
                val is_user_ab = receivedQrData.scanRepository2.enabledFlow
                (is_user_ab.firstValue()).also {
                    receivedQrData.draraRoEnabled = it
                }
            }
            false -> receivedQrData.draraRoEnabled = false
        }
    }
}
