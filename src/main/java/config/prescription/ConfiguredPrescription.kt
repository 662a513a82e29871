package config.prescription

data class ConfiguredPrescription(
    val drug: String,
    val form: String?,
    val dosage: String?,
    val quantity: Double?,
    val zipCode: String,
)
