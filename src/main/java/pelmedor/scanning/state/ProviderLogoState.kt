package pelmedor.scanning.state

/**
 * Default, Background and Blocking are declared in separate files of this package.
 */
sealed interface ProviderLogoState {
    /** The provider's details or the disconnect are on their way. */
    data object Loading : ProviderLogoState

    /** No provider id, or no credential of the user for it: nothing to show. */
    data object Empty : ProviderLogoState

    /** The disconnect failed, or the provider's scans are off: the sheet shows the error. */
    data object None : ProviderLogoState
}
