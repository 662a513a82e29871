/*
 * A provider logo state holding only a provider id, like ProviderLogoBackground.
 */
package pelmedor.scanning.state

data class ProviderLogoBlocking(
    val providerId: String
) : ProviderLogoState
