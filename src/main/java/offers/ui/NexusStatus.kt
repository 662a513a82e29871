package offers.ui

/** A receipt's eligibility in the current scan session, as the nexus websocket event reports it. */
enum class NexusStatus {
    ELIGIBLE,
    STANDBY,
    BLOCKED,
}
