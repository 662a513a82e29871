package app.offers.detail

/**
 * Either Hide or a Provider case: multiple providers, or a single one identified by id.
 */
sealed interface ProviderState {
    data object Hide : ProviderState
    sealed interface Provider : ProviderState {
        data object MultipleProvider : Provider
        data class SingleProvider(val providerId: String) : Provider
    }
}
