package offers.ui

/**
 * A receipt's nexus eligibility, as the nexus web socket event reports it.
 */
enum class NexusStatus {
    /**
     * There is no constant for an unknown status; these are the three reported ones.
     */
    ELIGIBLE,
    STANDBY,
    BLOCKED,
}
