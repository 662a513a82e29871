package pelmedor.scanning.state

/**
 * Carries only providerId, with no name or logo.
 */
data class Background(
    val providerId: String
) : ProviderLogoState
