/*
 * A scanning message is either a text notification or a ScanState wrapped as expanded or
 * collapsed. Both wrappers expose the same content, so switching between them keeps the ScanState.
 */
package pelmedor.scanning.state

import scan.state.ScanState

sealed interface ScanningMessage {

    data class Notification(
        val text: String
    ) : ScanningMessage

    /**
     * State class that can be collapsed or expanded.
     */
    sealed interface ExpandableMessage : ScanningMessage {
        val content: ScanState

        data class Expanded(
            override val content: ScanState
        ) : ExpandableMessage

        data class Collapsed(
            override val content: ScanState
        ) : ExpandableMessage

    }
}
