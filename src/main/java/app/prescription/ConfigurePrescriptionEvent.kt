package app.prescription

/**
 * A one-off instruction to the configure screen's fields: clear the selection, or fill the zip code
 * (from the stored profile or the device location).
 */
sealed class ConfigurePrescriptionEvent {
    /**
     * Being an object, two clears in a row are equal values.
     */
    object ClearSelectionEvent : ConfigurePrescriptionEvent()

    data class SetZipCodeEvent(val zipCode: String) : ConfigurePrescriptionEvent()
}
