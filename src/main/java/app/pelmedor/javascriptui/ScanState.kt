/*
 * Models the states a scan can be in, each carrying the time of the last scan, or null when there
 * is none.
 */
package app.pelmedor.javascriptui

sealed interface ScanState {
    val lastScanTime: Long?

    data class Idle(
        override val lastScanTime: Long? = null
    ) : ScanState

    data class Scanning(
        override val lastScanTime: Long?
    ) : ScanState

    /**
     * Failed and Expired share this parent so that a single `is CompletedScan` check matches both
     * outcomes.
     */
    sealed interface CompletedScan : ScanState {
        data class Failed(
            override val lastScanTime: Long?
        ) : CompletedScan

        data class Expired(
            override val lastScanTime: Long?
        ) : CompletedScan
    }

    data class Disabled(
        override val lastScanTime: Long?
    ) : ScanState
}
