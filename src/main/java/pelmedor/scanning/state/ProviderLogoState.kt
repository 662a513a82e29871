package pelmedor.scanning.state

/**
 * Default, Background and Blocking are declared in separate files of this package.
 */
sealed interface ProviderLogoState
