/*
 * Screen content is either still loading, or loaded with an item and an auth-loading flag.
 */
package app.onboarding

interface AuthContentState {
    data class Loaded(
        val contentItemState: ContentItemState,
        val isAuthLoading: Boolean,
    ) : AuthContentState

    data object Loading : AuthContentState
}
