package app.prescription

/**
 * The configure screen's device-location lookup for the zip code: none running, or running.
 */
sealed class LocationStatus {
    /**
     * Each status is a single object, so equality is identity.
     */
    object Idle : LocationStatus()

    object Loading : LocationStatus()
}
