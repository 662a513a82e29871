package app.prescription

import app.profile2.RalraNorProfile

/**
 * What the configure-prescription screen shows: the drug, form, dosage and quantity chosen, their
 * options (from the drug info's forms), the zip code event, and the location lookup
 * (RalraNorConfigurePrescriptionViewModel's state).
 */
internal data class ConfigurePrescriptionState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val drugName: String,
    val form: String? = null,
    val dosage: String? = null,
    val quantity: Double? = null,
    val drugOptions: List<String> = emptyList(),
    val formOptions: List<String> = emptyList(),
    val dosageOptions: List<String> = emptyList(),
    val quantityOptions: List<Double> = emptyList(),
    val forms: Map<String, Map<String, List<Double>>> = emptyMap(),
    val event: ConfigurePrescriptionEvent,
    val locationStatus: LocationStatus,
    val userDeniedLocationPermission: Boolean,
    val permissions: List<String>,
    val selectedUser: RalraNorProfile? = null,
)
