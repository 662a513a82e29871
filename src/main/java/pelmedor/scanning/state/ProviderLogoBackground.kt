/*
 * A provider logo state that carries only the provider's id.
 */
package pelmedor.scanning.state

data class ProviderLogoBackground(
    val providerId: String
) : ProviderLogoState
