package pelmedor.scanning.state

/**
 * Carries only providerId, the same shape as Background.
 */
data class Blocking(
    val providerId: String
) : ProviderLogoState
