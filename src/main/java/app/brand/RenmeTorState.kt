package app.brand

/**
 * The suggested-offers part of a brand's page (BrandDetailState.Success.renmeTorState). Only the state with no
 * suggestions stands: the brands repository has no suggestions request.
 */
sealed interface RenmeTorState {
    /**
     * As a data object, it equals only itself, and its toString is its plain name.
     */
    data object NoSuggestions : RenmeTorState
}
