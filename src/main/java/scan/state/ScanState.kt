/*
 * Models what the scan view shows: nothing yet, a scanning problem, or text that is either Default
 * or sized as Large or Normal.
 */
package scan.state

sealed interface ScanState {

    data object Default : ScanState

    data object ProblemScanning : ScanState

    sealed interface TextScanState : ScanState {
        val text: String
        data class Default(override val text: String) : TextScanState
        sealed interface SizedText : TextScanState {
            data class Large(override val text: String) : SizedText
            data class Normal(override val text: String) : SizedText
        }
    }

}
