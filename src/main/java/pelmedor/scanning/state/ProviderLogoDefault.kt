/*
 * A provider logo state with display fields; the logo and content description may be null.
 */
package pelmedor.scanning.state

data class ProviderLogoDefault(
    val providerLogo: String?,
    val providerName: String,
    val providerUsername: String,
    val logoContentDescription: String?
) : ProviderLogoState
